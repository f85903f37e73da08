/*
 * Connects a billing client, loads subscription and one-time product details, acknowledges
 * purchases and sets premium in Pref, posts PurchaseEvent and logs purchases to AppsFlyer.
 * startConnection must run first, because every other entry point does nothing while billingClient
 * is null. A successful setup in b loads the details and queries both product types. A failed
 * setup, or the c callback, schedules a retry whose delay doubles each time. The state shared
 * across callbacks is billingClient, context, purchases, skuDetails and retryDelayMs.
 */
package app.viewmodel.billing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.google.android.gms.internal.play_billing.zza;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.BaseApplication;
import com.pridanix.app.utils.Pref;

import app.base.ViewUtils;
import app.event.EventBus;
import app.event.PurchaseEvent;

import g.a.a.a.i_2;
import g.a.a.a.q_2;
import g.a.a.a.u;
import g.a.a.a.v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import kotlin.Lazy;
import m.q.c.j_2;

import org.json.JSONObject;

@SuppressLint("LogNotTimber")
public final class BillingManager implements i_2, g.a.a.a.d {
    public static BillingManager instance;

    public static BillingManager getInstance() {
        return instance;
    }

    public Context context;

    /**
     * Both SKU lists are resolved lazily on the first loadSkuDetails call, which reads their
     * string resources from BaseApplication.
     */
    public final Lazy freeSkus = ViewUtils.lazy(SubsSkuLookup.INSTANCE);

    public final Lazy oneTimeSkus = ViewUtils.lazy(OneTimeSkuLookup.INSTANCE);

    public g.a.a.a.b billingClient;

    public final List<SkuDetails> skuDetailsList = new ArrayList();

    public final List<Purchase> purchases = new ArrayList();

    /**
     * Only the purchase-update callback reads this, for the analytics event; while it is null,
     * that event is skipped.
     */
    public SkuDetails skuDetails;

    /**
     * Starts at one second, doubles after each scheduled retry, and returns to 1000 after a
     * successful setup.
     */
    public long retryDelayMs = 1000L;

    public final void querySkuDetails() {
        // Both product types are queried, each with its own listener; if there is no client yet,
        // nothing happens.
        g.a.a.a.b client = this.billingClient;
        if (client != null) {
            client.a("subs", new BillingListener(this));
            client.a("inapp", new PurchaseUpdateListener(this));
        }
    }

