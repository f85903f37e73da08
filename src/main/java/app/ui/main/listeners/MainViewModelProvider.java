/*
 * Factory that builds a new MainViewModel on each get call and fills its repository, scheduler
 * provider and context from the three injected providers. Nothing is cached, so each call yields a
 * separate view model.
 */
package app.ui.main.listeners;

import android.content.Context;

import app.base.BaseViewModel;
import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

import javax.inject.Provider;

public final class MainViewModelProvider implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<PreferenceStore> preferencesProvider;
   public final Provider<DataRepository> repositoryProvider;

   public MainViewModelProvider(Provider<DataRepository> repositoryProvider, Provider<PreferenceStore> preferencesProvider, Provider<Context> contextProvider) {
      this.repositoryProvider = repositoryProvider;
      this.preferencesProvider = preferencesProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      // Held as BaseViewModel because the fields set below are reached through that type; get
      // returns Object for the raw Provider interface.
      BaseViewModel viewModel = new MainViewModel();
      viewModel.repository = this.repositoryProvider.get();
      viewModel.schedulerProvider = this.preferencesProvider.get();
      viewModel.context = this.contextProvider.get();
      return viewModel;
   }
}
