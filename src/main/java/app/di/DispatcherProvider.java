/*
 * Every get() call returns a new ThreadProvider built as an inner instance of the held owner
 * component.
 */
package app.di;

public class DispatcherProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public DispatcherProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new ThreadProvider();
    }
}
