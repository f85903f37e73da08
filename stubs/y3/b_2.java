// Stands in for com.chibatching.kotpref.pref.AbstractPref (obfuscated y3.b_2, held); e(model, property) = provideDelegate.
package y3;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class b_2 {
    private final AbstractPref<?> pref;

    public b_2(AbstractPref<?> pref) {
        this.pref = pref;
    }

    public ReadWriteProperty<KotprefModel, ?> e(KotprefModel model, KProperty<?> property) {
        return pref.provideDelegate(model, property);
    }
}
