package app.ui.detail.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.ui.detail.ResultDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WikiLinkListener implements View.OnClickListener {
    public final ResultDetailActivity activity;

    public WikiLinkListener(ResultDetailActivity resultDetailActivity) {
        this.activity = resultDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        IdentificationDetailResponse identificationDetailResponse = activity.detailResponse;
        // The detail is read at tap time. The link goes to whichever app handles ACTION_VIEW for
        // it; with no detail or no link there is nothing to open, so the tap is ignored.
        String wikiLink = identificationDetailResponse == null ? null : identificationDetailResponse.getWikiLink();
        if (wikiLink == null) {
            return;
        }
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(wikiLink)));
    }
}
