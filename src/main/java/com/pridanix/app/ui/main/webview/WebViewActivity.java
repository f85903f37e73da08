/*
 * Screen that shows one web page whose address arrives as an intent extra. inflateBinding builds
 * the view binding from the layout, checking each required child in turn and throwing if one is
 * absent. initView reads that binding and, if both it and the address are present, shows a loading
 * image, hides the web view, enables JavaScript and starts the load. The page client holds a
 * ShowContent callback that swaps the two views back when it runs, so the loading image stays
 * visible until then.
 */
package com.pridanix.app.ui.main.webview;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import app.base.BaseActivity;
import app.base.ViewUtils;
import app.ui.binding.WebViewBinding;
import app.ui.webview.listener.WebViewBackClickListener;
import app.ui.webview.listener.WebViewModel;
import app.viewmodel.LoadingWebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends BaseActivity {

    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and without attaching, so the returned view is the
        // layout root itself, later cast to ConstraintLayout as the binding root.
        View view = inflater.inflate(R.layout.webview_activity, null, false);
        // id of the first view that could not be found
        int missingId = R.id.adsBanner;
        // missingId is advanced before each lookup, so a failed lookup falls to the throw with
        // that view's id; for example, a layout with adsBanner and imgBack but no imgLoading
        // reports imgLoading.
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            missingId = R.id.imgBack;
            ImageView imgBack = (ImageView) view.findViewById(R.id.imgBack);
            if (imgBack != null) {
                missingId = R.id.imgLoading;
                ImageView imgLoading = (ImageView) view.findViewById(R.id.imgLoading);
                if (imgLoading != null) {
                    missingId = R.id.rlToolbar;
                    RelativeLayout rlToolbar = (RelativeLayout) view.findViewById(R.id.rlToolbar);
                    if (rlToolbar != null) {
                        missingId = R.id.webView;
                        WebView webView = (WebView) view.findViewById(R.id.webView);
                        if (webView != null) {
                            WebViewBinding binding = new WebViewBinding((ConstraintLayout) view, adsBanner, imgBack,
                                    imgLoading, rlToolbar, webView);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                            return binding;
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the id, so the message names the
        // view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<WebViewModel> getViewModelClass() {
        return WebViewModel.class;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // With no intent or no URL extra, nothing further happens: no image, listener, client or
        // load is set up.
        if (intent != null) {
            String url = intent.getStringExtra("com.pridanix.app.ui.main.webview.NAME_KEY");
            if (url != null) {
                WebViewBinding binding = (WebViewBinding) this.binding;
                if (binding != null) {
                    // Glide puts the ic_loading drawable into imageTwo, the view the null check
                    // below labels imgLoading.
                    com.bumptech.glide.Glide.with(this).load(Integer.valueOf(R.drawable.ic_loading)).into(binding.imageTwo);
                    binding.imageOne.setOnClickListener(new WebViewBackClickListener(this));
                    WebView webView = binding.webView;
                    Intrinsics.checkNotNullExpressionValue(webView, "webView");
                    // The web view is hidden and the loading image shown before the load starts;
                    // ShowContent reverses exactly these two calls.
                    ViewUtils.hide(webView);
                    ImageView imageView = binding.imageTwo;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imgLoading");
                    ViewUtils.show(imageView);
                    // JavaScript is switched on before loadUrl so the very first page already runs
                    // with it.
                    webView.getSettings().setJavaScriptEnabled(true);
                    // The client is installed before loadUrl so it is in place for the first load;
                    // it receives the ShowContent callback built on this same binding.
                    webView.setWebViewClient(new LoadingWebViewClient(new ShowContent(binding)));
                    binding.webView.loadUrl(url);
                }
            }
        }
    }
}
