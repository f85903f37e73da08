package app.ui.disease.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.Disease;
import app.ui.binding.TwoTextBinding;

import f.t.c.c;
import f.t.c.q_2;
import f.t.c.w;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import m.k_2;
import m.q.b.l_2;
import m.q.b.p_2;
import m.q.c.j_2;

/**
 * Adapter whose items may be Disease or any other object; only Disease items get a title and a
 * click listener.
 */
public final class DiseaseAdapter extends w<Object, RecyclerView.ViewHolder> {
    public final l_2<Disease, k_2> onItemClick;
    public final p_2<List<String>, Integer, k_2> onImageClick;

    public static final class DiseaseDiffCallback extends q_2.d<Object> {
        public static final DiseaseDiffCallback INSTANCE = new DiseaseDiffCallback();

        /**
         * Treats two items as equal when equals says so.
         */
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean a(Object obj, Object obj2) {
            j_2.e(obj, "oldItem");
            j_2.e(obj2, "newItem");
            return j_2.a(obj, obj2);
        }

        /**
         * Two Disease items match on equal peat ids even if other fields differ; any other pair
         * falls back to equals.
         */
        @Override
        public boolean b(Object obj, Object obj2) {
            j_2.e(obj, "oldItem");
            j_2.e(obj2, "newItem");
            if ((obj instanceof Disease) && (obj2 instanceof Disease)) {
                return ((Disease) obj).getPeatId() == ((Disease) obj2).getPeatId();
            }
            return j_2.a(obj, obj2);
        }
    }

    public final class DiseaseViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBinding binding;
        // The row's reference picture, which TwoTextBinding does not hold.
        public final ImageView imageView;

        public DiseaseViewHolder(TwoTextBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.imageView = binding.root.findViewById(R.id.imgDisease);
        }
    }

    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    // Validates the listeners and builds the differ config before the super constructor runs.
    private static c createConfig(l_2<?, ?> listener, p_2<?, ?, ?> imageListener) {
        j_2.e(listener, "listener");
        j_2.e(imageListener, "imageListener");
        c.a builder = new c.a<>(DiseaseDiffCallback.INSTANCE);
        // All adapters share one single-thread executor, so a screen created again starts no thread.
        builder.a = DIFF_EXECUTOR;
        return builder.a();
    }

    @SuppressWarnings("unchecked")
    public DiseaseAdapter(l_2<? super Disease, k_2> listener, p_2<? super List<String>, ? super Integer, k_2> imageListener) {
        super(createConfig(listener, imageListener));
        // The casts narrow wildcard types; ItemClickListener invokes onItemClick with a Disease,
        // which a listener of any supertype of Disease accepts.
        this.onItemClick = (l_2<Disease, k_2>) listener;
        this.onImageClick = (p_2<List<String>, Integer, k_2>) (p_2) imageListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder d0Var, int i) {
        DiseaseViewHolder diseaseViewHolder;
        j_2.e(d0Var, "holder");
        // Holders of any other type are left as they are.
        if (d0Var instanceof DiseaseViewHolder) {
            diseaseViewHolder = (DiseaseViewHolder) d0Var;
        } else {
            diseaseViewHolder = null;
        }
        if (diseaseViewHolder != null) {
            // The position must fall within the current item list.
            Object obj = getItem(i);
            j_2.d(obj, "getItem(position)");
            j_2.e(obj, "item");
            TwoTextBinding twoTextBinding = diseaseViewHolder.binding;
            DiseaseAdapter diseaseAdapter = this;
            // A non-Disease item binds nothing, so a recycled row keeps the text and listener from
            // its previous bind.
            if (!(obj instanceof Disease)) {
                obj = null;
            }
            Disease disease = (Disease) obj;
            if (disease != null) {
                // A new listener on each bind replaces the one left on a recycled row.
                twoTextBinding.subtitleText.setOnClickListener(new ItemClickListener(diseaseAdapter, disease));
                twoTextBinding.titleText.setText(disease.getName());
                // The first reference image shows in the row; a tap opens them all in the viewer.
                List<String> images = disease.getReferenceImages().getImgUrl();
                Glide.with(diseaseViewHolder.imageView).load(images.isEmpty() ? null : images.get(0))
                        .placeholder(R.drawable.ic_loading_place_holder).error(R.drawable.img_noimage)
                        .into(diseaseViewHolder.imageView);
                diseaseViewHolder.imageView.setOnClickListener(images.isEmpty() ? null : new ImageClickListener(diseaseAdapter, images));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_disease, viewGroup, false);
        // i2 tracks the id being looked up, so the exception below names the first view found
        // missing.
        int i2 = R.id.tvName;
        TextView textView = (TextView) inflate.findViewById(R.id.tvName);
        if (textView != null) {
            i2 = R.id.tvTreatment;
            TextView textView2 = (TextView) inflate.findViewById(R.id.tvTreatment);
            if (textView2 != null) {
                // item_disease's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                TwoTextBinding twoTextBinding = new TwoTextBinding((ConstraintLayout) inflate, textView, textView2);
                j_2.d(twoTextBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                return new DiseaseViewHolder(twoTextBinding);
            }
        }
        // Reached only when tvName or tvTreatment is absent from item_disease; the message carries
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
