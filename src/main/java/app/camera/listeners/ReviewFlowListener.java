/*
 * Handles the answer to a review-info request. On success, the in-app review flow is launched, and
 * the callback runs once that flow completes. On failure, the callback runs at once and the app's
 * store page is opened. The callback runs in both branches.
 */
package app.camera.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.pridanix.app.ui.camera.CameraActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final CameraActivity activity;

    public final Function0 callback;

    public final ReviewManager manager;

    public ReviewFlowListener(ReviewManager reviewManager, CameraActivity cameraActivity, Function0 function0) {
        this.manager = reviewManager;
        this.activity = cameraActivity;
        this.callback = function0;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        ReviewManager reviewManager = this.manager;
        Activity activity = this.activity;
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "request");
        // A ReviewInfo is used only when this check on the request passes. Otherwise the crop
        // still runs and the Play Store page is opened over it.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "request.result");
            Task<Void> launchTask = reviewManager.launchReviewFlow(activity, reviewInfo);
            Objects.requireNonNull(launchTask);
            // Failures of the launched flow are swallowed here. ReviewCompleteCallback still runs
            // the callback, since completion listeners fire on failure as well.
            launchTask.addOnFailureListener(IgnoreFailureListener.INSTANCE);
            launchTask.addOnCompleteListener(new ReviewCompleteCallback(callback));
        } else {
            callback.invoke();
            // The market: scheme needs an installed store app. Without one, starting the activity
            // throws ActivityNotFoundException, and the web store address is tried instead.
            Uri marketUri = Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()));
            Intrinsics.checkNotNullExpressionValue(marketUri, "parse(\"market://details?id=$packageName\")");
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                Uri webUri = Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", activity.getPackageName()));
                // This second start is outside any catch. If nothing can open the web address
                // either, the exception propagates out of onComplete after the callback has
                // already run.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
            }
        }
    }
}
