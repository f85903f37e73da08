/*
 * Opens with one identification result parcelled into its intent under DETAIL_KEY. From it, the
 * screen fills in the name, description, main picture and garden button label, then hands the
 * picture list to a horizontal adapter and attaches the click listeners. start builds that intent
 * and initView reads it back. With no result in the intent, images and videos stay the empty lists
 * they start as, so the adapter still gets a list. isInGarden asks the local database directly on
 * the calling thread.
 */
package com.pridanix.app.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.data.model.response.VideoResponse;
import com.pridanix.app.utils.Pref;

import ads.fox.AdsViewKt;
import app.base.BaseActivity;
import app.ui.binding.DetailScrollBinding;
import app.ui.detail.click.BackClickListener;
import app.ui.detail.click.BottomSheetListener;
import app.ui.detail.click.DetailDependencies;
import app.ui.detail.click.GardenToggleListener;
import app.ui.detail.click.ImageSelectFunction;
import app.ui.detail.click.ImagesShareListener;
import app.ui.detail.click.WikiLinkListener;
import app.ui.detail.image.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one identified plant: its pictures, name and description, with buttons to add it to or
 * remove it from the garden, share its first picture, open its wiki page and list its videos.
 */
public final class ResultDetailActivity extends BaseActivity<DetailScrollBinding, DetailDependencies> {
    public static final String DETAIL_KEY = "com.pridanix.app.ui.detail.DETAIL_KEY";

    public final ResultDetailActivity self = this;
    public IdentificationDetailResponse detailResponse;
    public List<String> images = new ArrayList<>();
    public List<VideoResponse> videos = new ArrayList<>();

    /**
     * Puts item into the intent as a Parcelable extra under DETAIL_KEY, the key initView reads
     * back.
     */
    public static void start(Context context, IdentificationDetailResponse item) {
        Intent intent = new Intent(context, ResultDetailActivity.class);
        intent.putExtra(DETAIL_KEY, item);
        context.startActivity(intent);
    }

    @Override
    public DetailScrollBinding inflateBinding(LayoutInflater inflater) {
        return DetailScrollBinding.inflate(inflater);
    }

    @Override
    public Class<DetailDependencies> getViewModelClass() {
        return DetailDependencies.class;
    }

    @Override
    public void initView() {
        DetailScrollBinding binding = this.binding;
        // Null when the activity was started without the extra. The text, picture and label steps
        // are then skipped, but the list, listeners and banner are still set up.
        detailResponse = getIntent().getParcelableExtra(DETAIL_KEY);
        if (detailResponse != null) {
            images = detailResponse.getImages();
            // A plant without videos gets an empty list, so the videos sheet shows its empty text.
            if (detailResponse.getVideos() != null) {
                videos = detailResponse.getVideos();
            }
            binding.statusText.setText(detailResponse.getName());
            binding.descriptionText.setText(detailResponse.getFullDesc());
            if (!images.isEmpty()) {
                // Loads the first picture cropped to fill the view, with a placeholder while it
                // loads and a fallback drawable on failure. With no pictures, the view keeps what
                // the layout gives it.
                Glide.with(this).load(images.get(0)).centerCrop().placeholder(R.drawable.ic_loading_place_holder).error(R.drawable.img_noimage).into(binding.imageMain);
            }
            // The label comes from one database lookup made at start: an id already saved in the
            // garden shows the remove text, any other id shows the add text.
            binding.button.setText(getString(isInGarden(detailResponse.getId()) ? R.string.remove_from_garden : R.string.add_to_garden));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the same list object held in images. When no result arrived, that is
        // the starting empty list.
        binding.recyclerView.setAdapter(new ImageAdapter(images, new ImageSelectFunction(this)));
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        binding.button.setOnClickListener(new GardenToggleListener(this, binding));
        binding.secondImage.setOnClickListener(new ImagesShareListener(this));
        binding.buttonLearnMore.setOnClickListener(new WikiLinkListener(this));
        binding.imageView.setOnClickListener(new BottomSheetListener(this));
        // Only an unpaid user gets the banner.
        if (!Pref.INSTANCE.isPremium2()) {
            AdsViewKt.loadBanner(this, binding.container, getString(R.string.admob_banner_id));
        }
    }

    /**
     * True when the garden table holds a row with this id.
     */
    public boolean isInGarden(String id) {
        // Runs the lookup on the calling thread, which is the main thread when called from
        // initView. A null row counts as not in the garden.
        return viewModel.getRepository().localDataResource.dao.getDetailById(id) != null;
    }
}
