/*
 * Each get() call returns a new DispatcherFactory built as an inner instance of the stored owner
 * component.
 */
package app.di;

public class ResolverProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public ResolverProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new DispatcherFactory();
    }
}
