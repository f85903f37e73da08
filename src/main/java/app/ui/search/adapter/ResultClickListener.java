/*
 * Click handler for a detail row: it passes the bound item and the holder's adapter position to
 * the adapter's itemClickListener.
 */
package app.ui.search.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultClickListener implements View.OnClickListener {
    public final ResultAdapter.DetailViewHolder holder;
    public final ResultAdapter adapter;
    public final Object item;

    public ResultClickListener(ResultAdapter adapter, Object item, ResultAdapter.DetailViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ResultAdapter adapter = this.adapter;
        Object item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        // The position is read at click time, so it reflects any moves since binding. RecyclerView
        // returns NO_POSITION (-1) while the holder has no current position, for example during a
        // removal.
        adapter.itemClickListener.invoke(item, holder.getAdapterPosition());
    }
}
