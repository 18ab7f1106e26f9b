/*
 * Robolectric tests of StartActivity covering several areas. At launch it asks for
 * WRITE_EXTERNAL_STORAGE with request code 112, and a card appears when there is no network. The
 * next button opens MainActivity. An app grid and a "more apps" dialog are both fed from the
 * static list ImageItem.getItems(). Back leads to an ad exit dialog when online or a plain confirm
 * dialog when offline. Tests fill the static list before start() and clearSharedList empties it
 * after each test. Robolectric starts with an active network, and goOffline removes it.
 */
package app.alert.mirrorphoto;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.alert.mirrorphoto.activity.MainActivity;
import app.alert.mirrorphoto.activity.StartActivity;
import unnamed.CustomDialog;
import unnamed.StartExitClickListener;
import unnamed.ImageItem;
import unnamed.PhotoListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearSharedList() {
        // The list is static and outlives the activity, so without this the apps added by one test
        // would show up in the next.
        ImageItem.getItems().clear();
    }

    private StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs the work the activity posted to the main looper during setup before the test reads
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, connectivity checks in the activity see the device as
        // offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void addApps(int count) {
        for (int i = 0; i < count; i++) {
            ImageItem item = new ImageItem();
            item.setName("App " + i);
            // The path holds the package name that the store links are built from, for example
            // "com.example.app2".
            item.setPath("com.example.app" + i);
            ImageItem.getItems().add(item);
        }
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text equals the
     * given string, or null if there is none. contentEquals compares characters, so styled text
     * also matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the system does with the user's answer: it ends the pending request, then reports. */
    private static void answer(StartActivity activity, String[] permissions, int result) {
        // The field is set by reflection because it is not public; clearing it stands for the
        // system closing the pending request before the result arrives.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        // 112 is the request code the screen uses (asserted below). In PackageManager, -1 is
        // PERMISSION_DENIED and 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(112, permissions, new int[]{result});
    }

    @Test
    public void launchAsksForStorageAndAsksAgainWhileDeniedUnlessToldNever() {
        StartActivity activity = start();
        assertNotNull(activity.findViewById(R.id.app_grid));
        // The offline card stays hidden while a network is active.
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_card).getVisibility());
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(112, first.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, first.requestedPermissions[0]);

        // With a rationale to show, a denial is answered by asking again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        answer(activity, first.requestedPermissions, -1);
        ShadowActivity.PermissionsRequest again = shadow.getLastRequestedPermission();
        // A different request object proves that a new request was made, not just the old one
        // kept.
        assertNotSame(first, again);
        assertEquals(112, again.requestCode);

        // "Never ask again": the system denies at once, and the screen stops asking
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        answer(activity, again.requestedPermissions, -1);
        // Still the same request object, so no new request followed this denial.
        assertSame(again, shadow.getLastRequestedPermission());

        // Once the permission is granted, the granted answer triggers no further request either.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer(activity, again.requestedPermissions, 0);
        assertSame(again, shadow.getLastRequestedPermission());
    }

    @Test
    public void launchWithPermissionAsksNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A null request means the screen never asked.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void offlineLaunchShowsTheCard() {
        goOffline();
        assertEquals(View.VISIBLE, start().findViewById(R.id.lyt_card).getVisibility());
    }

    @Test
    public void nextStartsTheGallery() {
        StartActivity activity = start();
        activity.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void appGridShowsAtMostSixAppsAndOpensTheStore() throws Exception {
        addApps(3);
        StartActivity activity = start();
        // The grid is set up by background work. The loop polls up to 250 times at 20 ms, about 5
        // seconds, and idles the looper each time so the result can be handed to the UI.
        for (int i = 0; i < 250 && activity.gridView == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        GridView grid = (GridView) activity.findViewById(R.id.app_grid);
        assertEquals(3, grid.getAdapter().getCount());
        // a recycled row shows its new app
        View row = grid.getAdapter().getView(2, grid.getAdapter().getView(0, null, grid), grid);
        assertEquals("App 2", ((TextView) row.findViewById(R.id.app_name_text)).getText().toString());
        // The item at position 2 is "App 2", so the store link must carry com.example.app2.
        grid.performItemClick(null, 2, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.app2", store.getDataString());

        // 3 + 5 = 8 apps are in the list, yet a new adapter reports only 6: the cap holds whatever
        // the list size.
        addApps(5);
        assertEquals(6, new unnamed.ImageGridAdapter(activity, ImageItem.getItems()).getCount());
    }

    @Test
    public void moreAppsWithoutAppsOnlyToasts() {
        StartActivity activity = start();
        activity.findViewById(R.id.btn_more_apps).performClick();
        assertEquals("Sorry,check your connection  !", ShadowToast.getTextOfLatestToast());
        // Without apps there is only the toast; no dialog is opened.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void moreAppsListsTheAppsAndClosesOnDismiss() {
        addApps(2);
        StartActivity activity = start();
        // Called directly with a null view, as the button's click handler would call it.
        activity.showMoreApp(null);
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView grid = (GridView) dialog.getCustomView().findViewById(R.id.list_img);
        assertTrue(grid.getAdapter() instanceof PhotoListAdapter);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 is the second app added, "App 1".
        View row = grid.getAdapter().getView(1, null, grid);
        assertEquals("App 1", ((TextView) row.findViewById(R.id.photo_name)).getText().toString());
        // Tapping a row opens the store page for that row's package.
        row.performClick();
        assertEquals("market://details?id=com.example.app1",
                shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.getCustomView().findViewById(R.id.btnDisMiss).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOnlineShowsTheAdExitDialogOnceTheAdLoads() {
        StartActivity activity = start();
        // While online, back shows the ad exit dialog. Its install button stays hidden until the
        // ad has loaded.
        activity.onBackPressed();
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView install = (TextView) dialog.getCustomView().findViewById(R.id.btn_install);
        assertEquals(View.GONE, install.getVisibility());

        // Idling delivers the loaded ad, which makes the install button visible with its label and
        // fills the dialog layout's media view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, install.getVisibility());
        assertEquals("Install", install.getText().toString());
        assertNotNull(activity.dialogLayout.findViewById(R.id.native_ad_media));
        assertTrue(shadowOf((View) dialog.getCustomView().findViewById(R.id.btn_exit)).getOnClickListener()
                instanceof StartExitClickListener);
        // The exit button has to lie fully on screen inside the dialog, not cut off by its window.
        assertInsideWindow(dialog, dialog.getCustomView().findViewById(R.id.btn_exit));
        dialog.getCustomView().findViewById(R.id.btn_dismiss).performClick();
        assertFalse(dialog.isShowing());
        // Dismissing only closes the dialog; the activity keeps running.
        assertFalse(activity.isFinishing());
    }

    /** After layout, the view lies whole inside the dialog's window. */
    static void assertInsideWindow(Dialog dialog, View view) {
        // Idling first lets layout run, so the height and position are real values rather than
        // zeros.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = dialog.getWindow().getDecorView();
        // The view must have a height, must not start above the window's top, and must end no
        // lower than the window's height.
        assertTrue(view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight());
    }

    @Test
    public void backOfflineAsksToConfirm() {
        goOffline();
        StartActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // findText walks the dialog's own view tree to find the labels by their text.
        View root = ((CustomDialog) dialog).getView();
        assertNotNull(findText(root, "Are you sure to exit ?"));
        assertNotNull(findText(root, "Exit"));
        // Cancel is looked up by the platform's localised string, so the test matches whatever
        // text the device shows.
        findText(root, app.getString(android.R.string.cancel)).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
