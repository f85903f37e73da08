package ads.fox;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ads.banner.BannerAdListener;

public final class AdsViewKt {
    /**
     * Builds a banner sized to the full screen width and loads it. The parent is handed to
     * BannerAdListener rather than the view being added to it here.
     */
    public static final void loadBanner(FragmentActivity activity, ViewGroup viewParent, String adsBannerId) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(viewParent, "viewParent");
        Intrinsics.checkNotNullParameter(adsBannerId, "adsBannerId");
        AdView adView = new AdView(activity);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // From API 30 the activity's own display gives real metrics. Older releases use the window
        // manager's default display.
        if (Build.VERSION.SDK_INT >= 30) {
            Display display = activity.getDisplay();
            // With no display, outMetrics keeps its zero fields and the width passed below is 0.
            if (display != null) {
                display.getRealMetrics(outMetrics);
            }
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        }
        // Width in dp is pixels divided by density. For example, 1080 px at density 2.75 gives 392
        // dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (((float) outMetrics.widthPixels) / outMetrics.density));
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnchoredAdaptiveBannerAdSize(\n        activity,\n        (outMetrics.widthPixels.toFloat() / outMetrics.density).toInt()\n    )");
        adView.setAdSize(adSize);
        adView.setAdUnitId(adsBannerId);
        adView.setAdListener(new BannerAdListener(adView, viewParent));
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        adView.loadAd(adRequest);
    }

    /**
     * Mask bit 2 defaults interval to 3. Returns the input list itself when either list is empty
     * or ads are disabled, and requires FoxAppAdsHelper.instance to be set. Expects interval of at
     * least 2, since interval == 1 divides by zero.
     */
    public static List interleaveNativeAds$default(List list, List nativeAds, int interval, int mask) {
        if ((mask & 2) != 0) {
            interval = 3;
        }
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(nativeAds, "nativeAds");
        if (list.isEmpty() || nativeAds.isEmpty()) {
            return list;
        }
        FoxAppAdsHelper helper = FoxAppAdsHelper.instance;
        Intrinsics.checkNotNull(helper);
        if (!helper.adsEnabled) {
            return list;
        }
        List result = new ArrayList();
        List adSlots = new ArrayList();
        // Every interval-th position of the result holds a native ad, cycling through the ads.
        int slotCount = (list.size() / (interval - 1)) + 1;
        // Prepares slotCount ad slots, not all of which need be used. For example, 5 items with
        // interval = 3 gives 5/2 + 1 = 3 slots.
        if (slotCount > 0) {
            int slot = 0;
            while (true) {
                int nextSlot = slot + 1;
                adSlots.add(nativeAds.get(slot % nativeAds.size()));
                if (nextSlot >= slotCount) {
                    break;
                }
                slot = nextSlot;
            }
        }
        int end = list.size() + slotCount;
        // Positions run from 1 to end-1, and an item's index is the position minus the ads
        // already placed minus 1. For 5 items and interval = 3 the result is item0, item1, ad0,
        // item2, item3, ad1, item4: 7 entries, with every item kept.
        if (1 < end) {
            int position = 1;
            int adsPlaced = 0;
            while (true) {
                int nextPosition = position + 1;
                if (position % interval == 0) {
                    result.add(adSlots.get(adsPlaced));
                    adsPlaced++;
                } else {
                    result.add(list.get((position - adsPlaced) - 1));
                }
                if (nextPosition >= end) {
                    break;
                }
                position = nextPosition;
            }
        }
        return result;
    }
}
