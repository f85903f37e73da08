/*
 * Shows a list of saved Queries in a RecyclerView, one row per query with its text, a row click
 * and a delete click on the image. onCreateViewHolder inflates an ImageTextBinding for each row.
 * onBindViewHolder fills that row and attaches a new QueryClickListener and QueryDeleteListener,
 * which call the two function fields. The adapter keeps the caller's list by reference, so the
 * caller must notify the adapter after it changes that list.
 */
package app.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridanix.app.data.model.Queries;

import app.ui.binding.ImageTextBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<Queries, Unit> itemListener;
    public final Function2<Queries, Integer, Unit> deleteListener;
    public final List<Queries> queries;

    /**
     * The unchecked casts narrow the wildcard function types, so the listeners can be invoked
     * directly with Queries and Integer arguments.
     */
    public QueryAdapter(List<Queries> data, Function1<? super Queries, Unit> itemListener, Function2<? super Queries, ? super Integer, Unit> deleteListener) {
        super();
        this.queries = data;
        this.itemListener = (Function1<Queries, Unit>) itemListener;
        this.deleteListener = (Function2<Queries, Integer, Unit>) deleteListener;
    }

    @Override
    public int getItemCount() {
        return this.queries.size();
    }

    @Override
    public void onBindViewHolder(@SuppressWarnings("NullableProblems") RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type is skipped and left unbound.
        QueryViewHolder viewHolder = holder instanceof QueryViewHolder ? (QueryViewHolder) holder : null;
        if (viewHolder != null) {
            Queries query = this.queries.get(position);
            ImageTextBinding binding = viewHolder.binding;
            QueryAdapter queryAdapter = QueryAdapter.this;
            // Listeners are replaced on every bind, so a recycled row reports the query it shows
            // now and not one it showed earlier.
            binding.root.setOnClickListener(new QueryClickListener(queryAdapter, query));
            binding.imageView.setOnClickListener(new QueryDeleteListener(queryAdapter, query));
            binding.labelText.setText(query.getQuery());
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QueryViewHolder(ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final class QueryViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public QueryViewHolder(ImageTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
