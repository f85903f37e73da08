package app.base;

import android.annotation.SuppressLint;
import android.content.Context;


import app.data.repository.DataRepository;
import app.viewmodel.SingleLiveEvent;
import com.pridanix.app.utils.preferences.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the shared error and loading values and a single disposables container for subclasses.
 */
public abstract class BaseViewModel extends ViewModel {
    // An event: each error is shown once, and not again to a screen that observes anew.
    public final MutableLiveData<Throwable> error = new SingleLiveEvent<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * context, repository and schedulerProvider are assigned after construction and must be set
     * before their getters run.
     */
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    public DataRepository repository;
    public PreferenceStore schedulerProvider;

    /**
     * Every disposable given to addDisposable is acted on together here by disposables.dispose().
     */
    @Override
    protected void onCleared() {
        this.disposables.dispose();
    }

    public final void addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposables.add(disposable);
    }

    /**
     * Sets error to null instead of leaving the last Throwable in place.
     */
    public final void clearError() {
        this.error.setValue(null);
    }

    /**
     * Never returns null: an unset field reaches throw null, which raises a NullPointerException
     * if Intrinsics.throwUninitializedPropertyAccessException returns. The same holds for the
     * other two getters.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final DataRepository getRepository() {
        DataRepository dataRepository = this.repository;
        if (dataRepository != null) {
            return dataRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final PreferenceStore getSchedulerProvider() {
        PreferenceStore preferenceStore = this.schedulerProvider;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("schedulerProvider");
        throw null;
    }

    public final void hideLoading() {
        this.loading.setValue(Boolean.FALSE);
    }

    public final void showLoading() {
        this.loading.setValue(Boolean.TRUE);
    }

    public final void closeLoading() {
        hideLoading();
    }

    /** Posts to error, so the screen shows its error message. */
    public final void showLoadingError() {
        this.error.setValue(new IllegalStateException("loading failed"));
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }
}
