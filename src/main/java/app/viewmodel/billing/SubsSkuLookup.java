/*
 * Produces, when invoked, the free-trial and month subscription SKU strings, in that order, for
 * BillingManager's lazily built subscription query list.
 */
package app.viewmodel.billing;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.BaseApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubsSkuLookup extends Lambda implements Function0 {

    public static final SubsSkuLookup INSTANCE = new SubsSkuLookup();

    public SubsSkuLookup() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Both strings are read from resources anew on every invocation and passed as a
        // two-element array to m.m.e_2.m.
        return m.m.e_2.m(new String[]{BaseApplication.getInstance().getString(R.string.subs_free_trial), BaseApplication.getInstance().getString(R.string.subs_month)});
    }
}
