/*
 * Observer that replaces the query adapter's list with each list it receives and then redraws the
 * adapter.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import androidx.lifecycle.Observer;

import app.ui.search.adapter.QueryAdapter;

import java.util.List;

public final class ResultsObserver implements Observer {
    public final SearchActivity activity;

    public ResultsObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        SearchActivity activity = this.activity;
        List list = (List) o;
        QueryAdapter queryAdapter = activity.queryAdapter;
        // Clearing before adding makes each emission replace the old entries rather than append to
        // them; an empty list leaves the adapter empty.
        queryAdapter.queries.clear();
        queryAdapter.queries.addAll(list);
        queryAdapter.notifyDataSetChanged();
    }
}
