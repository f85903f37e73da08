package app.base;

import f.q.t;

import app.ui.util.PermissionHelper;

import m.q.c.j_2;

public final class ToggleObserver implements t {
    public final BaseActivity host;

    public ToggleObserver(BaseActivity baseActivity) {
        this.host = baseActivity;
    }

    @Override
    public final void a(Object obj) {
        BaseActivity baseActivity = this.host;
        // obj must be a Boolean or null, or the cast throws. The TRUE branch shows the loader and
        // every other case hides it.
        if (j_2.a((Boolean) obj, Boolean.TRUE)) {
            PermissionHelper.showLoading(baseActivity);
        } else {
            PermissionHelper.hideLoading();
        }
    }
}
