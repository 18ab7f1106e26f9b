package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import java.io.File;

/**
 * Runs on the UI thread. It hides the placeholder and shows the captured photo read back from
 * photoPath, which Edit then opens.
 */
class PhotoDisplayRunnable implements Runnable {
    final CameraCaptureCallback callback;

    PhotoDisplayRunnable ( CameraCaptureCallback callback ) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.resultView.setVisibility ( View.VISIBLE );
        callback.fragment.placeholderView.setVisibility ( View.INVISIBLE);
        callback.fragment.imageView.setVisibility ( View.VISIBLE );
        // Clears the old bitmap first, so a stale picture is not shown while the file is decoded.
        callback.fragment.imageView.setImageBitmap ( null );

        File file = new File ( CameraFragment.photoPath.toString() );
        // decodeFile returns null if the file cannot be decoded, which leaves the view empty. The
        // camera's largest still is sampled down to the editors' size limit.
        Bitmap bitmap = BitmapLoader.decodeFile ( file.getAbsolutePath() , ImageUtils.computeMaxSize ( callback.fragment.getActivity () , 1 , 1500.0F ) );
        callback.fragment.imageView.setImageBitmap ( bitmap );
        // A shown photo is the one Edit opens, as a tapped gallery photo is.
        if ( bitmap != null ) {
            PhotoPageFragment.selectedPhoto = file.getAbsolutePath ();
        }

        Log.d("Camera2BasicFragment", callback.fragment.file.toString() );
    }
}
