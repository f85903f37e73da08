/*
 * Maps a Boolean to the shared loading indicator in PermissionHelper for a fragment. TRUE shows
 * the indicator on the fragment's activity; FALSE and null both hide it.
 */
package app.base;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.util.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentToggleObserver implements Observer {
    public final BaseFragment fragment;

    public FragmentToggleObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // areEqual accepts null, so a null value falls to the hide branch. A value that is not a
        // Boolean fails the cast with ClassCastException.
        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
            FragmentActivity activity = fragment.getActivity();
            // A fragment that is not attached has no activity, and then TRUE shows nothing rather
            // than failing.
            if (activity != null) {
                PermissionHelper.showLoading(activity);
            }
        } else {
            PermissionHelper.hideLoading();
        }
    }
}
