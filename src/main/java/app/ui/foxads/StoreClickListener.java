package app.ui.foxads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.foxapp.FoxApp2;

public final class StoreClickListener implements View.OnClickListener {
    public final AdsDialogFragment fragment;

    public StoreClickListener(AdsDialogFragment adsDialogFragment) {
        this.fragment = adsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AdsDialogFragment adsDialogFragment = this.fragment;
        Dialog dialog = adsDialogFragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // The callback fires before the store is opened, so it runs whether or not either launch
        // succeeds.
        adsDialogFragment.onAdsClosed.invoke();
        FoxApp2 foxApp2 = adsDialogFragment.foxApp;
        Uri parse = Uri.parse("market://details?id=" + foxApp2.storeAppId);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            adsDialogFragment.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // No store app available: open the web page instead
            adsDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(foxApp2.url)));
        }
    }
}
