/*
 * Startup component that runs after KotprefInitializer. It takes the shared PremiumManagerImpl
 * from PremiumManagerImpl.instance, makes the same gg.b_2.a.c() and a_2.a() calls as the other
 * initializers, and returns the manager as its startup result.
 */
package fxc.dev.common.premium;

import android.content.Context;

import androidx.startup.Initializer;

import com.chibatching.kotpref.initializer.KotprefInitializer;

import ee.k_2;

import gg.a_2;

import java.util.List;

import premium.PremiumManagerImpl;

public final class PremiumInitializer implements Initializer {

    @Override
    public List<Class<? extends Initializer>> dependencies() {
        return k_2.M(new Class[]{KotprefInitializer.class});
    }

    @Override
    public Object create(Context context) {
        PremiumManagerImpl premiumManager = (PremiumManagerImpl) PremiumManagerImpl.instance.getValue();
        gg.b_2.a.c();
        a_2.a();
        return premiumManager;
    }
}
