/*
 * Tests for WebViewActivity, which loads the URL from its NAME_KEY extra and keeps a loading image
 * over an invisible WebView until the page has loaded. A Robolectric WebView loads nothing by
 * itself, so the tests take the WebViewClient from the shadow and call its callbacks by hand. The
 * redirect test shows that only the finish of the page the app is now loading reveals the view.
 */
package app.ui.disease;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridanix.app.ui.main.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import app.ui.binding.WebViewBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web view screen: the page of its NAME_KEY extra, shown once loaded, and a back button. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private static final String PAGE = "https://en.wikipedia.org/wiki/Botrytis_cinerea";

    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Test
    public void pageShowsOnceLoadedAndBackLeaves() {
        WebViewActivity activity = webView(PAGE);
        WebViewBinding binding = (WebViewBinding) activity.binding;
        WebView page = binding.webView;
        // The URL is loaded during setup; the shadow records it.
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, binding.imgLoading.getVisibility());
        assertEquals(View.INVISIBLE, page.getVisibility());

        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, PAGE, null);
        // A finish for the loaded URL swaps the two visibilities.
        client.onPageFinished(page, PAGE);
        assertEquals(View.INVISIBLE, binding.imgLoading.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());

        // imageOne works as the back button and finishes the activity.
        binding.imageOne.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void redirectKeepsTheLoadingImageUntilThePageItLeadsToHasLoaded() {
        WebViewBinding binding = (WebViewBinding) webView(PAGE).binding;
        WebView page = binding.webView;
        WebViewClient client = shadowOf(page).getWebViewClient();
        String target = "https://en.m.wikipedia.org/wiki/Botrytis_cinerea";

        client.onPageStarted(page, PAGE, null);
        // True means the client handles the redirect itself, by loading the target in the same
        // view.
        assertTrue(client.shouldOverrideUrlLoading(page, target));
        assertEquals(target, shadowOf(page).getLastLoadedUrl());
        // A finish for the old URL after the redirect leaves the loading image up.
        client.onPageFinished(page, PAGE);
        assertEquals(View.VISIBLE, binding.imgLoading.getVisibility());

        client.onPageFinished(page, target);
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    /** The web view screen as the pathogen screen opens it. */
    private static WebViewActivity webView(String url) {
        // Only the URL extra is set, the way the pathogen screen opens this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("com.pridanix.app.ui.main.webview.NAME_KEY", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }
}
