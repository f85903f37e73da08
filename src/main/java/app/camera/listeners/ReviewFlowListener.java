package app.camera.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnFailureListener;
import com.pridanix.app.ui.camera.CameraActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements g.d.b.f.a.g.a {
    public final /* synthetic */ CameraActivity activity;

    public final /* synthetic */ Function0 callback;

    public final /* synthetic */ ReviewManager manager;

    public ReviewFlowListener(ReviewManager reviewManager, CameraActivity cameraActivity, Function0 function0) {
        this.manager = reviewManager;
        this.activity = cameraActivity;
        this.callback = function0;
    }

    @Override
    public final void a(g.d.b.f.a.g.r_2 task) {
        ReviewManager reviewManager = this.manager;
        Activity activity = this.activity;
        Function0 callback = this.callback;
        String[] cameraPermissions = CameraActivity.cameraPermissions;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "request");
        // A ReviewInfo is used only when this check on the request passes. Otherwise the Play
        // Store page is opened instead.
        if (task.d()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.c();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "request.result");
            ReviewInfo info = reviewInfo;
            g.d.b.f.a.g.r_2 launchTask = null;
            /* Review flow */
            if (info.k()) {
                launchTask = new g.d.b.f.a.g.r_2();
                launchTask.f(null);
            } else {
                /* Use an intent to launch the review activity. */
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.g());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                g.d.b.f.a.g.n_2 completionSource = new g.d.b.f.a.g.n_2();
                // The cast requires the manager to be that concrete type, or ClassCastException is
                // thrown. launchTask below is the task held by this same completion source.
                intent.putExtra("result_receiver", new g.d.b.f.a.e.f_2(((g.d.b.f.a.e.g_2) reviewManager).b, completionSource));
                activity.startActivity(intent);
                launchTask = completionSource.a;
            }
            OnFailureListener onFailureListener = IgnoreFailureListener.INSTANCE;
            Objects.requireNonNull(launchTask);
            // Failures go to the no-op IgnoreFailureListener. ReviewCompleteCallback ignores the
            // task and only runs the callback.
            launchTask.b(g.d.b.f.a.g.e_2.a, onFailureListener);
            launchTask.a(new ReviewCompleteCallback(callback));
        } else {
            Uri marketUri = Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()));
            Intrinsics.checkNotNullExpressionValue(marketUri, "parse(\"market://details?id=$packageName\")");
            Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
            // The market: scheme needs a store app. Without one, ActivityNotFoundException falls
            // back to the web page for the same package id.
            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                Uri webUri = Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", activity.getPackageName()));
                activity.startActivity(new Intent("android.intent.action.VIEW", webUri));
            }
        }
    }
}
