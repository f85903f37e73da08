// Stands in for the device camera the host lacks: hands a JPEG to CameraView's picture callback, as its engine does after a shot.
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.PictureFormat;

public final class DeviceCamera {
    public static void shoot(CameraView cameraView, byte[] jpeg) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.facing = cameraView.getFacing();
        cameraView.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
