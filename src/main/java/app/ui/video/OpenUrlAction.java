package app.ui.video;

import android.content.Intent;
import android.net.Uri;

import m.q.c.k_2;

/**
 * Deferred action that opens the stored URL with an ACTION_VIEW intent, started from the fragment.
 */
public final class OpenUrlAction extends k_2 implements m.q.b.a {
    public final ImageDetailSheet fragment;
    public final String url;

    public OpenUrlAction(ImageDetailSheet fragment, String url) {
        super(0);
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public Object c() {
        // If no installed app handles the URL, startActivity throws ActivityNotFoundException.
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        return m.k_2.a;
    }
}
