/*
 * Each get() call returns a fresh ParserFactory created with the owner component as its enclosing
 * instance.
 */
package app.di;

public class ValidatorProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public ValidatorProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new ParserFactory();
    }
}
