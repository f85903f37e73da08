/*
 * ImageAdapter.onBindViewHolder attaches one of these to each card; a tap forwards that holder's
 * current adapter position to the adapter's onItemClick.
 */
package app.ui.detail.image;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageHolderClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;

    public ImageHolderClickListener(ImageAdapter.ImageViewHolder imageViewHolder, ImageAdapter imageAdapter) {
        this.holder = imageViewHolder;
        this.adapter = imageAdapter;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter.ImageViewHolder imageViewHolder = this.holder;
        ImageAdapter imageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(imageViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(imageAdapter, "this$1");
        // The position is read at tap time rather than captured at bind time. NO_POSITION, during
        // a pending update or removal, skips the callback.
        if (imageViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            imageAdapter.onItemClick.invoke(Integer.valueOf(imageViewHolder.getAdapterPosition()));
        }
    }
}
