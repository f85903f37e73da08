/*
 * Subscription-screen view model with no members of its own; all state and behavior come from
 * BaseViewModel.
 */
package app.ui.inapp.sub;

import app.base.BaseViewModel;

public final class SubscriptionViewModel extends BaseViewModel {
}