    public final void handlePurchasesAcknowledged(g.a.a.a.f_2 result, List<Purchase> purchases) {
        // Any nonzero result.a leaves all state untouched.
        if (result.a != 0) return;
        List<Purchase> list = this.purchases;
        // Purchases are appended without removing earlier ones, so repeated calls can hold
        // duplicates and the logged size counts them. Because nothing here clears the list,
        // premium stays true once any purchase has been added.
        list.addAll(purchases);
        for (Purchase purchase : purchases) {
            // A purchase that lacks the acknowledged key defaults to true and is skipped.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                acknowledgePurchase(purchase);
            }
        }
        Log.d("Billing_Utils_TAG", j_2.j("handleCheckHasPurchaseAcknowledged: ", Integer.valueOf(list.size())));
        Pref.INSTANCE.setPremium(!list.isEmpty());
    }

    public final void acknowledgePurchase(final Purchase purchase) {
        final g.a.a.a.b client;
        // Only purchases in the purchased state are handled
        if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) != 1) {
            return;
        }
        if (!purchase.c.optBoolean("acknowledged", true)) {
            JSONObject json = purchase.c;
            String token = json.optString("token", json.optString("purchaseToken"));
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            final g.a.a.a.a params = new g.a.a.a.a();
            params.a = token;
            j_2.d(params, "newBuilder()\n                    .setPurchaseToken(purchase.purchaseToken)\n                    .build()");
            client = this.billingClient;
            if (client == null) {
                return;
            }
            final g.a.a.a.c impl = (g.a.a.a.c) client;
            g.a.a.a.f_2 result;
            AcknowledgePurchaseListener listener = new AcknowledgePurchaseListener(this, purchase);
            // Each failing check picks a fixed q_2 result and passes it to the listener below. The
            // method returns without calling the listener here only when impl.h, given a 30000 ms
            // limit, returns a non-null Future.
            if (!impl.d()) {
                result = q_2.l;
            } else {
                if (TextUtils.isEmpty(params.a)) {
                    zza.zzk("BillingClient", "Please provide a valid purchase token.");
                    result = q_2.i;
                } else {
                    if (!impl.k) {
                        result = q_2.b;
                    } else {
                        if ((Future) impl.h(new v(impl, params, listener), 30000L, new u(listener), impl.e()) == null) {
                            result = impl.g();
                        } else {
                            return;
                        }
                    }
                }
            }
            listener.a(result);
        } else {
            // An already acknowledged purchase, including one that lacks the acknowledged key,
            // sets premium directly.
            Pref.INSTANCE.setPremium(true);
        }
    }

    @Override // g.a.a.a.d
    public void b(g.a.a.a.f_2 result) {
        j_2.e(result, "result");
        g.a.a.a.b client = this.billingClient;
        boolean ready = false;
        if (client != null) {
            // Setup counts as ready only when a client exists and result.a is 0.
            if (result.a == 0) {
                ready = true;
            }
        }
        if (ready) {
            Log.d("Billing_Utils_TAG", "onBillingSetupFinished: ");
            loadSkuDetails();
            querySkuDetails();
            // Resetting the delay here means a later failure restarts the backoff at one second.
            this.retryDelayMs = 1000L;
        } else {
            retryConnection();
        }
    }

    @Override // g.a.a.a.d
    public void c() {
        retryConnection();
    }

    public final void startConnection(Context context) {
        j_2.e(context, "context");
        g.a.a.a.b client = new g.a.a.a.c(null, true, context, this);
        billingClient = client;
        this.context = context;
        client.c(this);
    }

    public final void loadSkuDetails() {
        List freeSkuList = (List) freeSkus.getValue();
        ArrayList subsList = new ArrayList(freeSkuList);
        List oneTimeSkuList = (List) oneTimeSkus.getValue();
        ArrayList oneTimeList = new ArrayList(oneTimeSkuList);

        g.a.a.a.b client = this.billingClient;
        if (client != null) {
            g.a.a.a.j_2 subsParams = new g.a.a.a.j_2();
            subsParams.a = "subs";
            subsParams.b = subsList;
            // The subscription query uses the free-trial and month SKUs, and the inapp query uses
            // the single subs_onetime SKU.
            client.b(subsParams, new QueryPurchasesListener(this));
            g.a.a.a.j_2 inAppParams = new g.a.a.a.j_2();
            inAppParams.a = "inapp";
            inAppParams.b = oneTimeList;
            client.b(inAppParams, new RestorePurchasesListener(this));
        }
    }

    public final void retryConnection() {
        Handler handler = new Handler(Looper.getMainLooper());
        // The runnable is posted with the current delay, and only afterwards is the delay doubled.
        // Successive failures therefore wait 1, 2, 4 and 8 seconds and so on, until the delay
        // reaches 900000 ms and stays there.
        handler.postDelayed(new ReconnectRunnable(this), retryDelayMs);
        // Exponential backoff, capped at 15 minutes
        retryDelayMs = Math.min(retryDelayMs * 2, 15 * 60 * 1000L);
    }

    @Override // g.a.a.a.i_2
    public void a(g.a.a.a.f_2 result, List<Purchase> list) {
        j_2.e(result, "result");
        // Callbacks that arrive while there is no client are ignored.
        if (billingClient == null) {
            return;
        }
        Log.d("Billing_Utils_TAG", j_2.j("onPurchasesUpdated: Responsive code: ", Integer.valueOf(result.a)));
        int responseCode = result.a;
        // Codes 7 and 0 both set premium and post PurchaseEvent. After that, code 7 calls
        // querySkuDetails, while code 0 acknowledges the delivered purchases and logs analytics.
        // Any other code is only logged.
        if (responseCode != 7) {
            if (responseCode == 0) {
                AppsFlyerRequestListener appsFlyerRequestListener;
                // A successful result with a null list returns before premium is set.
                if (list == null) return;
                Pref.INSTANCE.setPremium(true);
                EventBus.INSTANCE.post(new PurchaseEvent());
                Iterator<Purchase> iterator = list.iterator();
                while (iterator.hasNext()) {
                    acknowledgePurchase(iterator.next());
                }
                Context ctx = context;
                // Analytics is sent only when both context and skuDetails are set, and the
                // purchases have already been acknowledged by this point.
                if (ctx == null) return;
                SkuDetails skuDetails = this.skuDetails;
                if (skuDetails == null) return;

                String contentType;
                // The one-time SKU is labelled inapp, and other SKUs are labelled by
                // subscriptionPeriod; any other period yields an empty label. For example, P1M
                // gives Monthly but P3M gives an empty string.
                if (j_2.a(skuDetails.c(), BaseApplication.getInstance().getString(R.string.subs_onetime))) {
                    contentType = "inapp";
                } else {
                    contentType = "";
                    String period = skuDetails.b.optString("subscriptionPeriod");
                    if (period != null) {
                        int hashCode = period.hashCode();
                        // The hash comparisons only narrow the choice; each branch still needs an
                        // exact equals match.
                        if (hashCode != 78476) {
                            if (hashCode != 78486) {
                                if (hashCode == 78488 && period.equals("P1Y")) {
                                    contentType = "Yearly";
                                }
                            } else if (period.equals("P1W")) {
                                contentType = "Weekly";
                            }
                        } else if (period.equals("P1M")) {
                            contentType = "Monthly";
                        }
                    }
                }

                Log.d("Billing_Utils_TAG", j_2.j("AFInAppEventParameterName.PRICE: ", Long.valueOf(skuDetails.b())));
                Log.d("Billing_Utils_TAG", j_2.j("AFInAppEventParameterName.CONTENT_ID: ", skuDetails.c()));
                AppsFlyerLib instance = AppsFlyerLib.getInstance();
                kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair("af_price", skuDetails.b()), new kotlin.Pair("af_content_type", contentType), new kotlin.Pair("af_content_id", skuDetails.c()), new kotlin.Pair("af_revenue", skuDetails.b())};
                j_2.e(pairs, "pairs");
                // A LinkedHashMap keeps the four keys in the order of the pairs array; price and
                // revenue both take skuDetails.b().
                Map eventValues = new LinkedHashMap(ViewUtils.mapCapacity(4));
                j_2.e(pairs, "$this$toMap");
                j_2.e(eventValues, "destination");
                j_2.e(eventValues, "$this$putAll");
                j_2.e(pairs, "pairs");
                for (int i = 0; i < 4; i++) {
                    kotlin.Pair pair = pairs[i];
                    eventValues.put(pair.getFirst(), pair.getSecond());
                }

                // This listener only logs the outcome, so a failed send changes no billing state.
                appsFlyerRequestListener = new AppsFlyerRequestListener() {
                    @Override
                    public void onSuccess() {
                        Log.d("Billing_Utils_TAG", "onSuccess: ");
                    }

                    @Override
                    public void onError(int code, String message) {
                        j_2.e(message, "p1");
                        Log.d("Billing_Utils_TAG", "onError: ");
                    }
                };

                instance.logEvent(ctx, "af_purchase", eventValues, appsFlyerRequestListener);
            }
        } else {
            Pref.INSTANCE.setPremium(true);
            EventBus.INSTANCE.post(new PurchaseEvent());
            querySkuDetails();
        }
    }
}
