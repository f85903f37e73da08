/*
 * Click listener that sends any click on its view straight to the result activity's onBackPressed,
 * whichever view was clicked.
 */
package app.ui.result.listener;

import android.view.View;

import com.pridanix.app.ui.result.ResultActivity;

public final class ResultBackClickListener implements View.OnClickListener {

    public final ResultActivity activity;

    public ResultBackClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
