/*
 * Shares the first image of the loaded identification result when tapped, passing it to
 * ViewUtils.shareImages along with the activity's self reference.
 */
package app.ui.detail.click;

import android.view.View;

import app.base.ViewUtils;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.ui.detail.ResultDetailActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImagesShareListener implements View.OnClickListener {
    public final ResultDetailActivity activity;

    public ImagesShareListener(ResultDetailActivity resultDetailActivity) {
        this.activity = resultDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        IdentificationDetailResponse identificationDetailResponse = activity.detailResponse;
        if (identificationDetailResponse != null) {
            // firstOrNull gives null for an empty image list, so shareImages can receive null; a
            // missing detailResponse skips the call entirely.
            ViewUtils.shareImages(activity.self, CollectionsKt.firstOrNull(identificationDetailResponse.getImages()));
        }
    }
}
