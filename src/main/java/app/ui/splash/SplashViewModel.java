/*
 * Adds no members of its own; SplashViewModelFactory fills its inherited repository,
 * schedulerProvider and context fields.
 */
package app.ui.splash;

import app.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
}
