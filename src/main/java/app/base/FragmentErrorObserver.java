package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import f.q.t;

import m.q.c.j_2;

public final class FragmentErrorObserver implements t {
    public final BaseFragment fragment;

    public FragmentErrorObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void a(Object obj) {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        // A detached fragment has no context, and Fragment.getString would throw then, so no toast
        // is shown; nor for the null that clearError posts, which is no error.
        if (context != null && obj != null) {
            String string = fragment.getString(R.string.error);
            j_2.d(string, "getString(R.string.error)");
            ViewUtils.showToast(context, string, 0, 2);
        }
    }
}
