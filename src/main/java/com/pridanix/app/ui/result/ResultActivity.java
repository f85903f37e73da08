/*
 * Result screen for an identification request made from a photo file whose path comes in the
 * intent. initView uploads that file as a multipart image to either a plant or a rock detection
 * endpoint, chosen by a stored preference. The call runs on the io scheduler and reports on the ui
 * scheduler to consumers that receive the view model. It then sets up the result list and its
 * adapter, an optional banner and back navigation, and observes the view model's result and error
 * values. Companion.startIdentifyingPlant builds the launch intent with the path under the key
 * initView reads.
 */
package com.pridanix.app.ui.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.response.IdentificationResponse;
import com.pridanix.app.utils.Pref;

import app.base.BaseActivity;
import app.data.repository.DataRepository;
import app.di.network.ApiServiceHolder;
import app.ui.binding.FrameRecyclerBinding;
import app.ui.result.listener.ResultBackClickListener;
import app.ui.result.listener.ResultDetailSelectAction;
import app.ui.result.listener.ResultDetectAltSuccessConsumer;
import app.ui.result.listener.ResultDetectErrorConsumer;
import app.ui.result.listener.ResultDetectSuccessConsumer;
import app.ui.result.listener.ResultErrorConsumer;
import app.ui.result.listener.ResultErrorObserver;
import app.ui.result.listener.ResultResponseObserver;
import app.ui.result.listener.ResultViewModel;
import app.ui.image.pager.IdentificationAdapter;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ads.fox.AdsViewKt;

public final class ResultActivity extends BaseActivity<FrameRecyclerBinding, ResultViewModel> {
    public static final int DEFAULT_CODE = 0;
    public static final Companion Companion = new Companion();
    /**
     * Assigned in initView only when the binding is present, so it stays null before then or if
     * the binding is null.
     */
    public IdentificationAdapter adapter;

