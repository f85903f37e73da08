/*
 * Startup component that runs after TimberInitializer and makes sure a single TrackingManagerImpl
 * exists. It then calls gg.b_2.a.c() and a_2.a() and returns the manager, which the ads and
 * billing initializers then find already set.
 */
package fxc.dev.fox_tracking.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import ee.k_2;

import fxc.dev.common.utils.timber.TimberInitializer;

import gg.a_2;

import java.util.List;

import tracking.TrackingManagerImpl;

import trackingsupport.TrackingManagerCompanion;

public final class TrackingInitializer implements Initializer {

    @Override
    public List<Class<? extends Initializer>> dependencies() {
        return k_2.M(new Class[]{TimberInitializer.class});
    }

    @Override
    public Object create(Context context) {
        // Create the shared tracking manager only once
        TrackingManagerCompanion companion = TrackingManagerImpl.Companion;
        TrackingManagerImpl trackingManager = TrackingManagerImpl.instance;
        if (trackingManager == null) {
            synchronized (companion) {
                // Re-read under the lock so two threads that both saw null create only one
                // manager; the second thread finds the first one's instance.
                trackingManager = TrackingManagerImpl.instance;
                if (trackingManager == null) {
                    trackingManager = new TrackingManagerImpl();
                    TrackingManagerImpl.instance = trackingManager;
                }
            }
        }
        gg.b_2.a.c();
        a_2.a();
        return trackingManager;
    }
}
