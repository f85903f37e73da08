/*
 * Every get() call yields a fresh EventProvider created with the owner component as its enclosing
 * instance.
 */
package app.di;

public class ListenerProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public ListenerProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new EventProvider();
    }
}
