/*
 * Startup component that runs after the Timber, premium and tracking initializers. It builds the
 * single BillingManager from the shared TrackingManagerImpl and the premium manager. It makes sure
 * the tracking manager exists, throws if a BillingManager is already set, then calls gg.b_2.a.c()
 * and a_2.a() and returns the new manager.
 */
package fxc.dev.fox_billing.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import billing.BillingManager;

import billingsupport.BillingManagerCompanion;

import ee.k_2;

import fxc.dev.common.premium.PremiumInitializer;
import fxc.dev.common.utils.timber.TimberInitializer;
import fxc.dev.fox_tracking.initializer.TrackingInitializer;

import gg.a_2;

import java.util.List;

import premium.PremiumManagerImpl;

import premiumsupport.PremiumManagerAccess;

import tracking.TrackingManagerImpl;

import trackingsupport.TrackingManagerCompanion;

public final class BillingInitializer implements Initializer {

    @Override
    public List<Class<? extends Initializer>> dependencies() {
        return k_2.M(new Class[]{TimberInitializer.class, PremiumInitializer.class, TrackingInitializer.class});
    }

    @Override
    public Object create(Context context) {
        BillingManagerCompanion billingConfig = BillingManager.Companion;
        // Create the shared tracking manager only once
        TrackingManagerCompanion companion = TrackingManagerImpl.Companion;
        TrackingManagerImpl trackingManager = TrackingManagerImpl.instance;
        if (trackingManager == null) {
            synchronized (companion) {
                // Checked again inside the lock on the companion because another thread may have
                // created the manager after the first check; since TrackingInitializer is a
                // dependency, the first check usually succeeds and the lock is skipped.
                trackingManager = TrackingManagerImpl.instance;
                if (trackingManager == null) {
                    trackingManager = new TrackingManagerImpl();
                    TrackingManagerImpl.instance = trackingManager;
                }
            }
        }
        PremiumManagerImpl premiumManager = PremiumManagerAccess.getPremiumManager();
        // Guards against a second create replacing the BillingManager that other code already
        // holds.
        if (BillingManager.instance != null) {
            throw new AssertionError("You already initialized me");
        }
        BillingManager billingInstance = BillingManager.instance = new BillingManager(trackingManager, premiumManager);
        gg.b_2.a.c();
        a_2.a();
        return billingInstance;
    }
}
