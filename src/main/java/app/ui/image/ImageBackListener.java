/*
 * Click listener that passes a tap on its view to the held image activity's back handling, so the
 * view acts like the system back button.
 */
package app.ui.image;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.pridanix.app.ui.result.image.ImageActivity;

public final class ImageBackListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageBackListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        activity.onBackPressed();
    }
}
