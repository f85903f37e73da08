package app.ui.detail.click;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.pridanix.app.ui.detail.ResultDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back arrow handler. It goes through onBackPressed rather than finish, so the activity's own back
 * handling and any registered callbacks still run.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ResultDetailActivity activity;

    public BackClickListener(ResultDetailActivity resultDetailActivity) {
        this.activity = resultDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = (ResultDetailActivity) this.activity;
        int defaultIndex = ResultDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.onBackPressed();
    }
}
