/*
 * Holds a web page screen's views passed in by the caller, with no inflate of its own; getRoot
 * returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final WebView webView;

    // The same views under their layout ids, as the callers name them.
    public final ImageView imgLoading;

    /**
     * relativeView is not stored. imageTwo also fills imgLoading, while imageOne has no second
     * name. The two ImageViews share a type, so their order decides which one becomes imgLoading.
     */
    public WebViewBinding(ConstraintLayout root, FrameLayout container, ImageView imageOne, ImageView imageTwo, RelativeLayout relativeView, WebView webView) {
        this.root = root;
        this.container = container;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.webView = webView;
        this.imgLoading = imageTwo;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
