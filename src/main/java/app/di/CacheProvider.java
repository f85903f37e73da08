/*
 * Each get() call builds a new SessionFactory bound to the owner component and returns it as
 * Object.
 */
package app.di;

public class CacheProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public CacheProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new SessionFactory();
    }
}