    @Override
    public FrameRecyclerBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent or attaching, so the returned view is the root later cast to
        // ConstraintLayout.
        View view = inflater.inflate(R.layout.result_activity, null, false);
        // id of the first view that could not be found
        int missingId = R.id.adsBanner;
        // missingId is updated before each lookup so the throw below names the first absent view;
        // for example, a layout missing rvPlants reports rvPlants even though the three earlier
        // views were found.
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            missingId = R.id.cslContainer;
            ConstraintLayout cslContainer = (ConstraintLayout) view.findViewById(R.id.cslContainer);
            if (cslContainer != null) {
                missingId = R.id.flEmptyView;
                FrameLayout flEmptyView = (FrameLayout) view.findViewById(R.id.flEmptyView);
                if (flEmptyView != null) {
                    missingId = R.id.rvPlants;
                    RecyclerView rvPlants = (RecyclerView) view.findViewById(R.id.rvPlants);
                    if (rvPlants != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            // Reached only when all five children exist; they go to the binding in
                            // lookup order with the cast root.
                            FrameRecyclerBinding inflate = new FrameRecyclerBinding((ConstraintLayout) view, adsBanner,
                                    cslContainer, flEmptyView, rvPlants, toolbar);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                            return inflate;
                        }
                    }
                }
            }
        }
        // The failing id is turned into its package:type/name form so the exception says which
        // view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<ResultViewModel> getViewModelClass() {
        return ResultViewModel.class;
    }

    @Override
    public void initView() {
        // A no-op subscribe handler and completion action fill the four-argument subscribe, so
        // only the success and error consumers react.
        io.reactivex.functions.Consumer<Object> onSubscribe = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        IdentificationResponse parcelableExtra = (IdentificationResponse) getIntent()
                .getParcelableExtra("IDENTIFICATION_RESULT");
        String stringExtra = getIntent().getStringExtra("FileImage");
        // Without the FileImage extra no upload is made, but the list, banner, toolbar and
        // observers below are still set up.
        if (stringExtra != null) {
            File file = new File(stringExtra);
            Pref pref = Pref.INSTANCE;
            Objects.requireNonNull(pref);
            // plant identification when enabled, rock identification otherwise
            if (pref.getPlantDetect()) {
                ResultViewModel resultViewModel = this.viewModel;
                if (resultViewModel != null) {
                    Intrinsics.checkNotNullParameter(file, "file");
                    // The loading state is raised before the request is even built.
                    resultViewModel.showLoading();
                    // The whole file becomes a form part named image that carries the file's own
                    // name; the null media type means the part is sent without a Content-Type
                    // header.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(null, file));
                    DataRepository repository = resultViewModel.getRepository();
                    Intrinsics.checkNotNullParameter(body, "body");
                    ApiServiceHolder dataSource = repository.remoteDataSource;
                    // A null remote data source fails here with a NullPointerException, before any
                    // request is made.
                    Objects.requireNonNull(dataSource);
                    Intrinsics.checkNotNullParameter(body, "body");
                    // subscribeOn moves the upload to the io scheduler and observeOn moves results
                    // to the ui scheduler; ResultDetectSuccessConsumer and
                    // ResultDetectErrorConsumer each get the view model to update.
                    io.reactivex.disposables.Disposable disposable = dataSource.apiService.plantIdentify("https://identifier.service.example/detect/plant", body).subscribeOn(resultViewModel.getSchedulerProvider().io()).observeOn(resultViewModel.getSchedulerProvider().ui()).subscribe(new ResultDetectSuccessConsumer(resultViewModel), new ResultDetectErrorConsumer(resultViewModel), onComplete, onSubscribe);
                    Intrinsics.checkNotNullExpressionValue(disposable, "repository.plantIdentify(body)\n                .subscribeOn(schedulerProvider.io())\n                .observeOn(schedulerProvider.ui())\n                .subscribe({\n                    closeLoading()\n                    if (it?.dataResponse == null) {\n                        identificationError.value = \"Detect result is empty\"\n                    } else {\n                        identificationResponse.value = it\n                    }\n                }, {\n                    identificationError.value = it.message\n                    closeLoading()\n                    it.printStackTrace()\n                })");
                    // The subscription is handed to the view model rather than held by this
                    // activity.
                    resultViewModel.addDisposable(disposable);
                }
            } else {
                // The rock branch repeats the plant branch step for step; only the service method,
                // its endpoint and the two consumers differ, with ResultDetectAltSuccessConsumer
                // for success and ResultErrorConsumer for errors.
                ResultViewModel resultViewModel = this.viewModel;
                if (resultViewModel != null) {
                    Intrinsics.checkNotNullParameter(file, "file");
                    resultViewModel.showLoading();
                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(null, file));
                    DataRepository repository = resultViewModel.getRepository();
                    Intrinsics.checkNotNullParameter(body, "body");
                    ApiServiceHolder dataSource = repository.remoteDataSource;
                    Objects.requireNonNull(dataSource);
                    Intrinsics.checkNotNullParameter(body, "body");
                    io.reactivex.disposables.Disposable disposable = dataSource.apiService.rockIdentify("https://rock-api.service.example/api/detectgem", body).subscribeOn(resultViewModel.getSchedulerProvider().io()).observeOn(resultViewModel.getSchedulerProvider().ui()).subscribe(new ResultDetectAltSuccessConsumer(resultViewModel), new ResultErrorConsumer(resultViewModel), onComplete, onSubscribe);
                    Intrinsics.checkNotNullExpressionValue(disposable, "repository.rockIdentify(body)\n                .subscribeOn(schedulerProvider.io())\n                .observeOn(schedulerProvider.ui())\n                .subscribe({\n                    closeLoading()\n                    if (it?.dataResponse == null) {\n                        identificationError.value = \"Detect result is empty\"\n                    } else {\n                        identificationResponse.value = it\n                    }\n                }, {\n                    identificationError.value = it.message\n                    closeLoading()\n                    it.printStackTrace()\n                })");
                    // As in the plant branch, the view model keeps this subscription.
                    resultViewModel.addDisposable(disposable);
                }
            }
        }
        FrameRecyclerBinding frameRecyclerBinding = this.binding;
        if (frameRecyclerBinding != null) {
            // The banner is loaded for non-premium users only, into the container the null check
            // labels adsBanner.
            if (!Pref.INSTANCE.isPremium2()) {
                FrameLayout frameLayout = frameRecyclerBinding.container;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adsBanner");
                String string = getString(R.string.admob_banner_id);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.admob_banner_id)");
                AdsViewKt.loadBanner(this, frameLayout, string);
            }
            RecyclerView recyclerView = frameRecyclerBinding.recyclerView;
            // A vertical linear layout is used; nested scrolling is off so the list does not pass
            // scroll events to a parent.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setNestedScrollingEnabled(false);
            // Fixed size tells RecyclerView that adapter content changes do not alter its own
            // size, so it can skip relayout of itself on updates.
            recyclerView.setHasFixedSize(true);
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ResultDetailSelectAction selectAction = new ResultDetailSelectAction(this);
            // The field and the list share one adapter instance, created with the list's context
            // and a select action that holds this activity.
            recyclerView.setAdapter(this.adapter = new IdentificationAdapter(context, selectAction));
            frameRecyclerBinding.toolbar.setNavigationOnClickListener(new ResultBackClickListener(this));
        }
        ResultViewModel resultViewModel = this.viewModel;
        if (resultViewModel != null) {
            // These observers are added after the upload has started; LiveData still delivers the
            // latest value once this activity is active, so a reply that arrives first is not
            // lost.
            resultViewModel.identificationResult.observe(this, new ResultResponseObserver(this));
            resultViewModel.errorMessage.observe(this, new ResultErrorObserver(this));
        }
    }

    public static final class Companion {
        /**
         * Opens the result screen for the photo at path; the screen uploads it.
         */
        public final void startIdentifyingPlant(Activity activity, String path) {
            // The path goes under FileImage, the only extra this method sets and the key initView
            // reads to find the file to upload.
            activity.startActivity(new Intent(activity, ResultActivity.class).putExtra("FileImage", path));
        }
    }
}
