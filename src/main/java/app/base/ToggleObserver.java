/*
 * Activity version of FragmentToggleObserver: TRUE shows PermissionHelper's loading indicator on
 * the host activity, and FALSE or null hides it.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.ui.util.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleObserver implements Observer {
    public final BaseActivity host;

    public ToggleObserver(BaseActivity baseActivity) {
        this.host = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
            PermissionHelper.showLoading(host);
        } else {
            PermissionHelper.hideLoading();
        }
    }
}
