/*
 * Supplies a new SettingsProvider, created as an inner instance of the owner component, on every
 * get() call.
 */
package app.di;

public class ConfigProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public ConfigProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new SettingsProvider();
    }
}
