/*
 * RecyclerView adapter for a mixed list of garden entries (IdentificationDetailResponse) and
 * native ads. The items live in an AsyncListDiffer: callers submit through asyncListDiffer, and
 * the count, view type and binding all read its current list. View type 1 creates a
 * PlantViewHolder that loads the entry's first image and wires row and delete taps to the two
 * callbacks. View type 2 creates an AdViewHolder that fills a native ad view.
 */
package app.garden.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import app.ui.binding.GardenItemBinding;
import app.ui.binding2.ItemAdBinding;
import app.ads.loader.NativeAdHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GardenAdapter extends RecyclerView.Adapter<GardenAdapter.BaseViewHolder> {
    public final Function2<IdentificationDetailResponse, Integer, Unit> onItemClick;
    /**
     * Typed to take Object because it is called with whatever item the row was bound with.
     */
    public final Function2<Object, Integer, Unit> onDeleteItem;

    /**
     * The single source of the adapter's items; ItemsObserver submits new lists to it directly.
     */
    public AsyncListDiffer<Object> asyncListDiffer;
    public DiffCallback diffCallback;

    public GardenAdapter(Function2<? super IdentificationDetailResponse, ? super Integer, Unit> onItemClick, Function2<Object, ? super Integer, Unit> onDeleteItem) {
        Intrinsics.checkNotNullParameter(onItemClick, "listener");
        Intrinsics.checkNotNullParameter(onDeleteItem, "onDeleteItem");
        this.onItemClick = (Function2<IdentificationDetailResponse, Integer, Unit>) onItemClick;
        this.onDeleteItem = (Function2<Object, Integer, Unit>) onDeleteItem;
        this.diffCallback = new DiffCallback();
        // diffCallback must exist before the differ is built. The differ sends its list updates to
        // this adapter.
        this.asyncListDiffer = new AsyncListDiffer<>(this, this.diffCallback);
    }

    public final List<Object> getCurrentItems() {
        // Before the first submit this list is empty, so the item count is 0.
        List<Object> currentList = this.asyncListDiffer.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "asyncListDiffer.currentList");
        return currentList;
    }

    @Override
    public int getItemCount() {
        return getCurrentItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // These codes must match onCreateViewHolder: 1 for an entry, 2 for an ad, and -1 for
        // anything else, which onCreateViewHolder rejects.
        Object obj = getCurrentItems().get(position);
        if (obj instanceof IdentificationDetailResponse) {
            return 1;
        }
        if (obj instanceof NativeAd) {
            return 2;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // Each holder checks the item's type in bind and leaves its views unchanged for an item of
        // another type.
        baseViewHolder.bind(getCurrentItems().get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder baseViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 1) {
            GardenItemBinding inflate = GardenItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                        LayoutInflater.from(parent.context),\n                        parent,\n                        false\n                    )");
            baseViewHolder = new PlantViewHolder(inflate);
        }
        else if (viewType != 2) {
            // Reached for type -1, meaning an item that is neither an entry nor a NativeAd.
            throw new IllegalStateException("No view holder found");
        } else {
            ItemAdBinding adBinding = ItemAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(adBinding, "inflate(\n                        LayoutInflater.from(parent.context),\n                        parent,\n                        false\n                    )");
            baseViewHolder = new AdViewHolder(adBinding);
        }
        return baseViewHolder;
    }

/**
 * A common holder type, so one adapter can bind both entry rows and ads through bind(Object).
 */
public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    public abstract void bind(Object obj);
}

    /**
     * An inner class, so bind can reach GardenAdapter.this to pass the two callbacks to the click
     * listeners.
     */
    public final class PlantViewHolder extends BaseViewHolder {
    public final GardenItemBinding binding;

    public PlantViewHolder(GardenItemBinding gardenItemBinding) {
        super(gardenItemBinding.root);
        Intrinsics.checkNotNullParameter(gardenItemBinding, "binding");
        this.binding = gardenItemBinding;
    }

    @Override
    public void bind(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof IdentificationDetailResponse) {
            GardenItemBinding gardenItemBinding = this.binding;
            GardenAdapter gardenAdapter = GardenAdapter.this;
            // New listeners are made on every bind and capture the current item, so a recycled
            // holder reports the item it now shows.
            gardenItemBinding.root.setOnClickListener(new ItemClickListener(gardenAdapter, item, this));
            gardenItemBinding.imageDelete.setOnClickListener(new DeleteClickListener(gardenAdapter, item, this));
            RequestManager requestManager = Glide.with(this.itemView.getContext());
            IdentificationDetailResponse response = (IdentificationDetailResponse) item;
            // With an empty image list, firstOrNull gives null. Glide treats a null model as a
            // failed load, so img_noimage is shown because no fallback drawable is set.
            requestManager.load(CollectionsKt.firstOrNull(response.getImages())).centerCrop().placeholder(R.drawable.ic_loading_place_holder).error(R.drawable.img_noimage).into(gardenItemBinding.imageGarden);
            gardenItemBinding.nameText.setText(response.getName());
            gardenItemBinding.familyText.setText(response.getFullDesc());
        }
    }
}
    /**
     * Holder for native ad rows; it has no click callbacks of its own.
     */
    public final class AdViewHolder extends BaseViewHolder {
    public final ItemAdBinding binding;

    public AdViewHolder(ItemAdBinding itemAdBinding) {
        super(itemAdBinding.root);
        Intrinsics.checkNotNullParameter(itemAdBinding, "binding");
        this.binding = itemAdBinding;
    }

    @Override
    public void bind(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (obj instanceof NativeAd) {
            // Items that are not NativeAd leave the ad view as it was.
            NativeAdHelper.populateAd((NativeAd) obj, this.binding.nativeAdView);
        }
    }
}
    /**
     * AsyncListDiffer runs these checks off the main thread while computing the difference.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on the item classes' equals. An entry with the same id but changed fields
            // counts as changed and is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two entries count as the same row when their ids are equal, even if their other
            // fields differ, so an edited entry is updated in place rather than removed and
            // re-added.
            if (oldItem instanceof IdentificationDetailResponse && newItem instanceof IdentificationDetailResponse) {
                return Intrinsics.areEqual(((IdentificationDetailResponse) oldItem).getId(), ((IdentificationDetailResponse) newItem).getId());
            }
            if (oldItem instanceof NativeAd && newItem instanceof NativeAd) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            // Mixed pairs, such as an entry compared with an ad, fall back to plain equality.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
