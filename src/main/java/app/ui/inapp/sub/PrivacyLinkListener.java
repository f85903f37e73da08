/*
 * Opens the privacy page in whatever app handles an ACTION_VIEW intent for its fixed web address.
 */
package app.ui.inapp.sub;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridanix.app.ui.inapp.SubscriptionActivity;

public final class PrivacyLinkListener implements View.OnClickListener {

    public final SubscriptionActivity activity;

    public PrivacyLinkListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://en.wikipedia.org/wiki/Privacy"));
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException out of onClick.
        activity.startActivity(intent);
    }
}
