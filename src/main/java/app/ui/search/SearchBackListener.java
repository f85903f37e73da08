/*
 * Click listener that sends a tap on the search screen's back control to the activity's own back
 * handling.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import android.view.View;

public final class SearchBackListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchBackListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        activity.onBackPressed();
    }
}
