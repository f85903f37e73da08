/*
 * Each get() call returns a new JsonParser created as an inner instance of the owner component.
 */
package app.di;

public class ParserProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public ParserProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new JsonParser();
    }
}
