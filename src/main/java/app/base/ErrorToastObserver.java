/*
 * Toast observer for a BaseActivity: each non-null value it receives shows one short toast with
 * the fixed R.string.error text on the host activity. The value's content never reaches the
 * message, so every error looks the same to the user.
 */
package app.base;

import android.widget.Toast;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastObserver implements Observer {
    public final BaseActivity host;

    public ErrorToastObserver(BaseActivity baseActivity) {
        this.host = baseActivity;
    }

    /**
     * Every error shows the same R.string.error toast; the null that clearError posts shows none.
     */
    @Override
    public final void onChanged(Object obj) {
        if (obj == null) {
            return;
        }
        String message = host.getString(R.string.error);
        // Throws at once if getString ever yields null, so ViewUtils.showToast never receives a
        // null message.
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error)");
        ViewUtils.showToast(host, message, Toast.LENGTH_SHORT, 2);
    }
}
