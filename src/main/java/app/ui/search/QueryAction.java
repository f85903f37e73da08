/*
 * One-argument callback that puts a saved query's text into the search view and submits it.
 */
package app.ui.search;

import com.pridanix.app.data.model.Queries;
import app.ui.binding.SearchListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryAction extends Lambda implements Function1 {
    public final SearchListBinding binding;

    public QueryAction(SearchListBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        Queries query = (Queries) o;
        // The true flag makes the SearchView submit the text as well, which runs its query-submit
        // listener as if the user had pressed search.
        binding.searchView.setQuery(query.getQuery(), true);
        return Unit.INSTANCE;
    }
}
