package app.viewmodel;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A [WebViewClient] that calls [onLoaded] when a page has finished loading
 * and no redirect is pending.
 */
public final class LoadingWebViewClient extends WebViewClient {
    public final Function0<Unit> onLoaded;
    public boolean firstLoad;
    public boolean pendingRedirect;

    public LoadingWebViewClient(Function0<Unit> callback) {
        super();
        this.onLoaded = callback;

        this.firstLoad = true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A finish with no pending redirect counts as a complete load, even after onPageStarted
        // cleared firstLoad.
        if (!pendingRedirect) {
            firstLoad = true;
        }

        if (firstLoad && !pendingRedirect) {
            onLoaded.invoke();
        } else {
            // A finish that ends a redirect only clears the flag; the next finish reports the
            // load.
            pendingRedirect = false;
        }
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        firstLoad = false;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // a navigation while a page is still loading is treated as a redirect,
        // so the next finished page does not report the load yet
        if (!firstLoad) {
            pendingRedirect = true;
        }
        firstLoad = false;
        if (url != null && view != null) {
            view.loadUrl(url);
        }
        // Returning true keeps the WebView from handling the URL itself; a null URL or view loads
        // nothing.
        return true;
    }
}
