/*
 * Screen with three sections that lead to the camera: two go through openCamera after the premium
 * or ad check, and one launches the camera with ACTION_KEY 2 for premium users only. All camera
 * results come back to CameraResultCallback through one launcher. The fragment also observes the
 * view model's two result streams, opening ResultActivity for identifications and the disease
 * screen for disease responses. It holds the photo path that disease results are shown with.
 */
package ui.identify;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.base.BaseFragment;
import com.pridanix.app.data.model.response.DiseaseResponse;
import app.ui.binding.ScrollSectionsBinding;
import com.pridanix.app.ui.camera.CameraActivity;
import app.ui.disease.DiseaseActivity;

public final class IdentifyFragment extends BaseFragment<ScrollSectionsBinding,
IdentifyViewModel> {

  public final ActivityResultLauncher<Intent> cameraLauncher;

  /**
   * Set by CameraResultCallback before a disease upload and null until then; openDiseaseResult
   * sends whatever value it holds.
   */
  public String imageFile;

  public IdentifyFragment() {
    // AndroidX requires registerForActivityResult to be called before the fragment is started, so
    // registration happens in the constructor.
    cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new CameraResultCallback(this));
  }
  
  @Override
  public ScrollSectionsBinding inflateBinding(LayoutInflater inflater, ViewGroup container){
    ScrollSectionsBinding binding = ScrollSectionsBinding.inflate(this.getLayoutInflater(), container, false);

    return binding;
  }

  @Override
  public Class<IdentifyViewModel> getViewModelClass() {
    return IdentifyViewModel.class;
  }

  @Override
  public void initView() {
    ScrollSectionsBinding binding = this.binding;
    // Listeners are attached only when a binding exists; otherwise the sections do not respond to
    // clicks.
    if (binding != null) {
      binding.sectionTwo.setOnClickListener(new DiseaseModeClickListener(this));
      binding.sectionOne.setOnClickListener(new PremiumCameraClickListener(this));
      binding.sectionThree.setOnClickListener(new PlantModeClickListener(this));
    }

    IdentifyViewModel viewModel = this.getViewModel();
    if (viewModel != null) {
      viewModel.identificationResult
      .observe(this, new IdentificationObserver(this));
      viewModel.diseaseResult
      .observe(this, new DiseaseObserver(viewModel, this));
    }
  }

  public final void openDiseaseResult(DiseaseResponse response) {
    Intent intent = new Intent(this.getContext(),
    DiseaseActivity.class);
    intent.putExtra("com.pridanix.app.ui.disease.IMAGE_KEY", this.imageFile);
    intent.putExtra("com.pridanix.app.ui.disease.DISEASE_KEY",
            response);
    this.startActivity(intent);
  }

  public final void openCamera() {
    ActivityResultLauncher<Intent> launcher = this.cameraLauncher;
    Intent cameraIntent = new Intent(this.getActivity(), CameraActivity.class);
    cameraIntent.putExtra("com.pridanix.app.ui.camera.ACTION_KEY", 1);
    // Sends ACTION_KEY 1; PremiumCameraClickListener is the path that sends 2 through the same
    // launcher.
    launcher.launch(cameraIntent, null);
  }
}
