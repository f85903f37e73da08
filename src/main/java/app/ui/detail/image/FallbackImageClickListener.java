/*
 * Holds one ImageAdapter.ImageViewHolder and its adapter. Nothing is computed at construction, and
 * the position is looked up only when a click arrives.
 */
package app.ui.detail.image;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a tapped row's position to the ImageAdapter's onItemClick callback.
 */
public final class FallbackImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;

    public FallbackImageClickListener(ImageAdapter.ImageViewHolder fallbackViewHolder, ImageAdapter fallbackImageAdapter) {
        this.holder = fallbackViewHolder;
        this.adapter = fallbackImageAdapter;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter.ImageViewHolder fallbackViewHolder = this.holder;
        ImageAdapter fallbackImageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(fallbackViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(fallbackImageAdapter, "this$1");
        // getAdapterPosition reflects moves since binding. NO_POSITION, as while the item is being
        // removed or before layout, skips the callback, so no invalid index is passed on.
        if (fallbackViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            fallbackImageAdapter.onItemClick.invoke(Integer.valueOf(fallbackViewHolder.getAdapterPosition()));
        }
    }
}
