/*
 * No-argument action that, when invoked, starts the detail screen from the result activity for the
 * identification response captured at construction, then returns Unit.
 */
package app.ui.result.listener;

import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import com.pridanix.app.ui.result.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultDetailOpenAction extends Lambda<Unit> implements Function0<Unit> {

    public final ResultActivity activity;
    public final IdentificationDetailResponse response;

    public ResultDetailOpenAction(ResultActivity activity, IdentificationDetailResponse response) {
        super(0);
        this.activity = activity;
        this.response = response;
    }

    @Override
    public Unit invoke() {
        // Uses the response passed in when the action was built, not one read at invoke time.
        ResultDetailActivity.start(activity, response);
        return Unit.INSTANCE;
    }
}
