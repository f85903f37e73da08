/*
 * Click listener that sends a tap to the given DiseaseActivity's back handling, so the view acts
 * like the system back button.
 */
package app.ui.disease;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener implements View.OnClickListener {
    public final DiseaseActivity activity;

    public BackButtonListener(DiseaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        // Throws if the activity passed in at construction was null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
