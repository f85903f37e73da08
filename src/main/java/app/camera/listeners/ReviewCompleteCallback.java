package app.camera.listeners;

import com.pridanix.app.ui.camera.CameraActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The task is only null-checked, never inspected. The callback runs whenever this is called,
 * whatever the task's outcome.
 */
public final class ReviewCompleteCallback implements g.d.b.f.a.g.a {
    public final /* synthetic */ Function0 callback;

    public ReviewCompleteCallback(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void a(g.d.b.f.a.g.r_2 task) {
        Function0 callback = this.callback;
        String[] cameraPermissions = CameraActivity.cameraPermissions;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "it");
        callback.invoke();
    }
}
