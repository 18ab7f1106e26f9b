package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import app.alert.mirrorphoto.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/**
 * The CAMERA tab: a camera2 preview of the first back camera. The Capture button takes a still
 * JPEG into file (written by ImageSaver), and CameraCaptureCallback then shows it. Without a camera
 * or the CAMERA permission it shows a message.
 */
public class CameraFragment extends Fragment implements TextureView.SurfaceTextureListener,
        View.OnClickListener, ImageReader.OnImageAvailableListener {

    static String photoPath = "";
    CameraDevice cameraDevice;
    CameraCaptureSession captureSession;
    CaptureRequest.Builder previewRequestBuilder;
    CaptureRequest previewRequest;
    /** The preview's capture callback; the preview reads no results, so it stays null. */
    CameraCaptureSession.CaptureCallback captureCallback;
    Handler backgroundHandler;
    File file;
    View resultView;
    View placeholderView;
    ImageView imageView;
    private HandlerThread backgroundThread;
    private TextureView textureView;
    private ImageReader imageReader;
    private CameraCaptureCallback stillCallback;

    public static CameraFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_camera, container, false);
        textureView = root.findViewById(R.id.camera_preview);
        resultView = root.findViewById(R.id.camera_result);
        placeholderView = root.findViewById(R.id.camera_placeholder);
        imageView = root.findViewById(R.id.camera_photo);
        root.findViewById(R.id.camera_capture).setOnClickListener(this);
        file = new File(getActivity().getExternalFilesDir(null), "camera.jpg");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        // The camera opens once the preview has a surface to draw on.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(this);
        }
    }

    @Override
    public void onPause() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        backgroundThread.quitSafely();
        super.onPause();
    }

    /**
     * Opens the first back camera; CameraStateCallback then starts the preview. The camera's and
     * the session's state callbacks come on the main thread, the capture results on
     * backgroundHandler. Stills go to an ImageReader of the largest JPEG size the camera lists
     * (640x480, which every camera2 device takes, when it lists none).
     */
    private void openCamera() {
        Activity activity = getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showFailure(this, "No permission to use the camera");
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    Size size = map == null ? new Size(640, 480)
                            : (Size) Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new SizeComparator());
                    imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 2);
                    imageReader.setOnImageAvailableListener(this, backgroundHandler);
                    manager.openCamera(id, new CameraStateCallback(this), null);
                    return;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        showFailure(this, "No camera");
    }

    /**
     * Starts a session with the preview surface (640x480, a size every camera2 device streams)
     * and the still reader; CameraSessionCallback then sends the repeating preview request.
     */
    void createCameraPreviewSession() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(640, 480);
            Surface surface = new Surface(texture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CameraSessionCallback(this), new Handler(Looper.getMainLooper()));
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Capture: takes one still into the ImageReader. CameraCaptureCallback shows it when done.
     */
    @Override
    public void onClick(View view) {
        if (cameraDevice == null || captureSession == null) {
            showFailure(this, "No camera");
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            applyRequestBuilder(this, builder);
            stillCallback = new CameraCaptureCallback(this);
            captureSession.capture(builder.build(), stillCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * A still is ready: ImageSaver writes its JPEG bytes into file. The JPEG often comes after the
     * capture has completed, so the photo is shown again once it is written.
     */
    @Override
    public void onImageAvailable(ImageReader reader) {
        new ImageSaver(reader.acquireNextImage(), file).run();
        getActivity().runOnUiThread(new PhotoDisplayRunnable(stillCallback));
    }

    /** Cancels any focus trigger and goes back to the repeating preview. */
    void unlockFocus() {
        try {
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
            captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
            captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /** Lets the camera run its automatic exposure, focus and white balance for the request. */
    static void applyRequestBuilder(CameraFragment fragment, CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
    }

    static void showFailure(CameraFragment fragment, String text) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
