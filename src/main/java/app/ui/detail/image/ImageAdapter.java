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

import m.k_2;
import m.q.b.l_2;
import m.q.c.j_2;

/**
 * RecyclerView adapter that shows one card per image URL string. Tapping a card passes its adapter
 * position to the listener given at construction.
 */
public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items;
    public final l_2<Integer, k_2> onItemClick;

    public ImageAdapter(List<String> data, l_2<? super Integer, k_2> listener) {
        j_2.e(data, "data");
        j_2.e(listener, "listener");
        this.items = data;
        // This cast only narrows the declared parameter type. The listener is always invoked with
        // an Integer.
        this.onItemClick = (l_2<Integer, k_2>) listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j_2.e(holder, "holder");
        // A holder not created by onCreateViewHolder is left unbound instead of throwing.
        ImageViewHolder imageViewHolder = holder instanceof ImageViewHolder ? (ImageViewHolder) holder : null;
        if (imageViewHolder != null) {
            String str = this.items.get(position);
            j_2.e(str, "item");
            CardImageBinding cardImageBinding = imageViewHolder.binding;
            // Each bind attaches a new listener, replacing the previous item's. The position is
            // read at click time, not captured here.
            cardImageBinding.root.setOnClickListener(new ImageHolderClickListener(imageViewHolder, this));
            Glide.with(imageViewHolder.itemView.getContext()).asDrawable().load(str).centerCrop().placeholder(R.drawable.ic_loading_place_holder).error(R.drawable.img_noimage).into(cardImageBinding.imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        int id = R.id.imgImage;
        // The item_image root must be a CardView containing imgImage. If imgImage is missing, the
        // NullPointerException below names the missing view.
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imgImage);
        if (imageView != null) {
            CardView cardView = (CardView) inflate;
            CardImageBinding cardImageBinding = new CardImageBinding(cardView, imageView);
            j_2.d(cardImageBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
            return new ImageViewHolder(cardImageBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final CardImageBinding binding;

        public ImageViewHolder(CardImageBinding cardImageBinding) {
            super(cardImageBinding.root);
            j_2.e(ImageAdapter.this, "this$0");
            j_2.e(cardImageBinding, "binding");
            this.binding = cardImageBinding;
        }
    }
}
