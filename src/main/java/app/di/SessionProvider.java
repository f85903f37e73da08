/*
 * Every get() call creates a new RepositoryFactory whose enclosing instance is the owner component
 * passed in.
 */
package app.di;

public class SessionProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public SessionProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new RepositoryFactory();
    }
}
