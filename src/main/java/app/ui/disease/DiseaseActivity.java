/*
 * Builds the disease result screen from its start intent: a banner for users who are not premium,
 * the checked photo read from a file path, and a list adapter fed from the parcelled response.
 * openImageViewer starts the full-screen viewer over a list of image addresses at a chosen page.
 */
package app.ui.disease;

import android.content.Intent;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.response.DiseaseResponse;
import com.pridanix.app.ui.result.image.ImageActivity;
import com.pridanix.app.utils.Pref;

import ads.fox.AdsViewKt;
import app.base.BaseActivity;
import app.ui.binding.ListWithToolbarBinding;
import app.ui.disease.adapter.DiseaseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
        // Premium users get no banner request at all.
        if (!Pref.INSTANCE.isPremium2()) {
            AdsViewKt.loadBanner(this, binding.container, getString(R.string.admob_banner_id));
        }
        // Either extra may be absent; each is checked for null, and its part of the screen is then
        // left empty.
        String image = getIntent().getStringExtra("com.pridanix.app.ui.disease.IMAGE_KEY");
        if (image != null) {
            // The photo is read from the local file path and center-cropped into the backButton
            // view.
            Glide.with(this).load(new File(image)).centerCrop().into(binding.backButton);
        }
        DiseaseAdapter adapter = new DiseaseAdapter(new DiseaseClickFunction(this), new DiseaseImageClickFunction(this));
        binding.recyclerView.setAdapter(adapter);
        DiseaseResponse response = getIntent().getParcelableExtra("com.pridanix.app.ui.disease.DISEASE_KEY");
        if (response != null) {
            // The response list is copied into a new ArrayList of Object, so the adapter gets its
            // own list to diff against.
            adapter.submitList(new ArrayList<Object>(response.getResponse()));
        }
        binding.toolbar.setNavigationOnClickListener(new BackButtonListener(this));
    }

    /**
     * Opens the image viewer over the images at the given page; ImageActivity reads these keys.
     */
    public final void openImageViewer(List<String> images, int position) {
        Intent intent = new Intent(this, ImageActivity.class);
        // Copied into an ArrayList because this intent extra only takes that type.
        intent.putStringArrayListExtra("com.fx.neon.led.keyboard.ui.main.wallpaper.detail.LIST_KEY", new ArrayList<>(images));
        // The position is the page the viewer opens at.
        intent.putExtra("com.fx.neon.led.keyboard.ui.main.wallpaper.detail.INDEX_KEY", position);
        startActivity(intent);
    }
}
