package app.ui.disease;

import android.content.Context;

import app.base.BaseViewModel;
import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

/**
 * Returns a new DiseaseFragment on every get() call, with its fields filled from the three
 * providers.
 */
public final class DiseaseFragmentFactory implements k.a.a {
    public final k.a.a<Context> contextProvider;
    public final k.a.a<DataRepository> repositoryProvider;
    public final k.a.a<PreferenceStore> prefsProvider;

    /**
     * Argument order differs from field order; callers must pass repository, prefs, then context.
     */
    public DiseaseFragmentFactory(k.a.a<DataRepository> repositoryProvider, k.a.a<PreferenceStore> prefsProvider, k.a.a<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        BaseViewModel diseaseFragment = new DiseaseFragment();
        diseaseFragment.repository = this.repositoryProvider.get();
        diseaseFragment.schedulerProvider = this.prefsProvider.get();
        diseaseFragment.context = this.contextProvider.get();
        return diseaseFragment;
    }
}
