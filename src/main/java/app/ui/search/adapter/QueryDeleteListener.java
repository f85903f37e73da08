/*
 * Click handler for a row's delete image: it passes the bound query and its list index to the
 * adapter's deleteListener.
 */
package app.ui.search.adapter;

import android.view.View;

import com.pridanix.app.data.model.Queries;

public final class QueryDeleteListener implements View.OnClickListener {
    public final QueryAdapter adapter;
    public final Queries query;

    public QueryDeleteListener(QueryAdapter adapter, Queries query) {
        this.adapter = adapter;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        QueryAdapter adapter = this.adapter;
        Queries query = this.query;
        // The index is looked up at click time, so it follows later list changes. It is -1 if the
        // query is no longer in the list, and the first match if equal entries repeat.
        adapter.deleteListener.invoke(query, adapter.queries.indexOf(query));
    }
}
