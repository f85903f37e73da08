/*
 * Click listener that sends any click on the view it is attached to straight to the pathogen
 * activity's onBackPressed, whichever view was clicked.
 */
package app.ui.pathogen.listener;

import android.view.View;

import com.pridanix.app.ui.pathogen.PathogenActivity;

public final class PathogenBackClickListener implements View.OnClickListener {

    public final PathogenActivity activity;

    public PathogenBackClickListener(PathogenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
