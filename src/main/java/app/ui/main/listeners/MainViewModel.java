package app.ui.main.listeners;

import app.base.BaseViewModel;
import app.viewmodel.SingleLiveEvent;
import com.pridanix.app.data.model.fox.AppConfig;

public final class MainViewModel extends BaseViewModel {
   /**
    * updateLiveData carries the force-update flag. configLiveData carries a suspended config.
    */
   public SingleLiveEvent<Boolean> updateLiveData = new SingleLiveEvent<>();
   public SingleLiveEvent<AppConfig> configLiveData = new SingleLiveEvent<>();
}
