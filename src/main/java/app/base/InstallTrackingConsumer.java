/*
 * RxJava consumer that ignores the item it receives. When it was built with Tracking.INSTALL, it
 * sets the stored app-install preference to an empty string on each call; any other Tracking value
 * does nothing.
 */
package app.base;

import com.pridanix.app.data.model.fox.Tracking;
import com.pridanix.app.utils.Pref;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class InstallTrackingConsumer implements Consumer {
    public final Tracking tracking;

    public InstallTrackingConsumer(Tracking tracking) {
        this.tracking = tracking;
    }

    @Override
    public final void accept(Object obj) {
        if (tracking == Tracking.INSTALL) {
            Pref pref = Pref.INSTANCE;
            Objects.requireNonNull(pref);
            // This check is made on a literal, so it cannot fail.
            Intrinsics.checkNotNullParameter("", "<set-?>");
            pref.setAppInstall("");
        }
    }
}
