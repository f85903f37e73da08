/*
 * A dependency-injection provider: create always returns one shared factory, and each get builds a
 * new PreferenceStore.
 */
package com.pridanix.app.utils.preferences;

import javax.inject.Provider;

public final class PreferenceStore_Factory implements Provider<PreferenceStore> {
    private static final PreferenceStore_Factory INSTANCE = new PreferenceStore_Factory();

    public static PreferenceStore_Factory create() {
        return INSTANCE;
    }

    @Override
    public PreferenceStore get() {
        return new PreferenceStore();
    }
}
