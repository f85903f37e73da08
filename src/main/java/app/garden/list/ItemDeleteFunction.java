/*
 * Handles a delete tap on a garden row, bound to a GardenListFragment. It first shows a short info
 * toast with the adapter position. It then converts the item back to an entity and deletes it
 * through the repository's local data resource DAO. When the fragment has no view model, the toast
 * still shows but nothing is deleted.
 */
package app.garden.list;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.BaseViewModel;
import app.base.ViewUtils;
import com.pridanix.app.data.model.entity.IdentificationDetailEntity;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import app.data.repository.DataRepository;
import app.data.local.LocalDataResource;

import es.dmoral.toasty.Toasty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ItemDeleteFunction extends FunctionReference implements Function2 {
    public ItemDeleteFunction(GardenListFragment gardenListFragment) 
    {
        // The item is typed Object because the adapter's delete callback takes Object, since the
        // list can also hold ads.
        super(2, gardenListFragment, GardenListFragment.class, "onItemDelete", "onItemDelete(Ljava/lang/Object;I)V", 0);
    }

    @Override
    public Object invoke(Object item, Object position) {
        // The boxed position is unboxed, so it must be a Number.
        invoke(item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Object item, int position) {
        Intrinsics.checkNotNullParameter(item, "p0");
        GardenListFragment gardenListFragment = (GardenListFragment) this.receiver;
        FragmentActivity requireActivity = gardenListFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // For example, position 3 gives the text "Position: 3".
        String stringPlus = Intrinsics.stringPlus("Position: ", Integer.valueOf(position));
        Intrinsics.checkNotNullParameter(requireActivity, "<this>");
        Intrinsics.checkNotNullParameter(stringPlus, "text");
        // A short toast shows the position before anything is deleted.
        Drawable icon = AppCompatResources.getDrawable(requireActivity, R.drawable.ic_info_outline_white_24dp);
        // Shows the info icon on an infoColor background with defaultTextColor text for
        // Toast.LENGTH_SHORT. The two true flags switch on the icon and the tint.
        Toasty.custom(requireActivity, stringPlus, icon, ContextCompat.getColor(requireActivity, R.color.infoColor), ContextCompat.getColor(requireActivity, R.color.defaultTextColor), Toast.LENGTH_SHORT, true, true).show();
        BaseViewModel gardenViewModel = (GardenViewModel) gardenListFragment.viewModel;
        if (gardenViewModel != null) {
            // Only entries reach this cast, because DeleteClickListener is attached only by
            // PlantViewHolder, and only for IdentificationDetailResponse items.
            IdentificationDetailResponse identificationDetailResponse = (IdentificationDetailResponse) item;
            Intrinsics.checkNotNullParameter(identificationDetailResponse, "item");
            DataRepository repository = gardenViewModel.getRepository();
            // The DAO works with entities, so the response is converted back with
            // ViewUtils.toEntity.
            IdentificationDetailEntity entity = ViewUtils.toEntity(identificationDetailResponse);
            Intrinsics.checkNotNullParameter(entity, "item");
            LocalDataResource localDataResource = repository.localDataResource;
            Objects.requireNonNull(localDataResource);
            Intrinsics.checkNotNullParameter(entity, "item");
            // Nothing here touches the adapter. The row disappears only when the fragment's
            // observed LiveData delivers a new list.
            localDataResource.dao.deleteDetail(entity);
        }
    }
}
