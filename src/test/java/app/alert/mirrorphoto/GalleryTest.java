/*
 * Exercises the gallery screen. The photo list the app sees comes from a ContentProvider
 * registered under the MediaStore authority "media", which answers every query with the paths in
 * the static photos list. Photos are solid-colour PNGs written to the app's external files folder,
 * each coloured by its position. Tests grant or deny the storage and camera permissions,
 * optionally drop the network, start MainActivity, and reach its pages by fragment type. The
 * camera tab gets a registered back camera and a session shadow whose captures complete at once.
 * The @Before step re-registers the provider and clears photos and the selected photo, because
 * both are static and outlive one test.
 */
package app.alert.mirrorphoto;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.alert.mirrorphoto.activity.EditActivity2;
import app.alert.mirrorphoto.activity.MainActivity;
import unnamed.AdLoader;
import unnamed.CameraFragment;
import unnamed.CustomDialog;
import unnamed.PhotoPageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gallery screen (MainActivity): tabs, photo grid, camera tab, editor start, exit dialogs. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Order matters: grant-result arrays in the permission test line up with this order, read,
     * write, then camera.
     */
    private static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Indexed by photos.size() when a photo is added, so a test can add at most four; a fifth
     * would be out of range.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    /** The DATA column the test's MediaStore serves. */
    static final List<String> photos = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /** MediaStore's images table, served from {@link #photos}. */
    public static class Photos extends ContentProvider {
        /**
         * Returning true tells the framework the provider is ready to serve queries.
         */
        public boolean onCreate() {
            return true;
        }

        /**
         * Projection, selection and sort order are ignored; every call returns all current paths,
         * each in the bucket "Camera". The list is read at query time, so photos added later show
         * up on the next query.
         */
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME});
            for (String path : photos) {
                cursor.addRow(new Object[]{path, "Camera"});
            }
            return cursor;
        }

        /**
         * Only query is used by the tests; the other operations return null or 0 and change
         * nothing.
         */
        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** The camera's part that Robolectric leaves out: a still capture completes. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class CapturingSession extends ShadowCameraCaptureSessionImpl {
        @RealObject
        CameraCaptureSession session;

        /**
         * The capture returns at once: the callback, when given, is told the capture completed,
         * with no result object, and 1 is returned as the sequence id.
         */
        @Implementation
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback,
                              Handler handler) {
            if (callback != null) {
                callback.onCaptureCompleted(session, request, null);
            }
            return 1;
        }
    }

    @Before
    public void reset() {
        // Registered before each test under "media", the authority MediaStore URIs use, so the
        // gallery's queries reach Photos.
        Robolectric.setupContentProvider(Photos.class, "media");
        photos.clear();
        // The selection is static and would otherwise carry over from the previous test.
        PhotoPageFragment.selectedPhoto = "";
    }

    private String addPhoto() throws Exception {
        // With two photos already listed, the new one is photo2.png, coloured COLORS[2] (blue).
        File file = new File(app.getExternalFilesDir(null), "photo" + photos.size() + ".png");
        writePng(file, COLORS[photos.size()], 40);
        photos.add(file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    private static void writePng(File file, int color, int width) throws Exception {
        // Every image is 30 px high and filled with one colour, so any pixel identifies the photo.
        Bitmap bitmap = Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void goOffline() {
        // With no active network info the app sees itself as offline, which changes the grid and
        // the exit dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Starts the gallery with the permissions granted and three photos in the MediaStore. */
    private MainActivity startWithPhotos() throws Exception {
        for (int i = 0; i < 3; i++) {
            addPhoto();
        }
        // Granted before start, so the permission request does not hold back the pager.
        shadowOf(app).grantPermissions(PERMS);
        return start();
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work the activity posted during setup, such as filling the pager.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        // Returns the first fragment of the given type, or null when none is attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    private static GridView grid(MainActivity activity) {
        return (GridView) page(activity, PhotoPageFragment.class).getView().findViewById(R.id.gridView);
    }

    private static int shownColor(ImageView view) {
        // Reads pixel (1, 1); the cast fails if the view shows anything other than a
        // BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    private static ImageView header(MainActivity activity) {
        return (ImageView) page(activity, PhotoPageFragment.class).getView().findViewById(R.id.image_header);
    }

    private static List<String> texts(View view, List<String> into) {
        // Visibility is checked on the TextView itself only, so a visible TextView inside a hidden
        // parent is still collected. The search is depth first, so texts come out in layout order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void grantedPermissionsShowGalleryAndCameraTabs() throws Exception {
        MainActivity activity = startWithPhotos();
        assertEquals(Arrays.asList("GALLERY", "CAMERA"), texts(activity.findViewById(R.id.tabs), new ArrayList<String>()));
        assertNotNull(page(activity, PhotoPageFragment.class));
        assertNotNull(page(activity, CameraFragment.class));
    }

    @Test
    public void permissionsAreAskedForThenDeniedOrGranted() {
        MainActivity activity = start();
        // The app must ask for the permissions with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager_1);
        // -1 and 0 are PackageManager's PERMISSION_DENIED and PERMISSION_GRANTED for the three
        // entries of PERMS.
        activity.onRequestPermissionsResult(1, PERMS, new int[]{-1, -1, -1});
        assertEquals("permission denied, boo!", ShadowToast.getTextOfLatestToast());
        // After a denial the pager must stay without an adapter.
        assertNull(pager.getAdapter());

        shadowOf(app).grantPermissions(PERMS);
        activity.onRequestPermissionsResult(1, PERMS, new int[]{0, 0, 0});
        idle();
        // Once granted, the pager must offer two pages, gallery and camera.
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void galleryListsPhotosWithAdSlotsAndSelectsTheFirst() throws Exception {
        MainActivity activity = startWithPhotos();
        GridView grid = grid(activity);
        // Three photos give more than three cells online, so ad cells are mixed in.
        assertTrue(grid.getAdapter().getCount() > 3);
        // Position 0 is an ad cell; its download container must hold one preview.
        View adCell = grid.getAdapter().getView(0, null, grid);
        assertEquals(1, ((ViewGroup) adCell.findViewById(R.id.downloadContainer)).getChildCount());
        // a rebound ad cell takes the slot's badge with it
        adCell = grid.getAdapter().getView(0, null, grid);
        ViewGroup preview = (ViewGroup) ((ViewGroup) adCell.findViewById(R.id.downloadContainer)).getChildAt(0);
        // Binding the same position again must still leave one preview, with an AdLoader as its
        // first child.
        assertTrue(preview.getChildAt(0) instanceof AdLoader);
        assertEquals(photos.get(0), PhotoPageFragment.selectedPhoto);
        // The header must show photo 0's colour, red.
        assertEquals(COLORS[0], shownColor(header(activity)));
        // Every cell must be 100 dp high, for example 150 px at density 1.5.
        int cell = Math.round(100 * app.getResources().getDisplayMetrics().density);
        assertTrue(grid.getChildCount() > 3);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(cell, grid.getChildAt(i).getHeight());
        }
    }

    @Test
    public void leavingTheGalleryReleasesItsAdSlotsAndALateAdStartsNone() throws Exception {
        addPhoto();
        shadowOf(app).grantPermissions(PERMS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        PhotoPageFragment fragment = page(controller.get(), PhotoPageFragment.class);
        // Online, slot 0 must get a download task when the grid is shown.
        assertNotNull(PhotoPageFragment.downloadTasks[0]);
        // Tearing the activity down must clear all 200 task and progress slots and the selected
        // ids.
        controller.pause().stop().destroy();
        for (int i = 0; i < 200; i++) {
            assertNull(PhotoPageFragment.downloadTasks[i]);
            assertNull(PhotoPageFragment.progressViews[i]);
        }
        assertTrue(PhotoPageFragment.selectedIds.isEmpty());
        // A download started after destroy must not fill its slot again.
        fragment.startDownload(0);
        assertNull(PhotoPageFragment.downloadTasks[0]);
    }

    @Test
    public void offlineGridHasOnlyPhotosAndTappingOneSelectsIt() throws Exception {
        goOffline();
        MainActivity activity = startWithPhotos();
        GridView grid = grid(activity);
        // Offline, only the three photo cells must remain.
        assertEquals(3, grid.getAdapter().getCount());
        // Offline the header takes entry 1, as the code says.
        assertEquals(photos.get(1), PhotoPageFragment.selectedPhoto);

        // A click at position 2 with id 2 must select photo 2 and show its colour, blue, in the
        // header.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        assertEquals(photos.get(2), PhotoPageFragment.selectedPhoto);
        assertEquals(COLORS[2], shownColor(header(activity)));
    }

    @Test
    public void pullToRefreshQueriesThePhotosAgain() throws Exception {
        goOffline();
        MainActivity activity = startWithPhotos();
        // The fourth photo is added after the grid was filled, so only a new query can show it.
        addPhoto();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page(activity, PhotoPageFragment.class)
                .getView().findViewById(R.id.photos_swipe_refresh_layout);
        // SwipeRefreshLayout has no public getter for its listener, so the private field is read
        // to fire a refresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertEquals(4, grid(activity).getAdapter().getCount());
        // The spinner must stop once the photos are reloaded.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void deviceWithoutPhotosShowsAnEmptyGrid() {
        shadowOf(app).grantPermissions(PERMS);
        MainActivity activity = start();
        // With no photos the grid must be empty and the selection must keep the value reset gave
        // it.
        assertEquals(0, grid(activity).getAdapter().getCount());
        assertEquals("", PhotoPageFragment.selectedPhoto);
    }

    @Test
    @Config(shadows = CapturingSession.class)
    public void cameraTabPreviewsTheBackCameraAndShowsTheStillThatEditOpens() throws Exception {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Registers camera "0" facing back, so the camera tab has a back camera to open.
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        MainActivity activity = startWithPhotos();
        View camera = page(activity, CameraFragment.class).getView();
        TextureView preview = (TextureView) camera.findViewById(R.id.camera_preview);
        // The preview needs a surface texture before the available callback is fired by hand at
        // 320x240.
        preview.setSurfaceTexture(new SurfaceTexture(0));
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(preview.getSurfaceTexture(), 320, 240);
        idle();
        // The device writes the JPEG, at the camera's largest size; here a PNG stands in for it.
        writePng(new File(activity.getExternalFilesDir(null), "camera.jpg"), Color.MAGENTA, 3200);
        camera.findViewById(R.id.camera_capture).performClick();
        idle();
        ImageView still = (ImageView) camera.findViewById(R.id.camera_photo);
        assertEquals(View.VISIBLE, still.getVisibility());
        // After capture the still must replace the placeholder.
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.camera_placeholder).getVisibility());
        assertEquals(Color.MAGENTA, shownColor(still));
        assertTrue(((BitmapDrawable) still.getDrawable()).getBitmap().getWidth() <= 1500);
        activity.findViewById(R.id.btn_edit).performClick();
        // Edit on the camera tab must pass the captured file's path to the editor.
        assertEquals(new File(activity.getExternalFilesDir(null), "camera.jpg").getAbsolutePath(),
                shadowOf(activity).getNextStartedActivity().getStringExtra("selectedImagePath"));
    }

    @Test
    public void cameraTabWithoutCameraOrPermissionShowsAMessage() throws Exception {
        MainActivity activity = startWithPhotos();
        TextureView preview = (TextureView) page(activity, CameraFragment.class).getView().findViewById(R.id.camera_preview);
        // No camera is registered here, so opening the preview must report it.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        assertEquals("No camera", ShadowToast.getTextOfLatestToast());

        // Camera permission is then withdrawn, and the same callback must report that instead.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        assertEquals("No permission to use the camera", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editStartsTheEditorWithTheSelectedPhoto() throws Exception {
        MainActivity activity = startWithPhotos();
        activity.findViewById(R.id.btn_edit).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(photos.get(0), intent.getStringExtra("selectedImagePath"));
        // isSession must be false, and MAX_SIZE must be positive and at most 1500.
        assertFalse(intent.getBooleanExtra("isSession", true));
        int maxSize = intent.getIntExtra("MAX_SIZE", 0);
        assertTrue(maxSize > 0 && maxSize <= 1500);
    }

    @Test
    public void backOnlineShowsTheAdExitDialog() throws Exception {
        MainActivity activity = startWithPhotos();
        activity.onBackPressed();
        idle();
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = texts(dialog.getView(), new ArrayList<String>());
        // Online, the exit dialog must show an ad with an Install button next to Exit.
        assertTrue(shown.toString(), shown.contains("Ad") && shown.contains("Install") && shown.contains("Exit"));
        StartActivityTest.assertInsideWindow(dialog, dialog.getView().findViewById(R.id.btn_exit));
        // Dismiss must close the dialog without leaving the app.
        dialog.getView().findViewById(R.id.btn_dismiss).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOfflineAsksToConfirmTheExit() throws Exception {
        goOffline();
        MainActivity activity = startWithPhotos();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = texts(((CustomDialog) dialog).getView(), new ArrayList<String>());
        // Offline, only the plain confirmation must appear, with no ll_dialog view.
        assertTrue(shown.toString(), shown.contains("Are you sure to exit ?") && shown.contains("Exit"));
        assertNull(dialog.findViewById(R.id.ll_dialog));
    }
}
