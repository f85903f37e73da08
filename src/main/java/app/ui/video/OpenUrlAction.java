/*
 * Deferred action that opens a stored URL with an ACTION_VIEW intent started from the given sheet
 * fragment.
 */
package app.ui.video;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function0 {
    public final ImageDetailSheet fragment;
    public final String url;

    public OpenUrlAction(ImageDetailSheet fragment, String url) {
        super(0);
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public Object invoke() {
        // Fragment.startActivity throws if the sheet is no longer attached, and the platform
        // throws when no app can handle the URI.
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        return Unit.INSTANCE;
    }
}
