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

/**
 * Adds the shown plant to the local garden table or removes it from there. After each change it
 * posts an EmptyEvent and relabels the primary button.
 */
public final class GardenToggleListener implements View.OnClickListener {
    public final ResultDetailActivity activity;
    public final DetailScrollBinding binding;

    public GardenToggleListener(ResultDetailActivity resultDetailActivity, DetailScrollBinding detailScrollBinding) {
        this.activity = resultDetailActivity;
        this.binding = detailScrollBinding;
    }

    @Override
    public final void onClick(View view) {
        ResultDetailActivity activity2 = this.activity;
        DetailScrollBinding binding2 = this.binding;
        int defaultIndex = ResultDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        Intrinsics.checkNotNullParameter(binding2, "$this_run");
        IdentificationDetailResponse identificationDetailResponse = activity2.detailResponse;
        // With no detail loaded there is nothing to add or remove, so the tap is ignored.
        if (identificationDetailResponse == null) {
            return;
        }
        // The plant is already in the garden, so this branch deletes it. The label is set twice
        // here, and after the delete the final text is "add to garden".
        if (activity2.isInGarden(identificationDetailResponse.getId())) {
            binding2.primaryButton.setText(activity2.getString(R.string.remove_from_garden));
            DetailDependencies detailDependencies = (DetailDependencies) activity2.viewModel;
            Button button = null;
            // Without a view model only the label changes and nothing is stored or posted.
            if (detailDependencies != null) {
                Intrinsics.checkNotNullParameter(identificationDetailResponse, "item");
                DataRepository dataRepository = detailDependencies.getRepository();
                IdentificationDetailEntity entity = ViewUtils.toEntity(identificationDetailResponse);
                Intrinsics.checkNotNullParameter(entity, "item");
                LocalDataResource localDataResource = dataRepository.localDataResource;
                Objects.requireNonNull(localDataResource);
                Intrinsics.checkNotNullParameter(entity, "item");
                localDataResource.dao.deleteDetail(entity);
                // Posted only after the delete, so listeners see the updated table.
                EventBus.INSTANCE.post(new EmptyEvent());
                ViewUtils.showToast(activity2, activity2.getString(R.string.remove_plant_from_garden_successfully), 0, 2);
                DetailScrollBinding detailScrollBinding = (DetailScrollBinding) activity2.binding;
                if (detailScrollBinding != null) {
                    button = detailScrollBinding.primaryButton;
                }
                if (button != null) {
                    button.setText(activity2.getString(R.string.add_to_garden));
                    return;
                }
                return;
            }
            return;
        }
        // The plant is not in the garden yet, so this branch inserts it. Once stored, the label
        // ends as "remove from garden".
        binding2.primaryButton.setText(activity2.getString(R.string.add_to_garden));
        DetailDependencies detailDependencies2 = (DetailDependencies) activity2.viewModel;
        Button button2 = null;
        // Without a view model only the label changes and no row is inserted.
        if (detailDependencies2 != null) {
            Intrinsics.checkNotNullParameter(identificationDetailResponse, "item");
            DataRepository dataRepository2 = detailDependencies2.getRepository();
            IdentificationDetailEntity entity2 = ViewUtils.toEntity(identificationDetailResponse);
            Intrinsics.checkNotNullParameter(entity2, "item");
            LocalDataResource localDataResource2 = dataRepository2.localDataResource;
            Objects.requireNonNull(localDataResource2);
            Intrinsics.checkNotNullParameter(entity2, "item");
            localDataResource2.dao.insertDetail(entity2);
            EventBus.INSTANCE.post(new EmptyEvent());
            DetailScrollBinding detailScrollBinding2 = (DetailScrollBinding) activity2.binding;
            if (detailScrollBinding2 != null) {
                button2 = detailScrollBinding2.primaryButton;
            }
            if (button2 != null) {
                button2.setText(activity2.getString(R.string.remove_from_garden));
            }
            // Unlike the removal branch, the toast comes after the label update.
            ViewUtils.showToast(activity2, activity2.getString(R.string.add_plant_into_garden_successfully), 0, 2);
        }
    }
}
