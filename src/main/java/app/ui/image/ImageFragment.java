/*
 * Shows one image in a fragment. initView reads an image string from the fragment arguments, loads
 * it into the binding's image view with Glide, and wires the share button to ImageShareListener
 * with the same string.
 */
package app.ui.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import app.base.BaseFragment;
import app.ui.binding.TwoImageBinding;
import app.ui.result.listener.ResultViewModel;

public final class ImageFragment extends BaseFragment {
    /**
     * Argument key for the image string; a caller must store the string under exactly this key, or
     * initView shows nothing.
     */
    private static final String KEY_IMAGE = "com.fx.neon.led.keyboard.ui.main.store.detail.IMAGE_KEY";

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return TwoImageBinding.inflate(inflater, container, false);
    }

    @Override
    public Class<ResultViewModel> getViewModelClass() {
        return ResultViewModel.class;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // No image is loaded and no share listener is set unless the arguments, the string and the
        // binding are all non-null.
        if (arguments != null) {
            String image = arguments.getString(KEY_IMAGE);
            if (image != null) {
                TwoImageBinding binding = (TwoImageBinding) this.binding;
                if (binding != null) {
                    // The loading placeholder shows until Glide finishes, and the no-image
                    // drawable replaces it if the load fails.
                    Glide.with(this)
                            .load(image)
                            .placeholder(R.drawable.ic_loading_place_holder)
                            .error(R.drawable.img_noimage)
                            .into(binding.imgImage);
                    binding.imgShare.setOnClickListener(new ImageShareListener(this, image));
                }
            }
        }
    }
}
