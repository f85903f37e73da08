package app.ui.result.listener;

import androidx.lifecycle.Observer;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import app.base.ViewUtils;
import app.ui.binding.FrameRecyclerBinding;
import com.pridanix.app.ui.result.ResultActivity;

/**
 * A failed upload or an answer without data: the error toast, and the empty view in place of the
 * list.
 */
public final class ResultErrorObserver implements Observer<String> {

    public final ResultActivity activity;

    public ResultErrorObserver(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String message) {
        ViewUtils.showToast(activity, R.string.error);
        FrameRecyclerBinding binding = activity.binding;
        if (binding != null) {
            ViewUtils.gone(binding.rvPlants);
            ViewUtils.visible(binding.flEmptyView);
        }
    }
}
