/*
 * Handles a tap on the dialog's install text: it closes the dialog, notifies the caller, records
 * the app's store ID and opens the store listing, falling back to the app's web URL.
 */
package app.ui.foxads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.sdk.ads.model.FoxApp;

import com.pridanix.app.utils.Pref;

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
        // The callback runs before any activity is started, so the caller learns of the close even
        // if opening the store fails.
        adsDialogFragment.onAdsClosed.invoke();
        FoxApp foxApp = adsDialogFragment.foxApp;
        // Remembered so that BaseActivity.onStart reports the install once the app is on the
        // device.
        Pref.INSTANCE.setAppInstall(foxApp.storeAppId);
        Uri parse = Uri.parse("market://details?id=" + foxApp.storeAppId);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            adsDialogFragment.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // No store app available: open the web page instead
            adsDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(foxApp.url)));
        }
    }
}
