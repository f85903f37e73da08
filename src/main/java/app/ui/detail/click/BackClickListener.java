/*
 * Handles a tap on the detail screen's back control for one ResultDetailActivity by running that
 * activity's own back-press handling, so it acts like the system back key.
 */
package app.ui.detail.click;

import android.view.View;

import com.pridanix.app.ui.detail.ResultDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ResultDetailActivity activity;

    public BackClickListener(ResultDetailActivity resultDetailActivity) {
        this.activity = resultDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
