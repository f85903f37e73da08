/*
 * Each get() call builds a new LoggerFactory inner instance of the owner component, typed as
 * Object.
 */
package app.di;

public class ClientProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public ClientProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new LoggerFactory();
    }
}
