/*
 * RecyclerView list adapter for disease rows. Diffs run on one shared background executor through
 * DiseaseDiffCallback, which matches rows by peat id and refreshes them when equality fails.
 * onCreateViewHolder inflates item_disease and wraps it in TwoTextBinding plus an image view.
 * onBindViewHolder fills Disease rows with a name and the first reference image, and it wires two
 * click paths: the subtitle text reaches onItemClick through ItemClickListener, and the image goes
 * through ImageClickListener with the full image list. Items that are not Disease stay in the list
 * but are not drawn.
 */
package app.ui.disease.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.Disease;
import app.ui.binding.TwoTextBinding;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DiseaseAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Called with the tapped Disease; ItemClickListener reads this field when the subtitle is
     * clicked.
     */
    public final Function1<Disease, Unit> onItemClick;
    /**
     * Image-tap callback taking a list of image strings and a position.
     */
    public final Function2<List<String>, Integer, Unit> onImageClick;

    /**
     * Diff rules for a mixed list: Disease items share identity by peat id, and any other item
     * only by equals.
     */
    public static final class DiseaseDiffCallback extends DiffUtil.ItemCallback<Object> {
        public static final DiseaseDiffCallback INSTANCE = new DiseaseDiffCallback();

        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Runs only after areItemsTheSame is true. Equal peat ids with a changed name give
            // true there and false here, so the row is rebound in place instead of being removed
            // and re-added.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if ((oldItem instanceof Disease) && (newItem instanceof Disease)) {
                // Example: an old and a new Disease with peat id 7 match even if their other
                // fields differ. A Disease paired with a non-Disease skips this line and falls
                // through to equals.
                return ((Disease) oldItem).getPeatId() == ((Disease) newItem).getPeatId();
            }
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final class DiseaseViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBinding binding;
        // The row's reference picture, which TwoTextBinding does not hold.
        public final ImageView imageView;

        public DiseaseViewHolder(TwoTextBinding binding) {
            // binding.root is the row's view, so the holder and the binding share one view tree.
            super(binding.root);
            this.binding = binding;
            this.imageView = binding.root.findViewById(R.id.imgDisease);
        }
    }

    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    // Validates the listeners and builds the differ config before the super constructor runs.
    private static AsyncDifferConfig<Object> createConfig(Function1<?, ?> listener, Function2<?, ?, ?> imageListener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(imageListener, "imageListener");
        AsyncDifferConfig.Builder<Object> builder = new AsyncDifferConfig.Builder<>(DiseaseDiffCallback.INSTANCE);
        // All adapters share one single-thread executor, so a screen created again starts no thread.
        builder.setBackgroundThreadExecutor(DIFF_EXECUTOR);
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    public DiseaseAdapter(Function1<? super Disease, Unit> listener, Function2<? super List<String>, ? super Integer, Unit> imageListener) {
        // A null listener therefore throws before any adapter field is set.
        super(createConfig(listener, imageListener));
        // The casts only narrow the generic wildcards; the callbacks are then invoked with Disease
        // and with List and Integer arguments, as declared.
        this.onItemClick = (Function1<Disease, Unit>) listener;
        this.onImageClick = (Function2<List<String>, Integer, Unit>) imageListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiseaseViewHolder diseaseViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This adapter only creates DiseaseViewHolder, so any other holder type is skipped rather
        // than cast.
        if (holder instanceof DiseaseViewHolder) {
            diseaseViewHolder = (DiseaseViewHolder) holder;
        } else {
            diseaseViewHolder = null;
        }
        if (diseaseViewHolder != null) {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            Intrinsics.checkNotNullParameter(item, "item");
            TwoTextBinding twoTextBinding = diseaseViewHolder.binding;
            // Only Disease items are drawn; for anything else the method returns without touching
            // the row.
            if (!(item instanceof Disease)) {
                item = null;
            }
            Disease disease = (Disease) item;
            if (disease != null) {
                // A new listener is built on every bind and captures the current Disease, so a
                // recycled row never reports the item it showed before.
                twoTextBinding.subtitleText.setOnClickListener(new ItemClickListener(this, disease));
                twoTextBinding.titleText.setText(disease.getName());
                // The first reference image shows in the row; a tap opens them all in the viewer.
                List<String> images = disease.getReferenceImages().getImgUrl();
                // An empty list passes null to Glide instead of calling get(0), which would throw
                // on an empty list.
                Glide.with(diseaseViewHolder.imageView).load(images.isEmpty() ? null : images.get(0))
                        .placeholder(R.drawable.ic_loading_place_holder).error(R.drawable.img_noimage)
                        .into(diseaseViewHolder.imageView);
                // Clearing the listener when the list is empty matters for recycled rows, which
                // would otherwise keep the previous disease's image handler.
                diseaseViewHolder.imageView.setOnClickListener(images.isEmpty() ? null : new ImageClickListener(this, images));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent supplies
        // only the layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disease, parent, false);
        // missingId tracks the id being looked up, so the exception below names the first view
        // found missing.
        int missingId = R.id.tvName;
        TextView textView = (TextView) inflate.findViewById(R.id.tvName);
        if (textView != null) {
            missingId = R.id.tvTreatment;
            TextView textView2 = (TextView) inflate.findViewById(R.id.tvTreatment);
            if (textView2 != null) {
                TwoTextBinding twoTextBinding = new TwoTextBinding((ConstraintLayout) inflate, textView, textView2);
                Intrinsics.checkNotNullExpressionValue(twoTextBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                return new DiseaseViewHolder(twoTextBinding);
            }
        }
        // Reached when either lookup returns null. The message uses the resource name of
        // missingId, for example tvTreatment when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
