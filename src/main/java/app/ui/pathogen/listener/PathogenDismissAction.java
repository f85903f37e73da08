package app.ui.pathogen.listener;

import com.pridanix.app.ui.pathogen.PathogenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Follow-up action handed to the interstitial manager; it opens the pathogen's link.
 */
public final class PathogenDismissAction extends Lambda<Unit> implements Function0<Unit> {

    public final PathogenActivity activity;

    public PathogenDismissAction(PathogenActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.openWiki();
        return Unit.INSTANCE;
    }

}
