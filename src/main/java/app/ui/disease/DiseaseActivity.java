package app.ui.disease;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;
import app.ui.binding.ListWithToolbarBinding;

import java.io.File;

/**
 * Disease check result: the photo that was checked and the diseases the upload found. Started by
 * IdentifyFragment.openDiseaseResult with the photo's path and the DiseaseResponse.
 */
public final class DiseaseActivity extends BaseActivity<ListWithToolbarBinding, DiseaseFragment> {

    @Override
    public ListWithToolbarBinding inflateBinding(LayoutInflater inflater) {
        return ListWithToolbarBinding.inflate(inflater);
    }

    @Override
    public Class<DiseaseFragment> getViewModelClass() {
        return DiseaseFragment.class;
    }

    @Override
    public void initView() {
        ListWithToolbarBinding binding = this.binding;
        String image = getIntent().getStringExtra("com.pridanix.app.ui.disease.IMAGE_KEY");
        if (image != null) {
            Glide.with(this).load(new File(image)).centerCrop().into(binding.backButton);
        }
        binding.toolbar.setNavigationOnClickListener(new BackButtonListener(this));
    }
}
