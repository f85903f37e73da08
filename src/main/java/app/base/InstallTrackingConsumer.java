package app.base;

import com.pridanix.app.data.model.fox.Tracking;
import com.pridanix.app.utils.Pref;

import java.util.Objects;

import m.q.c.j_2;

public final class InstallTrackingConsumer implements j.a.l.b {
    public final Tracking tracking;

    public InstallTrackingConsumer(Tracking tracking) {
        this.tracking = tracking;
    }

    @Override
    public final void a(Object obj) {
        Tracking tracking = this.tracking;
        // Only Tracking.INSTALL writes the appInstall preference; every other value leaves it
        // unchanged.
        if (tracking == Tracking.INSTALL) {
            Pref pref = Pref.INSTANCE;
            Objects.requireNonNull(pref);
            j_2.e("", "<set-?>");
            pref.setAppInstall("");
        }
    }
}
