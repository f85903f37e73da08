/*
 * Callback taking no arguments that, once invoked, hides the binding's imageTwo view and shows its
 * web view, undoing the loading state WebViewActivity sets before a page load.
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

public final class ShowContent extends Lambda implements Function0 {
    public final WebViewBinding binding;

    public ShowContent(WebViewBinding binding) {
        // The 0 given to Lambda is the arity, matching the argument-free invoke below.
        super(0);
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        ImageView imageView = this.binding.imageTwo;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgLoading");
        ViewUtils.hide(imageView);
        WebView webView = this.binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        ViewUtils.show(webView);
        return Unit.INSTANCE;
    }
}
