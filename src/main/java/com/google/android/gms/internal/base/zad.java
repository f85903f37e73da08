/*
 * Declares a feature named CLIENT_TELEMETRY at version 1, and an array whose only element is that
 * feature.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class zad {

    /**
     * 遥测器
     */
    public static final Feature zaa = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] zab = {zad.zaa};

}
