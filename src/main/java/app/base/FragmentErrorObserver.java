package app.base;

import android.content.Context;
import android.widget.Toast;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentErrorObserver implements Observer {
    public final BaseFragment fragment;

    public FragmentErrorObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Context context = fragment.getContext();
        // A detached fragment has no context, and Fragment.getString would throw then, so no toast
        // is shown; nor for the null that clearError posts, which is no error.
        if (context != null && obj != null) {
            String message = fragment.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error)");
            ViewUtils.showToast(context, message, Toast.LENGTH_SHORT, 2);
        }
    }
}
