/*
 * Shows the photo URI passed in the intent and wires two image views to the finish and done
 * listeners. initView reads the URI before the binding displays it. selectedOrgan starts at the
 * Organ constant found at DEFAULT_INDEX in Organ.values().
 */
package com.pridanix.app.ui.camera.organ;

import android.net.Uri;
import android.view.LayoutInflater;

import app.base.BaseActivity;
import app.camera.listeners.CameraMembersInjector;
import app.ui.binding.ThreeImageBinding;
import app.ui.organ.click.OrganDoneListener;
import app.ui.organ.click.OrganFinishListener;
import com.pridanix.app.data.model.Organ;

/**
 * Shows the cropped photo, sent as the first organ. Done returns an IdentifyEvent to the camera,
 * close returns nothing.
 */
public final class OrganActivity extends BaseActivity<ThreeImageBinding, CameraMembersInjector> {
    /**
     * Index into Organ.values() for the starting selection. It is static and not final, so
     * changing it before an instance is created changes which organ that instance picks.
     */
    public static int DEFAULT_INDEX = 0;
    public Uri imageUri;
    public Organ selectedOrgan = Organ.values()[DEFAULT_INDEX];

    @Override
    public void initView() {
        // Null when the intent has no extra under this key, and setImageURI is then given null.
        this.imageUri = getIntent().getParcelableExtra("com.pridanix.app.ui.camera.organ.URI_KEY");
        ThreeImageBinding binding = this.binding;
        if (binding != null) {
            binding.imageFront.setImageURI(this.imageUri);
            binding.imageBack.setOnClickListener(new OrganFinishListener(this));
            binding.imageSide.setOnClickListener(new OrganDoneListener(this));
        }
    }

    @Override
    public ThreeImageBinding inflateBinding(LayoutInflater layoutInflater) {
        return ThreeImageBinding.inflate(layoutInflater);
    }

    @Override
    public Class<CameraMembersInjector> getViewModelClass() {
        return CameraMembersInjector.class;
    }
}
