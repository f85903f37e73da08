/*
 * Shows search results that mix IdentificationDetailResponse items and NativeAd items in one
 * RecyclerView. The list lives in an AsyncListDiffer built with ResultDiffCallback. getItemCount,
 * getItemViewType and onBindViewHolder all read its current list, so every update must go through
 * the differ. getItemViewType maps each item's class to a view type, onCreateViewHolder picks the
 * matching holder, and each holder's bind fills its layout. Detail rows report clicks through
 * itemClickListener.
 */
package app.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;

import app.base.ViewUtils;
import app.ui.binding2.ItemAdBinding;
import app.ads.loader.NativeAdHelper;
import app.ui.binding.GardenItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ResultAdapter extends RecyclerView.Adapter {
    public final Function2<Object, Integer, Unit> itemClickListener;
    /**
     * Owns the displayed list. It compares old and new lists with diffCallback and sends the
     * resulting inserts, removals and moves to this adapter.
     */
    public AsyncListDiffer<Object> differ;
    public ResultDiffCallback diffCallback;

    @Override
    @SuppressWarnings("NullableProblems")
    public int getItemViewType(int position) {
        // Returns 1 for a detail item, 2 for a native ad and -1 for anything else. A -1 makes
        // onCreateViewHolder throw, so the list may hold only these two types.
        Object item = getCurrentList().get(position);
        if (item instanceof IdentificationDetailResponse)
            return 1;
        else if (item instanceof NativeAd)
            return 2;
        return -1;
    }

    public final List<Object> getCurrentList() {
        List<Object> currentList = this.differ.getCurrentList();
        return currentList;
    }

    /**
     * The context argument is not stored. The differ is created here because it needs both this
     * adapter and the callback.
     */
    public ResultAdapter(Context context, Function2<Object, ? super Integer, Unit> onItemClick) {
        super();
        this.itemClickListener = (Function2<Object, Integer, Unit>) onItemClick;
        this.diffCallback = new ResultDiffCallback();
        this.differ = new AsyncListDiffer<>(this, this.diffCallback);
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@SuppressWarnings("NullableProblems") RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ResultViewHolder subclasses.
        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        Object item = getCurrentList().get(position);
        viewHolder.bind(item);
    }

    @SuppressWarnings({"NullableProblems", "rawtypes"})
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ResultViewHolder holder;
        switch (viewType) {
            case 1:
                GardenItemBinding binding = GardenItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new DetailViewHolder(binding);
                break;
            case 2:
                ItemAdBinding adBinding = ItemAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new AdViewHolder(adBinding);
                break;
            default:
                // Reached for view type -1, which getItemViewType returns for any item that is
                // neither a detail response nor a native ad.
                throw new IllegalStateException("No view holder found");
        }
        return holder;
    }

    /**
     * Common base that lets onBindViewHolder hand any item to its holder without checking the
     * item's type.
     */
    public abstract static class ResultViewHolder extends RecyclerView.ViewHolder {

        public abstract void bind(Object item);

        public ResultViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class AdViewHolder extends ResultViewHolder {
        public final ItemAdBinding binding;

        public AdViewHolder(ItemAdBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            // An item of another type leaves the holder unchanged.
            if (item instanceof NativeAd) {
                NativeAd nativeAd = (NativeAd) item;
                NativeAdHelper.populate(nativeAd, binding.nativeAdView);
            }
        }
    }

    public final class DetailViewHolder extends ResultViewHolder {
        public final GardenItemBinding binding;

        public DetailViewHolder(GardenItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            if (item instanceof IdentificationDetailResponse) {
                GardenItemBinding binding = this.binding;
                ResultAdapter resultAdapter = ResultAdapter.this;
                // A new listener is set on every bind, so a click reports this item together with
                // the holder's position at click time.
                binding.root.setOnClickListener(new ResultClickListener(resultAdapter, item, this));
                ImageView delView = binding.imageDelete;
                // The delete image is made visible here but gets no click listener in this class.
                ViewUtils.show(delView);
                // Loads only the first image, or null when the image list is empty, cropped to
                // fill the view. It shows a placeholder while loading and an error image when
                // loading fails.
                Glide.with(this.itemView.getContext())
                        .load(CollectionsKt.firstOrNull(((IdentificationDetailResponse) item).getImages())).centerCrop()
                        .placeholder(R.drawable.ic_loading_place_holder)
                        .error(R.drawable.img_noimage).into(binding.imageGarden);
                binding.nameText.setText(((IdentificationDetailResponse) item).getName());
                binding.familyText.setText(((IdentificationDetailResponse) item).getFullDesc());
            }
        }
    }
}
