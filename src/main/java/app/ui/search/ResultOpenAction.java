/*
 * Step run after the interstitial from ResultClickAction: it opens the detail screen for the held
 * result and returns Unit.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.ui.detail.ResultDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultOpenAction extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final Object result;

    public ResultOpenAction(SearchActivity activity, Object result) {
        super(0);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public Object invoke() {
        // The result is kept as an Object and only cast here, so a value of the wrong type fails
        // when the action runs, not when it is built.
        ResultDetailActivity.start(activity, (IdentificationDetailResponse) result);
        return Unit.INSTANCE;
    }
}
