// Stand-in for Play Billing's BillingClientImpl (obfuscated name): connects at once, offers the asked SKUs, owns nothing; a purchase flow ends cancelled.
package g.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class c extends b {
    private static c last;

    /** Library version. */
    public final String b;
    /** Main-thread handler on which results are delivered. */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    /** Feature flags of the Play Store side: subscriptions, extra params, API 9, offer tokens, API 15, multi-item. */
    public boolean h = true, j = true, k = true, m = true, n = true, o = true;
    /** Pending purchases enabled. */
    public final boolean p;
    private final i_2 purchasesUpdatedListener;
    private int connectionState;

    public c(String version, boolean enablePendingPurchases, Context context, i_2 listener) {
        b = version == null ? "4.0.0" : version;
        p = enablePendingPurchases;
        e = context;
        purchasesUpdatedListener = listener;
        last = this;
    }

    /**
     * Test only: reports a purchase of sku to the PurchasesUpdatedListener of the last client made, as
     * Play does after a paid flow. Nothing else in the stand-in ever reports a purchase.
     */
    public static void reportPurchaseForTest(String sku) {
        try {
            JSONObject json = new JSONObject().put("productId", sku).put("purchaseToken", "test-" + sku)
                    .put("purchaseState", 0).put("acknowledged", false);
            last.purchasesUpdatedListener.a(q_2.k, Collections.singletonList(new Purchase(json.toString(), "")));
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Nothing is owned. */
    @Override
    public void a(String skuType, h_2 listener) {
        c.post(() -> listener.a(q_2.k, new ArrayList<>()));
    }

    /** Offers every asked id, with a price made from the id. */
    @Override
    public void b(j_2 params, k_2 listener) {
        List<SkuDetails> list = new ArrayList<>();
        try {
            for (String sku : params.b) {
                long micros = (1 + Math.floorMod(sku.hashCode(), 10)) * 1_000_000L - 10_000L;
                JSONObject json = new JSONObject().put("productId", sku).put("type", params.a)
                        .put("price", String.format(Locale.US, "$%.2f", micros / 1e6)).put("price_amount_micros", micros);
                if ("subs".equals(params.a)) {
                    json.put("subscriptionPeriod", sku.contains("year") ? "P1Y" : sku.contains("week") ? "P1W" : "P1M");
                }
                list.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        c.post(() -> listener.a(q_2.k, list));
    }

    @Override
    public void c(d listener) {
        connectionState = 2;
        c.post(() -> listener.b(q_2.k));
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    /** isReady */
    public boolean d() {
        return connectionState == 2;
    }

    public Handler e() {
        return c;
    }

    /** Delivers a result without purchases to the PurchasesUpdatedListener. */
    public void f(f_2 result) {
        c.post(() -> purchasesUpdatedListener.a(result, null));
    }

    /** Result when a call cannot be scheduled. */
    public f_2 g() {
        return q_2.l;
    }

    /** Runs the call at once, so the future is already done. */
    public Future<?> h(Callable<?> callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        FutureTask<?> task = new FutureTask<>(callable);
        task.run();
        return task;
    }
}
