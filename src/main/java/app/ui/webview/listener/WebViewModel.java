package app.ui.webview.listener;

import app.base.BaseViewModel;

/**
 *
 * This view model
 * - doesn't contain any logic
 * - just extends from base class [BaseViewModel]
 *
 */
public final class WebViewModel extends BaseViewModel {}
