/*
 * Handles the result of the camera screen the fragment launches. Depending on the ACTION_KEY
 * extra, it either passes the captured photo's path to ResultActivity for plant identification, or
 * uploads the photo together with the bundled json.json asset as one multipart form. The upload
 * goes through the view model's repository and scheduler provider, with loading shown first. It
 * reports through DiseaseSuccessConsumer or DiseaseErrorConsumer, which feed the view model state
 * that the fragment observes. The photo path is stored on the fragment before the upload, so the
 * disease screen can show it when a response arrives.
 */
package ui.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.di.network.ApiServiceHolder;
import app.event.DiseaseEvent;
import app.event.IdentifyEvent;
import app.state.ConfigHolder;
import com.pridanix.app.ui.result.ResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.ByteString;

/**
 * Registered once by IdentifyFragment as the callback of its cameraLauncher, so it runs for
 * results launched both from openCamera and from PremiumCameraClickListener.
 */
public final class CameraResultCallback implements ActivityResultCallback<ActivityResult> {

  public final IdentifyFragment fragment;

  public CameraResultCallback(IdentifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(ActivityResult result){
    IdentifyFragment fragment = this.fragment;
    // Cancelled or failed captures do nothing.
    if (result.getResultCode() == Activity.RESULT_OK) {
      Intent data = result.getData();
      if (data != null) {
        // Value 1, or a result without this extra, goes to plant identification; any other value,
        // such as 2, takes the disease upload below.
        if (data.getIntExtra("com.pridanix.app.ui.camera.ACTION_KEY", 1) == 1) {
          IdentifyEvent event = data.getParcelableExtra("com.pridanix.app.ui.camera.IDENTIFY_EVENT_KEY");
          if (event != null) {
            // Only the file path is passed on; a result without the event does nothing.
            ResultActivity.Companion.startIdentifyingPlant(fragment.requireActivity(), event.getFile().getPath());
          }
        } else {
          DiseaseEvent event = data.getParcelableExtra("com.pridanix.app.ui.camera.DISEASE_EVENT_KEY");
          if (event != null) {
            // Stored so that openDiseaseResult can pass the image to the disease screen later; it
            // is set even when the view model is missing and no upload starts.
            fragment.imageFile = event.getFile().getAbsolutePath();
            IdentifyViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
              Context context = viewModel.getContext();
              String fileJson = "json.json";
              // copy the bundled json.json into the files dir once
              File jsonFile = new File(context.getFilesDir(), fileJson);
              try {
                if (jsonFile.exists() == false) {
                  try (InputStream input = context.getAssets().open(fileJson);
                       FileOutputStream output = new FileOutputStream(jsonFile)) {

                    // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte
                    // asset takes reads of 1024, 1024 and 452 bytes.
                    byte[] buffer = new byte[1024];
                    int size;
                    while ((size = input.read(buffer)) != -1) output.write(buffer, 0, size);

                    output.flush();
                  }
                }
              } catch (Exception e) {
                e.printStackTrace();
                // A partial copy is removed, so the next upload copies the asset again.
                jsonFile.delete();
              }

              // Loading is shown before the request is built, and both consumers close it when the
              // call ends.
              viewModel.showLoading();
              // This random UUID string becomes the multipart boundary in the builder below.
              String requestId = UUID.randomUUID().toString();
              ByteString boundary = ByteString.encodeUtf8(requestId);

              List<MultipartBody.Part> parts = new ArrayList<>();
              // MultipartBody.FORM has type multipart, so the type check below passes and its else
              // branch is not reached.
              MediaType mediaType = MultipartBody.FORM;

              // the photo and json.json are posted as one multipart form
              if ("multipart".equals(mediaType.type())) {
                File file = event.getFile();

                RequestBody body = RequestBody.create(mediaType, file);

                RequestBody jsonBody = RequestBody.create(MultipartBody.FORM, jsonFile);

                // The form fields are named picture and json; the photo is sent under a fixed file
                // name rather than the captured file's own name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("picture", "1539941894139.png", body);
                parts.add(part);
                MultipartBody.Part jsonPart = MultipartBody.Part.createFormData("json", "json.json", jsonBody);
                parts.add(jsonPart);

                // With the two parts added above, this always holds.
                if (!parts.isEmpty()) {
                  // The builder takes the two parts directly; the list only feeds the emptiness
                  // check above.
                  MultipartBody requestBody = new MultipartBody.Builder(requestId).setType(MultipartBody.FORM).addPart(part).addPart(jsonPart).build();

                  ApiServiceHolder remoteDataSource = viewModel.getRepository().getRemoteDataSource();

                  // ConfigHolder.instance is created on first use; the same check is repeated
                  // before the password is read.
                  if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = new ConfigHolder();
                  }
                  ConfigHolder localConfig = ConfigHolder.instance;
                  FirebaseRemoteConfig config = localConfig.getConfig();
                  // Without a remote config, a fixed fallback string is sent in place of the
                  // UserName_Diseased value; the password below follows the same rule with
                  // Password_Diseased.
                  String userName = config == null ? "YOUR_DISEASE_API_USER" : config.getString("UserName_Diseased");

                  if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = new ConfigHolder();
                  }
                  localConfig = ConfigHolder.instance;
                  config = localConfig.getConfig();
                  String password = config == null ? "YOUR_DISEASE_API_PASSWORD" : config.getString("Password_Diseased");
                  // subscribeOn runs the upload on the io scheduler, and observeOn delivers
                  // success or error on the ui scheduler, where the consumers change loading state
                  // and the result stream.
                  Disposable disposable = remoteDataSource.getApiService().uploadDisease("https://peat-cloud.com/upload_plantix", userName, password, requestBody).observeOn(viewModel.getSchedulerProvider().ui()).subscribeOn(viewModel.getSchedulerProvider().io())
                          .subscribe(new DiseaseSuccessConsumer(viewModel), new DiseaseErrorConsumer(viewModel));

                  // The subscription is handed to the view model through addDisposable; this
                  // callback keeps no reference to it.
                  viewModel.addDisposable(disposable);

                } else {
                  throw new IllegalStateException("Multipart body must have at least one part.");
                }

              } else {
                throw new IllegalArgumentException("multipart != " + mediaType);
              }
            }
          }
        }
      }
    }
  }
}
