package app.state;

import g.d.d.w.k_2;

public final class ConfigHolder {
    public static ConfigHolder instance;

    public k_2 config;

    public final k_2 getConfig() {
        return this.config;
    }

    public final void setConfig(k_2 config) {
        this.config = config;
    }
}
