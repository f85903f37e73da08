/*
 * Two-argument callback that removes a saved query. It deletes the Queries row through the view
 * model's repository DAO, then drops the entry at the given position from the query adapter's
 * list.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import app.base.BaseViewModel;
import com.pridanix.app.data.model.Queries;
import app.data.repository.DataRepository;
import app.data.local.LocalDataResource;
import app.ui.search.adapter.QueryAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QueryRemoveAction extends Lambda implements Function2 {
    public final SearchActivity activity;

    public QueryRemoveAction(SearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Queries query = (Queries) o;
        // The position arrives boxed as an Object, so it is read through Number.
        int position = ((Number) o1).intValue();
        SearchActivity activity = this.activity;
        BaseViewModel viewModel = activity.viewModel;
        // Without a view model the database row stays, but the entry is still removed from the
        // list below.
        if (viewModel != null) {
            DataRepository repository = viewModel.getRepository();
            LocalDataResource localDataResource = repository.localDataResource;
            localDataResource.dao.deleteQuery(query);
        }
        QueryAdapter queryAdapter = activity.queryAdapter;
        // position must still match the entry's index in queries.
        queryAdapter.queries.remove(position);
        // A full refresh redraws every row after the removal. For example, removing index 1 of
        // three entries moves the former index 2 entry to index 1.
        queryAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
