/*
 * Search step run after the interstitial from SearchTextListener. When invoked, it passes the
 * query captured at submit time to the activity's search method and returns Unit.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitAction extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final String query;

    public SubmitAction(SearchActivity activity, String query) {
        super(0);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public Object invoke() {
        SearchActivity activity = this.activity;
        String query = this.query;
        activity.search(query);
        return Unit.INSTANCE;
    }
}
