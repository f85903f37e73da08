package app.ui.foxads;

import android.app.Dialog;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final AdsDialogFragment fragment;

    public CloseClickListener(AdsDialogFragment adsDialogFragment) {
        this.fragment = adsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AdsDialogFragment adsDialogFragment = this.fragment;
        Dialog dialog = adsDialogFragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs even when getDialog() is null, so the caller always learns of the close; a dialog
        // re-created after a rotation has no caller left, and its callback does nothing.
        adsDialogFragment.onAdsClosed.invoke();
    }
}
