package app.base;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import f.q.t;

import m.q.c.j_2;

public final class ErrorToastObserver implements t {
    public final BaseActivity host;

    public ErrorToastObserver(BaseActivity baseActivity) {
        this.host = baseActivity;
    }

    /**
     * Every error shows the same R.string.error toast; the null that clearError posts shows none.
     */
    @Override
    public final void a(Object obj) {
        if (obj == null) {
            return;
        }
        BaseActivity baseActivity = this.host;
        String string = baseActivity.getString(R.string.error);
        j_2.d(string, "getString(R.string.error)");
        ViewUtils.showToast(baseActivity, string, 0, 2);
    }
}
