/*
 * Adds the shown identification result to the local garden store, or removes it, on each
 * primary-button tap. It reads the activity's current detailResponse and asks the activity whether
 * that id is already stored. It then deletes or inserts the converted entity through the view
 * model's repository DAO, posts an EmptyEvent on the shared EventBus and swaps the button label.
 * With no detailResponse the tap is ignored; with no viewModel only the first label change
 * happens.
 */
package app.ui.detail.click;

import android.view.View;
import android.widget.Button;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.ViewUtils;
import app.data.local.LocalDataResource;
import com.pridanix.app.data.model.entity.IdentificationDetailEntity;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import app.data.repository.DataRepository;
import app.event.EmptyEvent;
import app.event.EventBus;
import app.ui.binding.DetailScrollBinding;
import com.pridanix.app.ui.detail.ResultDetailActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GardenToggleListener implements View.OnClickListener {
    public final ResultDetailActivity activity;
    public final DetailScrollBinding binding;

    public GardenToggleListener(ResultDetailActivity resultDetailActivity, DetailScrollBinding detailScrollBinding) {
        this.activity = resultDetailActivity;
        this.binding = detailScrollBinding;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        IdentificationDetailResponse identificationDetailResponse = activity.detailResponse;
        if (identificationDetailResponse == null) {
            return;
        }
        // isInGarden picks the branch: true means this tap removes the item, false means it adds
        // it.
        if (activity.isInGarden(identificationDetailResponse.getId())) {
            // Removal first sets the remove text on the captured binding, then sets the add text
            // through activity.binding after the delete, so on success the button ends up offering
            // to add again.
            binding.primaryButton.setText(activity.getString(R.string.remove_from_garden));
            DetailDependencies detailDependencies = activity.viewModel;
            Button button = null;
            if (detailDependencies != null) {
                Intrinsics.checkNotNullParameter(identificationDetailResponse, "item");
                DataRepository dataRepository = detailDependencies.getRepository();
                // toEntity converts the network response into the stored entity type that both
                // deleteDetail and insertDetail take.
                IdentificationDetailEntity entity = ViewUtils.toEntity(identificationDetailResponse);
                Intrinsics.checkNotNullParameter(entity, "item");
                LocalDataResource localDataResource = dataRepository.localDataResource;
                // A null local data source fails here with a NullPointerException before any DAO
                // call is made.
                Objects.requireNonNull(localDataResource);
                Intrinsics.checkNotNullParameter(entity, "item");
                localDataResource.dao.deleteDetail(entity);
                // Posted only after the DAO call returns, so subscribers hear of the garden change
                // after it has been issued.
                EventBus.INSTANCE.post(new EmptyEvent());
                ViewUtils.showToast(activity, activity.getString(R.string.remove_plant_from_garden_successfully), 0, 2);
                DetailScrollBinding detailScrollBinding = activity.binding;
                // activity.binding is read again and null-checked; if it is gone, the relabel is
                // skipped, but the delete and the toast have already happened.
                if (detailScrollBinding != null) {
                    button = detailScrollBinding.primaryButton;
                }
                if (button != null) {
                    button.setText(activity.getString(R.string.add_to_garden));
                    return;
                }
                return;
            }
            return;
        }
        // Adding mirrors removal, except that the toast comes after the relabel rather than before
        // it.
        binding.primaryButton.setText(activity.getString(R.string.add_to_garden));
        DetailDependencies detailDependencies = activity.viewModel;
        Button button = null;
        if (detailDependencies != null) {
            Intrinsics.checkNotNullParameter(identificationDetailResponse, "item");
            DataRepository dataRepository = detailDependencies.getRepository();
            IdentificationDetailEntity entity = ViewUtils.toEntity(identificationDetailResponse);
            Intrinsics.checkNotNullParameter(entity, "item");
            LocalDataResource localDataResource = dataRepository.localDataResource;
            Objects.requireNonNull(localDataResource);
            Intrinsics.checkNotNullParameter(entity, "item");
            localDataResource.dao.insertDetail(entity);
            EventBus.INSTANCE.post(new EmptyEvent());
            DetailScrollBinding detailScrollBinding = activity.binding;
            if (detailScrollBinding != null) {
                button = detailScrollBinding.primaryButton;
            }
            if (button != null) {
                button.setText(activity.getString(R.string.remove_from_garden));
            }
            ViewUtils.showToast(activity, activity.getString(R.string.add_plant_into_garden_successfully), 0, 2);
        }
    }
}
