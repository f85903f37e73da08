/*
 * Builds a new IdentifyViewModel on every get call and fills its repository, scheduler provider
 * and context fields from the three injected providers, calling each provider once per view model.
 */
package ui.identify;

import android.content.Context;

import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

import javax.inject.Provider;

public final class IdentifyViewModelFactory implements Provider<IdentifyViewModel> {

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<PreferenceStore> prefsProvider;

  private final Provider<Context> contextProvider;

  public IdentifyViewModelFactory(Provider<DataRepository> repositoryProvider,
                                      Provider<PreferenceStore> prefsProvider, Provider<Context>
      contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdentifyViewModel get() {
    // Nothing is cached, so two get calls return two separate view models, each with its own
    // result streams.
    IdentifyViewModel instance = new IdentifyViewModel();
    instance.repository = this.repositoryProvider.get();
    instance.schedulerProvider = this.prefsProvider.get();
    instance.context = this.contextProvider.get();
    return instance;
  }
}
