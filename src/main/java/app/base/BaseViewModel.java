package app.base;

import android.annotation.SuppressLint;
import android.content.Context;

import f.q.b0;
import f.q.s;

import app.data.repository.DataRepository;
import app.viewmodel.SingleLiveEvent;
import com.pridanix.app.utils.preferences.PreferenceStore;

import m.q.c.j_2;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the shared error and loading values and a single disposables container for subclasses.
 */
public abstract class BaseViewModel extends b0 {
    // An event: each error is shown once, and not again to a screen that observes anew.
    public final s<Throwable> error = new SingleLiveEvent<>();
    public final j.a.j.a disposables = new j.a.j.a();

    public final s<Boolean> loading = new s<>();
    /**
     * context, repository and schedulerProvider are assigned after construction and must be set
     * before their getters run.
     */
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    public DataRepository repository;
    public PreferenceStore schedulerProvider;

    /**
     * Every disposable given to addDisposable is acted on together here through disposables.e().
     */
    @Override
    public void a() {
        this.disposables.e();
    }

    public final void addDisposable(Disposable disposable) {
        j_2.e(disposable, "disposable");
        this.disposables.d(disposable);
    }

    /**
     * Sets error to null instead of leaving the last Throwable in place.
     */
    public final void clearError() {
        this.error.j(null);
    }

    /**
     * Never returns null: an unset field reaches throw null, which raises a NullPointerException
     * if j_2.l returns. The same holds for the other two getters.
     */
    public final Context getContext() {
        Context context2 = this.context;
        if (context2 != null) {
            return context2;
        }
        j_2.l("context");
        throw null;
    }

    public final DataRepository getRepository() {
        DataRepository dataRepository = this.repository;
        if (dataRepository != null) {
            return dataRepository;
        }
        j_2.l("repository");
        throw null;
    }

    public final PreferenceStore getSchedulerProvider() {
        PreferenceStore preferenceStore = this.schedulerProvider;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        j_2.l("schedulerProvider");
        throw null;
    }

    public final void hideLoading() {
        this.loading.j(Boolean.FALSE);
    }

    public final void showLoading() {
        this.loading.j(Boolean.TRUE);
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
