/*
 * Handles a tap on a video in a list by building a watch-page URL from the tapped video's id.
 * Premium users open the URL straight away. Free users see the interstitial ad first, with
 * OpenUrlAction carrying the URL as the follow-up. The list and sheet are captured at construction
 * and read on every tap.
 */
package app.ui.video;

import android.content.Intent;
import android.net.Uri;

import com.pridanix.app.data.model.response.VideoResponse;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;
import app.ads.loader.InterstitialAdManager;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import m.q.c.j_2;

public final class VideoItemClickHandler extends Lambda implements Function1 {
    public final List<VideoResponse> videos;
    public final ImageDetailSheet fragment;

    public VideoItemClickHandler(List<VideoResponse> list, ImageDetailSheet imageDetailSheet) {
        super(1);
        this.videos = list;
        this.fragment = imageDetailSheet;
    }

    @Override
    public Object invoke(Object position) {
        int intValue = ((Number) position).intValue();
        // An index outside the list throws IndexOutOfBoundsException. For a video with id abc, the
        // URL is the fixed prefix followed by abc.
        String url = Intrinsics.stringPlus("https://www.youtube.com/watch?v=", this.videos.get(intValue).getId());
        if (Pref.INSTANCE.isPremium()) {
            // Premium users skip the ad and get the same ACTION_VIEW intent that OpenUrlAction
            // would start.
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } else {
            // Creates the shared FoxAds the first time any caller needs it.
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds adsHelper = FoxAds.instance;
            j_2.c(adsHelper);
            InterstitialAdManager interstitialAd = adsHelper.getInterstitialAd();
            // getActivity returns null once the sheet is detached, so the ad path depends on the
            // sheet still being attached when the tap arrives.
            FragmentActivity activity = this.fragment.getActivity();
            j_2.c(activity);
            interstitialAd.showAd(activity, new OpenUrlAction(this.fragment, url));
        }
        return Unit.INSTANCE;
    }
}
