/*
 * Starts a purchase for the plan the user picked. On click it looks in its list for the
 * SkusDetails whose c() equals activity.trialText, which the tab listeners set, then records that
 * item on the activity's BillingManager and checks it into an e_2 parameter object. A chain of
 * checks on the billing client's flags either picks a q_2 result or builds the request: a c0 or w
 * callable is submitted through clientImpl.h, and its Bundle reply is awaited for up to 5000 ms. A
 * zero response code starts ProxyBillingActivity with the returned pending intent. Apart from the
 * validation exceptions, every other path past the billing client null check ends by passing a
 * result to clientImpl.f.
 */
package app.ui.inapp.sub;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zza;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import app.viewmodel.billing.BillingManager;

import g.a.a.a.c0;
import g.a.a.a.e_2;
import g.a.a.a.q_2;
import g.a.a.a.w;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuySkuClickListener implements View.OnClickListener {

    public final SubscriptionActivity activity;
    /**
     * Searched on click; SkusLoadedConsumer passes the items of the SkusEvent that installed this
     * listener.
     */
    public final List skuDetailsList;

    public BuySkuClickListener(SubscriptionActivity activity, List skuDetailsList) {
        this.activity = activity;
        this.skuDetailsList = skuDetailsList;
    }

    @Override
    public final void onClick(View v) {

        // Read at click time, so the tab tapped last before the buy button decides which item is
        // bought.
        String selectedSku = activity.trialText;
        // Linear search for the first item whose c() equals selectedSku. Example: with three items
        // lastIndex is 2; a match at index 1 goes on to the launch, while no match ends the search
        // once nextIndex reaches 3. An empty list gives -1, and nothing runs.
        int lastIndex = skuDetailsList.size() - 1;
        if (0 <= lastIndex) {
            int i = 0;
            while (true) {
                int nextIndex = i + 1;
                SkuDetails skuDetails = (SkuDetails) skuDetailsList.get(i);
                if (Intrinsics.areEqual(skuDetails.c(), selectedSku)) {
                    // A match goes on only when activity.skuDetailsList, which SkusLoadedConsumer
                    // fills, is non-empty; otherwise the return after this block ends the click.
                    if (activity.skuDetailsList.size() > 0) {
                        BillingManager billingManager = activity.billingManager;
                        // A missing manager or a missing billing client ends the click quietly,
                        // and no result is reported through clientImpl.f.
                        if (billingManager == null) {
                            return;
                        }
                        g.a.a.a.b billingClient = billingManager.billingClient;
                        if (billingClient != null) {
                            // Recorded on the manager before the flow starts, so code that reads
                            // billingManager.skuDetails afterwards sees the item being bought.
                            billingManager.skuDetails = skuDetails;

                            // Builds the buy intent for the selected SKU and starts the billing flow
                            ArrayList<SkuDetails> selectedList = new ArrayList<>();
                            selectedList.add(skuDetails);
                            // Validation rules: the list must be non-empty and hold no null. With
                            // more than one item, all must share d() and also share e(), unless
                            // the first item's or the other item's d() is play_pass_subs. Any
                            // breach throws IllegalArgumentException out of onClick, with no
                            // result reported.
                            if (selectedList.isEmpty()) {
                                throw new IllegalArgumentException("SkuDetails must be provided.");
                            }
                            Iterator<SkuDetails> skuIterator = selectedList.iterator();
                            while (skuIterator.hasNext()) {
                                if (skuIterator.next() == null) {
                                    throw new IllegalArgumentException("SKU cannot be null.");
                                }
                            }
                            if (selectedList.size() > 1) {
                                SkuDetails firstDetails = selectedList.get(0);
                                String firstType = firstDetails.d();
                                Iterator<SkuDetails> typeIterator = selectedList.iterator();
                                while (typeIterator.hasNext()) {
                                    SkuDetails other = typeIterator.next();
                                    if (!firstType.equals("play_pass_subs")) {
                                        String otherType = other.d();
                                        if (!otherType.equals("play_pass_subs") && !firstType.equals(otherType)) {
                                            throw new IllegalArgumentException("SKUs should have the same type.");
                                        }
                                    }
                                }
                                String firstPackage = firstDetails.e();
                                Iterator<SkuDetails> packageIterator = selectedList.iterator();
                                while (packageIterator.hasNext()) {
                                    SkuDetails other = packageIterator.next();
                                    if (!firstType.equals("play_pass_subs")) {
                                        String otherType = other.d();
                                        if (!otherType.equals("play_pass_subs") && !firstPackage.equals(other.e())) {
                                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                                        }
                                    }
                                }
                            }
                            e_2 flowParams = new e_2();
                            // a is true exactly when the first item's e() is non-empty. The other
                            // fields are left at null, zero or false, so a is the only one of them
                            // that can make hasExtraParams true below.
                            flowParams.a = !selectedList.get(0).e().isEmpty();
                            flowParams.b = null;
                            flowParams.d = null;
                            flowParams.c = null;
                            flowParams.e = 0;
                            flowParams.f = selectedList;
                            flowParams.g = false;
                            g.a.a.a.c clientImpl = (g.a.a.a.c) billingClient;
                            // Outcome that clientImpl.f receives at the end when no earlier return
                            // happens. It stays q_2.l when clientImpl.d() is false, and in that
                            // case no request is built.
                            g.a.a.a.f_2 result = q_2.l;
                            if (clientImpl.d()) {
                                ArrayList purchaseSkus = new ArrayList();
                                // Copy of the parameters' list; its first item supplies the type,
                                // the package name check and the arguments for the callables
                                // below.
                                purchaseSkus.addAll(flowParams.f);
                                SkuDetails firstSku = (SkuDetails) purchaseSkus.get(0);
                                String skuType = firstSku.d();
                                // A 'subs' item needs clientImpl.h to be true; otherwise the
                                // outcome becomes q_2.n and no request is built.
                                if (skuType.equals("subs") && !clientImpl.h) {
                                    zza.zzk("BillingClient", "Current client doesn't support subscriptions.");
                                    result = q_2.n;
                                } else {
                                    // With the fields set above, this reduces to flowParams.a.
                                    // Example: a first item whose e() is non-empty makes it true,
                                    // and the request then goes on only if clientImpl.j is true;
                                    // otherwise the outcome is q_2.g.
                                    boolean hasExtraParams = flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a;
                                    if (!hasExtraParams || clientImpl.j) {
                                        // More than one item needs clientImpl.o; otherwise the
                                        // outcome is q_2.o.
                                        if (purchaseSkus.size() > 1 && !clientImpl.o) {
                                            zza.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                                            result = q_2.o;
                                        } else {
                                            // Joins the items' string forms with ', ' and adds no
                                            // separator after the last one: two items reading A
                                            // and B give 'A, B', and one item gives its text
                                            // alone. The result is used only in the messages
                                            // passed to zza methods.
                                            String skuListText = "";
                                            for (int index = 0; index < purchaseSkus.size(); index++) {
                                                String prefix = String.valueOf(skuListText);
                                                String item = String.valueOf(purchaseSkus.get(index));
                                                skuListText = new StringBuilder(prefix.length() + item.length()).append(prefix).append(item).toString();
                                                if (index < purchaseSkus.size() - 1) {
                                                    skuListText = String.valueOf(skuListText).concat(", ");
                                                }
                                            }
                                            zza.zzj("BillingClient", new StringBuilder(String.valueOf(skuListText).length() + 41 + skuType.length()).append("Constructing buy intent for ").append(skuListText).append(", item type: ").append(skuType).toString());
                                            Handler handler;
                                            Callable callable;
                                            // When clientImpl.j is true, the request carries a
                                            // Bundle that zza.zze starts from the parameters and
                                            // the client's k, p and b fields, extended below, and
                                            // it runs through c0 with a chosen API version.
                                            // Otherwise w runs with only the first item and its
                                            // type. Both use the handler clientImpl.c.
                                            if (clientImpl.j) {
                                                Bundle extras = zza.zze(flowParams, clientImpl.k, clientImpl.p, clientImpl.b);
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                ArrayList<String> offerIds = new ArrayList<>();
                                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                                ArrayList<String> serializedDocids = new ArrayList<>();
                                                int count = purchaseSkus.size();
                                                boolean hasOfferIdToken = false;
                                                boolean hasOfferId = false;
                                                boolean hasOfferType = false;
                                                boolean hasSerializedDocid = false;
                                                // Each of the four parallel lists gets one entry per
                                                // item, empty or zero when the value is absent, so
                                                // positions stay aligned with purchaseSkus; the
                                                // flags note whether any entry has content. Example:
                                                // two items with offer ids '' and 'x' set
                                                // hasOfferId, and the list ['', 'x'] is attached.
                                                // Only skuDetailsTokens skips empty values.
                                                for (int index = 0; index < count; index++) {
                                                    SkuDetails item = (SkuDetails) purchaseSkus.get(index);
                                                    if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                                        skuDetailsTokens.add(item.b.optString("skuDetailsToken"));
                                                    }
                                                    String offerIdToken = "";
                                                    // If item.a fails to parse, the token for that item
                                                    // stays empty instead of the loop aborting.
                                                    try {
                                                        offerIdToken = new JSONObject(item.a).optString("offer_id_token");
                                                    } catch (JSONException e) {
                                                    }
                                                    String offerId = item.b.optString("offer_id");
                                                    int offerType = item.b.optInt("offer_type");
                                                    String serializedDocid = item.b.optString("serializedDocid");
                                                    offerIdTokens.add(offerIdToken);
                                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                    offerIds.add(offerId);
                                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                                    offerTypes.add(Integer.valueOf(offerType));
                                                    hasOfferType |= offerType != 0;
                                                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                                    serializedDocids.add(serializedDocid);
                                                }
                                                // Each list goes into the Bundle only when it or its
                                                // flag shows content, so absent offers add no keys.
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (hasOfferIdToken) {
                                                    // An offer id token with clientImpl.m false reports
                                                    // q_2.h through clientImpl.f and returns at once,
                                                    // skipping the final report.
                                                    if (!clientImpl.m) {
                                                        clientImpl.f(q_2.h);
                                                        return;
                                                    }
                                                    extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                }
                                                if (hasOfferId) {
                                                    extras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                }
                                                if (hasOfferType) {
                                                    extras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                }
                                                if (hasSerializedDocid) {
                                                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                }
                                                boolean hasSkuPackageName;
                                                // Whether the first item has a non-empty e() also
                                                // feeds the API version choice below.
                                                if (!TextUtils.isEmpty(firstSku.e())) {
                                                    extras.putString("skuPackageName", firstSku.e());
                                                    hasSkuPackageName = true;
                                                } else {
                                                    hasSkuPackageName = false;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("accountName", null);
                                                }
                                                // The first item is the main one; the others follow
                                                // in additionalSkus, with their d() values at the
                                                // same positions in additionalSkuTypes.
                                                if (purchaseSkus.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(purchaseSkus.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(purchaseSkus.size() - 1);
                                                    for (int index = 1; index < purchaseSkus.size(); index++) {
                                                        additionalSkus.add(((SkuDetails) purchaseSkus.get(index)).c());
                                                        additionalSkuTypes.add(((SkuDetails) purchaseSkus.get(index)).d());
                                                    }
                                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                                // PROXY_PACKAGE is read from the intent that started
                                                // the activity; when it is present, its name and
                                                // installed version are added.
                                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                                    extras.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        extras.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        extras.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // Example: clientImpl.n true with a non-empty
                                                // package name gives 15. Otherwise clientImpl.k true
                                                // gives 9. Otherwise flowParams.g picks 7 or 6, and
                                                // since g is false here the result is 6.
                                                int apiVersion;
                                                if (clientImpl.n && hasSkuPackageName) {
                                                    apiVersion = 15;
                                                } else if (clientImpl.k) {
                                                    apiVersion = 9;
                                                } else {
                                                    apiVersion = flowParams.g ? 7 : 6;
                                                }
                                                callable = new c0(clientImpl, apiVersion, firstSku, skuType, flowParams, extras);
                                                handler = clientImpl.c;
                                            } else {
                                                callable = new w(clientImpl, firstSku, skuType);
                                                handler = clientImpl.c;
                                            }
                                            // The callable is submitted with a 5000 ms limit and
                                            // then awaited for the same time on the thread running
                                            // onClick, so a slow reply holds the click handler for
                                            // up to five seconds.
                                            Future future = clientImpl.h(callable, 5000L, null, handler);
                                            try {
                                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = zza.zza(response, "BillingClient");
                                                zza.zzh(response, "BillingClient");
                                                // A non-zero code is put in the a field of a new
                                                // f_2, which is passed to clientImpl.f, and the
                                                // click ends.
                                                if (responseCode != 0) {
                                                    zza.zzk("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                                    g.a.a.a.f_2 errorResult = new g.a.a.a.f_2();
                                                    errorResult.a = responseCode;
                                                    clientImpl.f(errorResult);
                                                    return;
                                                }
                                                // On zero, the BUY_INTENT pending intent from the
                                                // reply is handed to ProxyBillingActivity, which is
                                                // started from this screen; this path reports
                                                // nothing through clientImpl.f.
                                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                activity.startActivity(intent);
                                                g.a.a.a.f_2 okResult = q_2.k;
                                                return;
                                            } catch (TimeoutException | CancellationException e) {
                                                zza.zzk("BillingClient", new StringBuilder(String.valueOf(skuListText).length() + 68).append("Time out while launching billing flow: ; for sku: ").append(skuListText).append("; try to reconnect").toString());
                                                result = q_2.m;
                                            } catch (Exception e) {
                                                // Any other exception is logged with the same item
                                                // text. result keeps the value it already had, so
                                                // q_2.l is what reaches clientImpl.f.
                                                zza.zzk("BillingClient", new StringBuilder(String.valueOf(skuListText).length() + 69).append("Exception while launching billing flow: ; for sku: ").append(skuListText).append("; try to reconnect").toString());
                                            }
                                        }
                                    } else {
                                        zza.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        result = q_2.g;
                                    }
                                }
                            }
                            // Single report for every check above that chose a result, including
                            // the q_2.l default.
                            clientImpl.f(result);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                } else if (nextIndex > lastIndex) {
                    return;
                } else {
                    i = nextIndex;
                }
            }
        }
    }
}
