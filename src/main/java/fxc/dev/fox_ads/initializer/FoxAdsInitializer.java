/*
 * Startup component that runs after the Timber, premium and tracking initializers. It builds the
 * process-wide FoxAds object from the application, the shared TrackingManagerImpl and the premium
 * manager. It first makes sure a tracking manager exists, refuses a second FoxAds, then calls
 * gg.b_2.a.c() and a_2.a() and returns the new object.
 */
package fxc.dev.fox_ads.initializer;

import ads.FoxAds;

import adssupport.FoxAdsCompanion;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import ee.k_2;

import fxc.dev.common.premium.PremiumInitializer;
import fxc.dev.common.utils.timber.TimberInitializer;
import fxc.dev.fox_tracking.initializer.TrackingInitializer;

import java.util.List;

import premium.PremiumManagerImpl;

import premiumsupport.PremiumManagerAccess;

import tracking.TrackingManagerImpl;

import trackingsupport.TrackingManagerCompanion;

public final class FoxAdsInitializer implements Initializer {

    @Override
    public List<Class<? extends Initializer>> dependencies() {
        return k_2.M(new Class[]{TimberInitializer.class, PremiumInitializer.class, TrackingInitializer.class});
    }

    @Override
    public Object create(Context context) {
        FoxAdsCompanion adsConfig = FoxAds.Companion;
        // The context is cast to Application, so any other Context type fails here with
        // ClassCastException.
        Application application = (Application) context;
        // Create the shared tracking manager only once
        TrackingManagerCompanion companion = TrackingManagerImpl.Companion;
        TrackingManagerImpl trackingManager = TrackingManagerImpl.instance;
        if (trackingManager == null) {
            synchronized (companion) {
                // Read again under the lock because another thread may have stored an instance
                // before the lock was taken; TrackingInitializer runs first, so the outer check
                // normally finds one.
                trackingManager = TrackingManagerImpl.instance;
                if (trackingManager == null) {
                    trackingManager = new TrackingManagerImpl();
                    TrackingManagerImpl.instance = trackingManager;
                }
            }
        }
        PremiumManagerImpl premiumManager = PremiumManagerAccess.getPremiumManager();
        // A second call throws instead of replacing the existing FoxAds.
        if (FoxAds.instance != null) {
            throw new AssertionError("You already initialized me");
        }
        FoxAds foxAds = FoxAds.instance = new FoxAds(application, trackingManager, premiumManager);
        gg.b_2.a.c();
        gg.a_2.a();
        return foxAds;
    }
}
