/*
 * Handles the outcome of configuring a capture session for a CameraFragment. On success it keeps
 * the session in the fragment and sets continuous-picture autofocus on the preview builder. It
 * lets CameraFragment.applyRequestBuilder adjust the builder, then builds the preview request and
 * repeats it with the fragment's captureCallback on its backgroundHandler. A configuration failure
 * and a CameraAccessException both end in CameraFragment.showFailure.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

class CameraSessionCallback extends CameraCaptureSession.StateCallback {

    final CameraFragment fragment;

    CameraSessionCallback ( CameraFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigured ( CameraCaptureSession cameraCaptureSession ) {
        // When the fragment has no cameraDevice, the session is neither stored nor started.
        if ( null == fragment.cameraDevice ) {
            return;
        }

        fragment.captureSession = cameraCaptureSession;
        try {
            // Let the camera device focus continuously for still pictures.
            fragment.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                               CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // This runs after the autofocus mode is set and before build(), so whatever it sets
            // ends up in the stored previewRequest.
            CameraFragment.applyRequestBuilder ( fragment , fragment.previewRequestBuilder );

            // Start displaying the camera preview.
            fragment.previewRequest = fragment.previewRequestBuilder.build();
            // Set up the request to continuously capture frames from the camera
            fragment.captureSession.setRepeatingRequest (
                fragment.previewRequest,
                fragment.captureCallback,
                fragment.backgroundHandler
            );
        } catch ( final CameraAccessException e ) {
            e.printStackTrace();
            CameraFragment.showFailure ( fragment , "Failed" );
        }
    }

    @Override
    public void onConfigureFailed ( CameraCaptureSession cameraCaptureSession ) {
        CameraFragment.showFailure ( fragment , "Failed" );
    }
}
