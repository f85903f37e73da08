/*
 * Shows a list of image strings as cards in a RecyclerView. Each row inflates item_image into a
 * CardView wrapped in a CardImageBinding, and Glide loads the row's string into its ImageView. A
 * tap reports the row position to the onItemClick function supplied by the caller.
 */
package app.ui.detail.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import com.bumptech.glide.Glide;

import app.ui.binding.CardImageBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference; the count and each bound row read this list, so later changes to it need
     * a matching notify call to appear.
     */
    public final List<String> items;
    public final Function1<Integer, Unit> onItemClick;

    public ImageAdapter(List<String> data, Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = data;
        // The unchecked cast only narrows the wildcard type; the listener is invoked with Integer
        // positions.
        this.onItemClick = (Function1<Integer, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A holder of any other type is left unbound.
        ImageViewHolder imageViewHolder = holder instanceof ImageViewHolder ? (ImageViewHolder) holder : null;
        if (imageViewHolder != null) {
            String str = this.items.get(position);
            Intrinsics.checkNotNullParameter(str, "item");
            CardImageBinding cardImageBinding = imageViewHolder.binding;
            // A fresh listener is attached on each bind; it reads the position at tap time, so a
            // recycled row reports its current index.
            cardImageBinding.root.setOnClickListener(new ImageHolderClickListener(imageViewHolder, this));
            // The loading placeholder shows while Glide fetches, and img_noimage replaces it if
            // the load fails.
            Glide.with(imageViewHolder.itemView.getContext()).asDrawable().load(str).centerCrop().placeholder(R.drawable.ic_loading_place_holder).error(R.drawable.img_noimage).into(cardImageBinding.imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        int id = R.id.imgImage;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imgImage);
        // A layout without imgImage fails at once with the resource name instead of producing a
        // holder with no image view.
        if (imageView != null) {
            CardView cardView = (CardView) inflate;
            CardImageBinding cardImageBinding = new CardImageBinding(cardView, imageView);
            Intrinsics.checkNotNullExpressionValue(cardImageBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
            return new ImageViewHolder(cardImageBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final CardImageBinding binding;

        public ImageViewHolder(CardImageBinding cardImageBinding) {
            super(cardImageBinding.root);
            Intrinsics.checkNotNullParameter(ImageAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(cardImageBinding, "binding");
            this.binding = cardImageBinding;
        }
    }
}
