/*
 * Shows the details of one plant. inflateBinding builds the view binding by looking up every
 * required view and fails fast if one is absent. initViews reads the result id, plant name and
 * family name from the launching intent, passes the name to the view model, and wires clicks,
 * pull-to-refresh and LiveData observers. toggleGarden adds or removes the Info through the garden
 * store's local DAO, then calls updateGardenButton so the heart icon and button label match the
 * stored state. openMap and openWiki open WebViewActivity with a URL extra built from resultId or
 * taken from plant.
 */
package com.pridanix.app.ui.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.Info;
import com.pridanix.app.data.model.NewPlant;
import com.pridanix.app.ui.main.webview.WebViewActivity;
import com.pridanix.app.utils.Pref;

import modules.ads.banner.display.helper.AdsHelper;
import modules.plant.app.BaseActivity;
import modules.plant.app.ToastUtils;
import modules.plant.app.data.garden.GardenStore;
import modules.plant.app.data.garden.local.GardenLocalSource;
import modules.plant.app.databinding.DetailBinding;
import modules.plant.app.listener.SafeClickListener;
import modules.plant.app.ui.detail.AddGardenClickListener;
import modules.plant.app.ui.detail.BackClickListener;
import modules.plant.app.ui.detail.DetailViewModel;
import modules.plant.app.ui.detail.HeartClickListener;
import modules.plant.app.ui.detail.InfoObserver;
import modules.plant.app.ui.detail.MapClickListener;
import modules.plant.app.ui.detail.PlantObserver;
import modules.plant.app.ui.detail.RefreshListener;
import modules.plant.app.ui.detail.ShareClickListener;
import modules.plant.app.ui.detail.WikiClickListener;
import modules.plant.app.util.event.GardenEvent;
import modules.plant.app.util.event.Tracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DetailActivity extends BaseActivity {
   public static final int REQUEST_CODE = 0;
   public String resultId;
   public String plantName;
   /**
    * Public and read by openWiki, but no method in this class assigns it, so it stays null until
    * something outside sets it.
    */
   public NewPlant plant;
   public String familyName;
   public Info info;

   @Override
   public ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent and not attached, so the root is returned on its own for the
      // binding to wrap.
      View root = inflater.inflate(R.layout.detail_activity, null, false);
      // Tracks the view being looked up so a missing one can be reported by name
      int missingId = R.id.adsBanner;
      FrameLayout adsBanner = (FrameLayout) root.findViewById(R.id.adsBanner);
      if (adsBanner != null) {
         missingId = R.id.btnAddGarden;
         Button btnAddGarden = (Button) root.findViewById(R.id.btnAddGarden);
         if (btnAddGarden != null) {
            missingId = R.id.btnShare;
            Button btnShare = (Button) root.findViewById(R.id.btnShare);
            if (btnShare != null) {
               missingId = R.id.cslBottom;
               ConstraintLayout cslBottom = (ConstraintLayout) root.findViewById(R.id.cslBottom);
               if (cslBottom != null) {
                  missingId = R.id.cslName;
                  ConstraintLayout cslName = (ConstraintLayout) root.findViewById(R.id.cslName);
                  if (cslName != null) {
                     missingId = R.id.cslToolbar;
                     ConstraintLayout cslToolbar = (ConstraintLayout) root.findViewById(R.id.cslToolbar);
                     if (cslToolbar != null) {
                        missingId = R.id.cslTop;
                        ConstraintLayout cslTop = (ConstraintLayout) root.findViewById(R.id.cslTop);
                        if (cslTop != null) {
                           missingId = R.id.imgHeart;
                           ImageView imgHeart = (ImageView) root.findViewById(R.id.imgHeart);
                           if (imgHeart != null) {
                              missingId = R.id.imgPreview;
                              ImageView imgPreview = (ImageView) root.findViewById(R.id.imgPreview);
                              if (imgPreview != null) {
                                 missingId = R.id.llMap;
                                 LinearLayout llMap = (LinearLayout) root.findViewById(R.id.llMap);
                                 if (llMap != null) {
                                    missingId = R.id.llOption;
                                    LinearLayout llOption = (LinearLayout) root.findViewById(R.id.llOption);
                                    if (llOption != null) {
                                       missingId = com.yalantis.ucrop.R.id.scrollView;
                                       NestedScrollView scrollView = (NestedScrollView) root.findViewById(com.yalantis.ucrop.R.id.scrollView);
                                       if (scrollView != null) {
                                          missingId = R.id.swipeRefreshLayout;
                                          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout);
                                          if (swipeRefreshLayout != null) {
                                             missingId = R.id.toolbar;
                                             Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                                             if (toolbar != null) {
                                                missingId = R.id.tvMap;
                                                TextView tvMap = (TextView) root.findViewById(R.id.tvMap);
                                                if (tvMap != null) {
                                                   missingId = R.id.tvName;
                                                   TextView tvName = (TextView) root.findViewById(R.id.tvName);
                                                   if (tvName != null) {
                                                      missingId = R.id.tvWiki;
                                                      TextView tvWiki = (TextView) root.findViewById(R.id.tvWiki);
                                                      if (tvWiki != null) {
                                                         // Reached only when all seventeen lookups return a
                                                         // view. The root itself is cast to ConstraintLayout,
                                                         // so a layout with a different root type fails here
                                                         // with a ClassCastException.
                                                         DetailBinding detailBinding = new DetailBinding((ConstraintLayout) root,
                                                                 adsBanner, btnAddGarden, btnShare, cslBottom,
                                                                 cslName, cslToolbar, cslTop, imgHeart, imgPreview,
                                                                 llMap, llOption, scrollView, swipeRefreshLayout,
                                                                 toolbar, tvMap, tvName, tvWiki);
                                                         Intrinsics.checkNotNullExpressionValue(detailBinding, "inflate(inflater)");
                                                         return detailBinding;
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Any failed lookup ends here. For example, if btnShare is absent, missingId is still
      // R.id.btnShare and the message ends with that resource's name.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public Class<DetailViewModel> getViewModelClass() {
      // Tells the base activity which view model type this screen uses.
      return DetailViewModel.class;
   }

   @Override
   public void initViews() {
      // The banner is requested only for users who are not premium. It uses findViewById rather
      // than the binding, so it works even before the binding is checked.
      if (!Pref.INSTANCE.isPremium2()) {
         AdsHelper.loadBanner(this, (FrameLayout) this.findViewById(R.id.adsBanner));
      }

      // Each of these extras is null when the caller did not supply it. The rest of the class
      // tolerates a null resultId and plantName.
      this.resultId = this.getIntent().getStringExtra("com.pridanix.app.ui.detail.RESULT_KEY");
      this.plantName = this.getIntent().getStringExtra("com.pridanix.app.ui.detail.NAME_KEY");
      this.familyName = this.getIntent().getStringExtra("com.pridanix.app.ui.detail.NAME_KEY.FAMILY_KEY");
      String name = this.plantName;
      // setPlantName is called only when both the name extra and the view model exist. Otherwise
      // the view model is never given a name.
      if (name != null) {
         DetailViewModel viewModel = (DetailViewModel) this.viewModel;
         if (viewModel != null) {
            Intrinsics.checkNotNull(name);
            viewModel.setPlantName(name);
         }
      }

      DetailBinding detailBinding = (DetailBinding) this.binding;
      // Listeners are attached only when a binding exists, and each receives this activity so it
      // can call back into methods such as toggleGarden, openMap and openWiki.
      if (detailBinding != null) {
         detailBinding.imgHeart.setOnClickListener(new HeartClickListener(this));
         detailBinding.btnAddGarden.setOnClickListener(new AddGardenClickListener(this));
         Button btnShare = detailBinding.btnShare;
         Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
         ShareClickListener shareClickListener = new ShareClickListener(this);
         Intrinsics.checkNotNullParameter(btnShare, "<this>");
         Intrinsics.checkNotNullParameter(shareClickListener, "safeClickListener");
         // Only the share button goes through SafeClickListener. The other controls get their
         // listeners directly.
         btnShare.setOnClickListener(new SafeClickListener(shareClickListener));
         detailBinding.llMap.setOnClickListener(new MapClickListener(this));
         detailBinding.tvWiki.setOnClickListener(new WikiClickListener(this));
         detailBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
         // The refresh listener also gets the binding, so it can reach the SwipeRefreshLayout and
         // other views.
         detailBinding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, detailBinding));
      }

      DetailViewModel viewModel = (DetailViewModel) this.viewModel;
      if (viewModel != null) {
         // Observers are tied to this activity's lifecycle, so updates arrive only while it is
         // active and stop when it is destroyed.
         viewModel.infoLiveData.observe(this, new InfoObserver(this));
         viewModel.plantLiveData.observe(this, new PlantObserver(this));
      }

   }

   /**
    * Shows whether the plant with this id is in the garden. It returns null when there is no
    * binding, and Unit after it has updated the heart icon and the add/remove button text.
    */
   public final Unit updateGardenButton(String id) {
      DetailBinding detailBinding = (DetailBinding) this.binding;
      if (detailBinding == null) {
         return null;
      } else {
         DetailViewModel viewModel = (DetailViewModel) this.viewModel;
         Boolean inGarden;
         if (viewModel == null) {
            inGarden = null;
         } else {
            inGarden = viewModel.isInGarden(id);
         }

         // areEqual(null, TRUE) is false, so a missing view model gives the same "add to garden"
         // state as a plant that is not saved.
         if (Intrinsics.areEqual(inGarden, Boolean.TRUE)) {
            detailBinding.imgHeart.setImageResource(R.drawable.ic_heart_selected);
            detailBinding.btnAddGarden.setText(this.getString(R.string.remove));
         } else {
            detailBinding.imgHeart.setImageResource(R.drawable.ic_heart);
            detailBinding.btnAddGarden.setText(this.getString(R.string.add_to_garden));
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Switches the plant's garden membership. The current state decides the branch: if the id is
    * not stored, the Info is inserted; if it is stored, it is deleted. Either way a toast and a
    * GardenEvent follow, and then the UI is refreshed. Returns null when there is no view model.
    */
   public final Unit toggleGarden(Info info) {
      DetailViewModel viewModel = (DetailViewModel) this.viewModel;
      if (viewModel == null) {
         return null;
      } else {
         // For example, a plant not yet in the garden takes the insert branch. The later
         // updateGardenButton call then finds it stored and shows the selected heart with the
         // "remove" label.
         if (!viewModel.isInGarden(info.getId())) {
            Intrinsics.checkNotNullParameter(info, "info");
            GardenStore gardenStore = viewModel.getGardenStore();
            Intrinsics.checkNotNullParameter(info, "info");
            GardenLocalSource localSource = gardenStore.localSource;
            // Throws NullPointerException if the store has no local source, before the DAO is
            // touched and before any toast or tracking.
            Objects.requireNonNull(localSource);
            Intrinsics.checkNotNullParameter(info, "info");
            localSource.dao.insert(info);
            ToastUtils.showToast(this, R.string.add_plant_into_garden_successfully, 1);
            // The same GardenEvent type is tracked for both adding and removing, so the event
            // alone does not tell which one happened.
            Tracker.INSTANCE.track(new GardenEvent());
         } else {
            Intrinsics.checkNotNullParameter(info, "info");
            GardenStore gardenStore = viewModel.getGardenStore();
            Intrinsics.checkNotNullParameter(info, "info");
            GardenLocalSource localSource = gardenStore.localSource;
            Objects.requireNonNull(localSource);
            Intrinsics.checkNotNullParameter(info, "info");
            // Deletion is handed the same Info object, so the DAO must be able to match the stored
            // row from it.
            localSource.dao.delete(info);
            ToastUtils.showToast(this, R.string.remove_plant_from_garden_successfully, 1);
            Tracker.INSTANCE.track(new GardenEvent());
         }

         // Membership is read again after the DAO call rather than inverted locally, so the button
         // reflects what the store reports. The return value is null if the binding is gone.
         return this.updateGardenButton(info.getId());
      }
   }

   public final void openMap() {
      // Without a result id nothing happens: no activity is started and no feedback is shown.
      String id = this.resultId;
      if (id != null) {
         Intent intent = new Intent(this, WebViewActivity.class);
         // The species map URL is formed by placing resultId between a fixed path prefix and the
         // suffix "/map".
         intent.putExtra("com.pridanix.app.ui.main.webview.NAME_KEY", "https://identify.plantnet.org/the-plant-list/species/" + id + "/map");
         this.startActivity(intent);
      }

   }

   public final void openWiki() {
      NewPlant current = this.plant;
      if (current != null) {
         current.getLinkWiki();
      }

      // Unlike openMap, this always starts WebViewActivity. When plant is null, the URL extra is
      // null.
      Intent intent = new Intent(this, WebViewActivity.class);
      NewPlant plant = this.plant;
      intent.putExtra("com.pridanix.app.ui.main.webview.NAME_KEY", plant == null ? null : plant.getLinkWiki());
      this.startActivity(intent);
   }
}
