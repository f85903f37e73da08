/*
 * Click listener for a row's delete icon. It passes the bound item and the holder's current
 * adapter position to the adapter's onDeleteItem callback.
 */
package app.garden.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final GardenAdapter adapter;
    public final Object item;
    public final GardenAdapter.PlantViewHolder holder;

    public DeleteClickListener(GardenAdapter gardenAdapter, Object obj, GardenAdapter.PlantViewHolder plantViewHolder) {
        this.adapter = gardenAdapter;
        this.item = obj;
        this.holder = plantViewHolder;
    }

    @Override
    public final void onClick(View view) {
        GardenAdapter gardenAdapter = this.adapter;
        Object obj = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(gardenAdapter, "this$0");
        Intrinsics.checkNotNullParameter(obj, "$item");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        // The position is read at click time, not bind time, so it reflects moves since binding.
        // It can be RecyclerView.NO_POSITION (-1) when the holder has no current position.
        gardenAdapter.onDeleteItem.invoke(obj, Integer.valueOf(viewHolder.getAdapterPosition()));
    }
}
