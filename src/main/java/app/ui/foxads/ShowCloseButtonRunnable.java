/*
 * Posted from AdsDialogFragment.onViewCreated to run on the main thread after a delay, it makes
 * the dialog's close button visible.
 */
package app.ui.foxads;

import android.view.View;

import app.ui.binding2.DialogFoxAdsBinding;

public final class ShowCloseButtonRunnable implements Runnable {
    public final AdsDialogFragment fragment;

    public ShowCloseButtonRunnable(AdsDialogFragment adsDialogFragment) {
        this.fragment = adsDialogFragment;
    }

    @Override
    public final void run() {
        AdsDialogFragment adsDialogFragment = this.fragment;
        // binding is read from the fragment when the task runs, not when it was posted.
        DialogFoxAdsBinding dialogFoxAdsBinding = adsDialogFragment.binding;
        // binding is assigned in onCreateView, so this must not run before it.
        dialogFoxAdsBinding.btnClose.setVisibility(View.VISIBLE);
    }
}
