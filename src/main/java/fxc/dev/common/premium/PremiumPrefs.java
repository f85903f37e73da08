/*
 * Keeps a single INSTANCE with two preference entries. Each entry is built by b_2.a with a false
 * argument and is bound through e to its property descriptor.
 */
package fxc.dev.common.premium;

import qe.k_2;

import ue.f_2;

import x3.b_2;

public final class PremiumPrefs extends b_2 {

    public static final f_2[] delegatedProperties = {new k_2(PremiumPrefs.class, "isSubscribed", "isSubscribed()Z"),
            new k_2(PremiumPrefs.class, "isUnlockByCode", "isUnlockByCode()Z"),};

    public static final PremiumPrefs INSTANCE = new PremiumPrefs();
    public static final y3.b_2 isSubscribedPref;
    public static final y3.b_2 isUnlockByCodePref;

    static {
        y3.b_2 subscribedPref = b_2.a(INSTANCE, false, 7);
        subscribedPref.e(INSTANCE, delegatedProperties[0]);
        isSubscribedPref = subscribedPref;
        y3.b_2 unlockByCodePref = b_2.a(INSTANCE, false, 7);
        unlockByCodePref.e(INSTANCE, delegatedProperties[1]);
        isUnlockByCodePref = unlockByCodePref;
    }

    private PremiumPrefs() {
    }
}
