// Stands in for com.chibatching.kotpref.KotprefModel (obfuscated x3.b_2); a(model, default, mask) is booleanPref with
// the defaults the mask asks for (7: all of them).
package x3;

import com.chibatching.kotpref.KotprefModel;

public abstract class b_2 extends KotprefModel {
    public static y3.b_2 a(b_2 model, boolean defaultValue, int mask) {
        return new y3.b_2(model.booleanPref((mask & 1) != 0 ? false : defaultValue, (String) null, model.getCommitAllPropertiesByDefault()));
    }
}
