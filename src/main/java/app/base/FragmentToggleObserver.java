package app.base;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import f.q.t;

import app.ui.util.PermissionHelper;

import m.q.c.j_2;

public final class FragmentToggleObserver implements t {
    public final BaseFragment fragment;

    public FragmentToggleObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void a(Object obj) {
        Fragment fragment = this.fragment;
        if (j_2.a((Boolean) obj, Boolean.TRUE)) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity is null while the fragment is detached, and then nothing is shown.
            // Hiding needs no activity and always runs.
            if (activity != null) {
                PermissionHelper.showLoading(activity);
            }
        } else {
            PermissionHelper.hideLoading();
        }
    }
}
