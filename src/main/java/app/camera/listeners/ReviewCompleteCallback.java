/*
 * Completion listener that runs the stored callback once the review flow task finishes, whether it
 * succeeded or failed. The task itself is never read.
 */
package app.camera.listeners;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteCallback implements OnCompleteListener<Void> {
    public final Function0 callback;

    public ReviewCompleteCallback(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "it");
        callback.invoke();
    }
}
