/*
 * View model that posts a pathogen name and scientific name to the remote API and publishes the
 * first match. The success and error consumers in this package call back into its pathogen event
 * and its loading methods.
 */
package app.ui.pathogen.listener;

import app.base.BaseViewModel;
import com.pridanix.app.data.model.NewPathogen;
import app.data.repository.DataRepository;
import app.di.network.ApiServiceHolder;
import app.viewmodel.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class PathogenViewModel extends BaseViewModel {
    /**
     * Set by the success consumer to the first result of a successful request.
     */
    public final SingleLiveEvent<NewPathogen> pathogen = new SingleLiveEvent<>();

    public final void postPathogen(String name, String scientificName) {
        showLoading();
        DataRepository repository = getRepository();
        ApiServiceHolder apiServiceHolder = repository.remoteDataSource;
        // The call is subscribed on the scheduler provider's io() scheduler and observed on its
        // ui() scheduler; the completion and subscription hooks are empty.
        Disposable disposable = apiServiceHolder.apiService
                .postNewPathogen("https://plants.api.example/api/diseased", name, scientificName)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(
                        new PathogenPostSuccessConsumer(this),
                        new PathogenPostErrorConsumer(this), Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                );
        // Registered with the base view model rather than kept or disposed here.
        addDisposable(disposable);
    }
}
