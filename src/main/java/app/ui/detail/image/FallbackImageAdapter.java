package app.ui.detail.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Plain image list on the item_image card; a tapped card's position goes to onItemClick through
 * FallbackImageClickListener.
 */
public final class FallbackImageAdapter extends RecyclerView.Adapter<FallbackImageAdapter.FallbackViewHolder> {
    public final List<String> items;
    public final Function1<Integer, Unit> onItemClick;

    public FallbackImageAdapter(List<String> items, Function1<Integer, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public FallbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FallbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(FallbackViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new FallbackImageClickListener(holder, this));
        Glide.with(holder.itemView.getContext()).load(this.items.get(position)).centerCrop().placeholder(R.drawable.ic_loading_place_holder).error(R.drawable.img_noimage).into(holder.imageView);
    }

    public final class FallbackViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public FallbackViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imgImage);
        }
    }
}
