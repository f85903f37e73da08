/*
 * Binds the native ad row: inflate builds the row from its layout, attaches it to the parent if
 * asked, and looks up the NativeAdView inside it, which getRoot's FrameLayout root then holds.
 */
package ads.fox.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;

/**
 * Binding for item_ad_medium, the native ad row of the identification results. The ad's asset
 * views (ad_media, ad_headline, ...) are looked up inside nativeView by the adapter.
 */
public final class ItemAdMediumBinding implements ViewBinding {
    public final FrameLayout root;
    public final NativeAdView nativeView;

    public ItemAdMediumBinding(FrameLayout root, NativeAdView nativeView) {
        this.root = root;
        this.nativeView = nativeView;
    }

    public static ItemAdMediumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the row itself rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_ad_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // A missing view breaks out of this block to the throw, with id still holding the id that
        // was looked up.
        missing:
        {
            id = R.id.nativeView;
            NativeAdView nativeView = (NativeAdView) root.findViewById(id);
            if (nativeView == null) break missing;
            return new ItemAdMediumBinding((FrameLayout) root, nativeView);
        }
        // The message names the missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
