// Stand-in for AppsFlyer's AppsFlyerLib: attribution and events go nowhere; an event is only logged.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debug) {
    }

    /** The code passes no conversion listener. */
    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        Log.d("AppsFlyerLib", eventName + " " + eventValues);
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
