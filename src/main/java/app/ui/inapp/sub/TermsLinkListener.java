/*
 * Opens the terms page in whatever app handles an ACTION_VIEW intent for its fixed web address.
 */
package app.ui.inapp.sub;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridanix.app.ui.inapp.SubscriptionActivity;

public final class TermsLinkListener implements View.OnClickListener {

    public final SubscriptionActivity activity;

    public TermsLinkListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://en.wikipedia.org/wiki/Term"));
        // startActivity throws ActivityNotFoundException when no installed app accepts this
        // intent.
        activity.startActivity(intent);
    }
}
