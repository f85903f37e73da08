/*
 * Search step run after the interstitial from SearchSubmitListener. When invoked, it passes the
 * captured query to SearchActivity.searchQuery.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchLookupAction extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final String query;

    public SearchLookupAction(SearchActivity activity, String query) {
        super(0);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public Object invoke() {
        // The query text was captured when the button was tapped, so edits made while the ad shows
        // are not used.
        SearchActivity.searchQuery(activity, query);
        return Unit.INSTANCE;
    }
}
