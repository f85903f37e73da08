/*
 * Holds a FirebaseRemoteConfig that is reached through the public static instance field, which
 * must be assigned before use; config stays null until setConfig runs.
 */
package app.state;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigHolder {
    public static ConfigHolder instance;

    public FirebaseRemoteConfig config;

    public final FirebaseRemoteConfig getConfig() {
        return this.config;
    }

    public final void setConfig(FirebaseRemoteConfig config) {
        this.config = config;
    }
}
