/*
 * Camera2 open callback: once the device opens it is stored in the fragment and the preview
 * session is built. On disconnect or error the device is closed and the fragment's reference
 * cleared, and an error is also reported with its numeric code.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * Keeps the opened camera in the fragment and starts its preview; a lost camera is closed.
 */
class CameraStateCallback extends CameraDevice.StateCallback {

    final CameraFragment fragment;

    CameraStateCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        fragment.cameraDevice = cameraDevice;
        fragment.createCameraPreviewSession();
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.close();
        fragment.cameraDevice = null;
    }

    @Override
    public void onError(CameraDevice cameraDevice, int error) {
        cameraDevice.close();
        fragment.cameraDevice = null;
        CameraFragment.showFailure(fragment, "Camera error " + error);
    }
}
