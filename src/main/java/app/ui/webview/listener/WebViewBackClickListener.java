/*
 * Click listener that sends any click on its view straight to the web view activity's
 * onBackPressed, whichever view was clicked.
 */
package app.ui.webview.listener;

import android.view.View;

import com.pridanix.app.ui.main.webview.WebViewActivity;

public final class WebViewBackClickListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
