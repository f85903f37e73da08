/*
 * Adds nothing to BaseViewModel; the fields the factory sets are inherited.
 */
package app.ui.detail.click;

import app.base.BaseViewModel;

public final class DetailDependencies extends BaseViewModel {
}
