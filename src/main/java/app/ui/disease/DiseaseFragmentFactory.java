/*
 * Builds a DiseaseFragment on each get call by filling its repository, schedulerProvider and
 * context fields from three injected providers.
 */
package app.ui.disease;

import android.content.Context;

import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;
import javax.inject.Provider;

public final class DiseaseFragmentFactory implements Provider<DiseaseFragment> {
    public final Provider<Context> contextProvider;
    public final Provider<DataRepository> repositoryProvider;
    public final Provider<PreferenceStore> prefsProvider;

    public DiseaseFragmentFactory(Provider<DataRepository> repositoryProvider, Provider<PreferenceStore> prefsProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DiseaseFragment get() {
        DiseaseFragment diseaseFragment = new DiseaseFragment();
        diseaseFragment.repository = this.repositoryProvider.get();
        // The PreferenceStore from prefsProvider is what goes into the schedulerProvider field.
        diseaseFragment.schedulerProvider = this.prefsProvider.get();
        diseaseFragment.context = this.contextProvider.get();
        return diseaseFragment;
    }
}
