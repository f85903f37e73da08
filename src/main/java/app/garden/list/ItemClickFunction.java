/*
 * A function reference bound to a GardenListFragment that handles a row tap. The generic invoke
 * unboxes the position and forwards to the typed invoke, which opens ResultDetailActivity for the
 * tapped detail from the fragment's activity.
 */
package app.garden.list;

import androidx.fragment.app.FragmentActivity;

import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.ui.detail.ResultDetailActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickFunction extends FunctionReference implements Function2 {
    public ItemClickFunction(GardenListFragment gardenListFragment) {
        // Arity 2 with this fragment as receiver. The name and signature strings only describe the
        // referenced member and do not change what invoke does.
        super(2, gardenListFragment, GardenListFragment.class, "onItemClick", "onItemClick(Lcom/pridanix/app/data/model/response/IdentificationDetailResponse;I)V", 0);
    }

    @Override
    public Object invoke(Object item, Object position) {
        // The item must be an IdentificationDetailResponse and the position a Number; anything
        // else fails the cast.
        invoke((IdentificationDetailResponse) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(IdentificationDetailResponse identificationDetailResponse, int position) 
    {

        Intrinsics.checkNotNullParameter(identificationDetailResponse, "p0");
        GardenListFragment gardenListFragment = (GardenListFragment) this.receiver;
        Objects.requireNonNull(gardenListFragment);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity requireActivity = gardenListFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The position is not used; the detail screen is opened from the item alone.
        ResultDetailActivity.start(requireActivity, identificationDetailResponse);
    }
}
