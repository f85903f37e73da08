/*
 * Click handler for one query row: it passes the query bound to that row to the adapter's
 * itemListener. A new instance is created on each bind.
 */
package app.ui.search.adapter;

import android.view.View;

import com.pridanix.app.data.model.Queries;

public final class QueryClickListener implements View.OnClickListener {
    public final QueryAdapter adapter;
    public final Queries query;

    public QueryClickListener(QueryAdapter adapter, Queries query) {
        this.adapter = adapter;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        QueryAdapter adapter = this.adapter;
        Queries query = this.query;
        adapter.itemListener.invoke(query);
    }
}
