/*
 * Each get() call builds a new ValidatorFactory bound to the owner component, returned untyped as
 * Object.
 */
package app.di;

public class LoggerProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public LoggerProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new ValidatorFactory();
    }
}
