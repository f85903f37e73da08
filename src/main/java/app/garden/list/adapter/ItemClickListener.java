/*
 * Click listener for a whole garden row. It passes the bound item and the holder's position at
 * click time to the adapter's onItemClick callback.
 */
package app.garden.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final GardenAdapter adapter;
    public final Object item;
    public final GardenAdapter.PlantViewHolder holder;

    public ItemClickListener(GardenAdapter gardenAdapter, Object obj, GardenAdapter.PlantViewHolder plantViewHolder) {
        this.adapter = gardenAdapter;
        this.item = obj;
        this.holder = plantViewHolder;
    }

    @Override
    public final void onClick(View view) {
        GardenAdapter gardenAdapter = this.adapter;
        Object obj = this.item;
        // The holder is kept instead of a fixed position, so the position is read when the click
        // happens. ItemClickFunction receives this position but opens the detail from the item
        // alone.
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(gardenAdapter, "this$0");
        Intrinsics.checkNotNullParameter(obj, "$item");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        ((Function2) gardenAdapter.onItemClick).invoke(obj, Integer.valueOf(viewHolder.getAdapterPosition()));
    }
}
