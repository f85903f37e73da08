/*
 * Produces, when invoked, a one-element list holding the subs_onetime string resource.
 * BillingManager wraps the shared INSTANCE in a lazy value for its one-time product query.
 */
package app.viewmodel.billing;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.BaseApplication;

import app.base.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OneTimeSkuLookup extends Lambda implements Function0 {

    public static final OneTimeSkuLookup INSTANCE = new OneTimeSkuLookup();

    public OneTimeSkuLookup() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ViewUtils.singletonList(BaseApplication.getInstance().getString(R.string.subs_onetime));
    }
}
