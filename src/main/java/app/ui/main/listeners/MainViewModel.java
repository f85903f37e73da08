package app.ui.main.listeners;

import app.base.BaseViewModel;
import app.base.StackTraceLogger;
import app.viewmodel.SingleLiveEvent;
import com.pridanix.app.data.model.fox.AppConfig;

public final class MainViewModel extends BaseViewModel {
   /** Where the app config (update and suspend flags) is read. */
   public static final String CONFIG_URL = "https://plants.api.example/api/config";

   /**
    * updateLiveData carries the force-update flag. configLiveData carries a suspended config.
    */
   public SingleLiveEvent<Boolean> updateLiveData = new SingleLiveEvent<>();
   public SingleLiveEvent<AppConfig> configLiveData = new SingleLiveEvent<>();

   /**
    * Fetches the app config; AppConfigObserver posts what it asks for. A failed fetch shows nothing.
    */
   public final void getAppConfigs() {
      addDisposable(getRepository().remoteDataSource.apiService.getAppConfigs(CONFIG_URL)
              .subscribeOn(getSchedulerProvider().io())
              .observeOn(getSchedulerProvider().ui())
              .subscribe(new AppConfigObserver(this), StackTraceLogger.instance));
   }
}
