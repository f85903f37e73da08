package app.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/**
 * The shared loading indicator and the plain dialogs the screens ask for.
 */
public final class PermissionHelper {
    private static Dialog loading;

    /** Shows one loading indicator over the activity; a second call while it shows does nothing. */
    public static void showLoading(Activity activity) {
        if (loading != null && loading.isShowing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
        loading = dialog;
    }

    /** Dismisses the loading indicator, and does nothing when none is showing. */
    public static void hideLoading() {
        Dialog dialog = loading;
        loading = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static AlertDialog showDialog(Activity activity, String title, String message, String negativeText,
            DialogInterface.OnClickListener negativeListener, String positiveText,
            DialogInterface.OnClickListener positiveListener, boolean cancelable, int mask) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .setCancelable(cancelable)
                .show();
    }
}
