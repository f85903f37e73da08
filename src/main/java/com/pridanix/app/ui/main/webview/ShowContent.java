package com.pridanix.app.ui.main.webview;

import android.webkit.WebView;
import android.widget.ImageView;

import app.base.ViewUtils;
import app.ui.binding.WebViewBinding;

import m.q.b.a;
import m.q.c.j_2;
import m.q.c.k_2;

/**
 * Callback handed to LoadingWebViewClient. It holds the binding so it can swap the loading image
 * for the web view once the page is ready.
 */
public final class ShowContent extends k_2 implements a {
    public final WebViewBinding binding;

    public ShowContent(WebViewBinding binding) {
        super(0);
        this.binding = binding;
    }

    /**
     * Hides the loading image and shows the web view, undoing what initView set before the load.
     */
    @Override // m.q.b.a
    public Object c() {
        ImageView imageView = this.binding.imageTwo;
        j_2.d(imageView, "imgLoading");
        ViewUtils.hide(imageView);
        WebView webView = this.binding.webView;
        j_2.d(webView, "webView");
        ViewUtils.show(webView);
        return m.k_2.a;
    }
}
