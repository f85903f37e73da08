/*
 * Every get() call creates a fresh TokenProvider whose enclosing instance is the owner component
 * given at construction.
 */
package app.di;

public class RepositoryProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public RepositoryProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new TokenProvider();
    }
}
