/*
 * Each get() call creates a new Encoder inner instance of the owner component and returns it as
 * Object.
 */
package app.di;

public class EncoderProvider implements k.a.a<Object> {

    public final DaggerAppComponent owner;

    public EncoderProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new Encoder();
    }
}
