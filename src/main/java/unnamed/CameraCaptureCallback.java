/*
 * Reacts to a finished still capture. It stores the absolute path of the fragment's file in the
 * static CameraFragment.photoPath and posts a PhotoDisplayRunnable to the UI thread to show the
 * photo. It then calls unlockFocus on the fragment.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * A {@link CameraCaptureSession.CaptureCallback} that shows the saved photo once a capture completes.
 */
class CameraCaptureCallback
    extends CameraCaptureSession.CaptureCallback {

        final CameraFragment fragment;

        CameraCaptureCallback ( CameraFragment fragment ) {
            this.fragment = fragment;
        }

        @Override
        public void onCaptureCompleted ( CameraCaptureSession session
                                        , CaptureRequest request
                                        , TotalCaptureResult result ) {

            CameraFragment.photoPath = fragment.file.getAbsolutePath();
            // The runnable reads CameraFragment.photoPath when it runs, so the path is stored
            // before the runnable is posted.
            fragment.getActivity().runOnUiThread(new PhotoDisplayRunnable(this));

            fragment.unlockFocus ();
        }
    }
