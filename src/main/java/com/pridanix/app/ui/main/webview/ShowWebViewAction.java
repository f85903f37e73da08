/*
 * Hides the loading image and reveals the web view of one binding, packaged as a no-argument
 * callback that returns Unit.
 */
package com.pridanix.app.ui.main.webview;

import android.webkit.WebView;
import android.widget.ImageView;

import app.base.ViewUtils;
import app.ui.binding.WebViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowWebViewAction extends Lambda<Unit> implements Function0<Unit> {
    public final WebViewBinding binding;

    public ShowWebViewAction(WebViewBinding webViewBinding) {
        // Arity 0 matches Function0.
        super(0);
        this.binding = webViewBinding;
    }

    @Override
    public Unit invoke() {
        ImageView imgLoading = this.binding.imgLoading;
        // Throws if the binding's image field is null, naming it in the message.
        Intrinsics.checkNotNullExpressionValue(imgLoading, "imgLoading");
        ViewUtils.hide(imgLoading);
        WebView webView = this.binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        ViewUtils.show(webView);
        // The callback has no result, so it returns the shared Unit instance.
        return Unit.INSTANCE;
    }
}
