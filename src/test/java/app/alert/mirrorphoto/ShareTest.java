/*
 * Robolectric tests of ShareActivity. Each test writes a cyan PNG and starts the activity with the
 * extras the editor sends, then drains the main looper. It then checks the preview bitmap, the
 * rows of the share list, and the intents and toasts that clicks produce. registerTargets has to
 * run before start, because the screen reads the installed image-sending apps while it starts up.
 * Rows are read from the first child of share_app_list: row 0 is Download and the later rows are
 * share targets, in an order the tests do not fix.
 */
package app.alert.mirrorphoto;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.alert.mirrorphoto.activity.ShareActivity;
import unnamed.BannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share screen (ShareActivity): preview, share targets, share, "Download", more apps, back. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Three package names whose last words, chat, mail and cloud, become their row labels through
     * registerTargets.
     */
    private static final String[] TARGETS = {"com.example.chat", "com.example.mail", "com.example.cloud"};
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs apps whose activity ".Send" takes ACTION_SEND of image/*, labelled by their last word. */
    private void registerTargets(String... packages) throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        for (String pkg : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            // The label is the text after the last dot: for "com.example.mail", lastIndexOf('.')
            // is 11, so substring(12) gives "mail".
            info.applicationInfo.nonLocalizedLabel = pkg.substring(pkg.lastIndexOf('.') + 1);
            pm.installPackage(info);
            // A plain grey icon gives each target a drawable to show in its row.
            pm.setApplicationIcon(pkg, new ColorDrawable(Color.GRAY));
            ComponentName send = new ComponentName(pkg, pkg + ".Send");
            // The activity must be known to the package manager before an intent filter can be
            // attached to it.
            pm.addActivityIfNotPresent(send);
            // The filter matches the action, category and MIME type that a "share an image" intent
            // carries, so a query for such intents resolves to this activity.
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("image/*");
            pm.addIntentFilterForActivity(send, filter);
        }
    }

    /** The sticker editor's save: a PNG and the extras it sends. */
    private Intent savedImage() throws Exception {
        // A 60x40 image makes (30, 20) its centre, which is the pixel the first test checks.
        return savedImage(60, 40);
    }

    private Intent savedImage(int width, int height) throws Exception {
        // Every call writes the same file, so a later call replaces the image from an earlier one.
        File file = new File(app.getExternalFilesDir(null), "saved.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.CYAN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded preview keeps exactly Color.CYAN and can be compared
            // with assertEquals.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // imagePath points the screen at the file; the other extras give the folder name and the
        // two ad flags the editor passes along.
        return new Intent(app, ShareActivity.class).putExtra("imagePath", file.getAbsolutePath())
                .putExtra("folder", "MirrorPhoto").putExtra("should_show_ads", true)
                .putExtra("show_inter_ad", false);
    }

    private static ShareActivity start(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; idling the main
        // looper then runs any work it posted before the test reads its views.
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewGroup rows(ShareActivity activity) {
        // share_app_list holds a single container whose children are the rows; getChildAt returns
        // null when that container has no rows.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.share_app_list)).getChildAt(0);
    }

    private static String label(View row) {
        return ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString();
    }

    private static Bitmap preview(ShareActivity activity) {
        // The cast assumes the preview holds a BitmapDrawable; any other drawable would fail the
        // test with a ClassCastException.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgPhotoPrivew)).getDrawable()).getBitmap();
    }

    @Test
    public void opensWithTheSavedImageBannerAndTitle() throws Exception {
        ShareActivity activity = start(savedImage());
        Bitmap shown = preview(activity);
        assertEquals(60, shown.getWidth());
        // (30, 20) is the centre of the 60x40 image.
        assertEquals(Color.CYAN, shown.getPixel(30, 20));
        assertTrue(((ViewGroup) activity.findViewById(R.id.share_banner_container)).getChildAt(0) instanceof BannerView);
        assertEquals("Share", activity.getSupportActionBar().getTitle());
        // a large photo is previewed within the editors' size limit
        assertTrue(preview(start(savedImage(3200, 400))).getWidth() <= 1500);
    }

    @Test
    public void withoutExtrasShowsTheFallbackImage() {
        // With no imagePath extra, the screen has no file to load.
        Bitmap shown = preview(start(new Intent(app, ShareActivity.class)));
        // The centre pixel must show the fixed fallback colour.
        assertEquals(0xFF1565C0, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void listsDownloadThenEveryShareTarget() throws Exception {
        registerTargets(TARGETS);
        ViewGroup rows = rows(start(savedImage()));
        // One row per registered target plus the Download row: 3 + 1 = 4.
        assertEquals(TARGETS.length + 1, rows.getChildCount());
        assertEquals("Download", label(rows.getChildAt(0)));
        List<String> labels = new ArrayList<>();
        for (int i = 1; i < rows.getChildCount(); i++) {
            labels.add(label(rows.getChildAt(i)));
        }
        // Both sides are compared as sets, so the order of the target rows does not matter.
        assertEquals(new HashSet<>(Arrays.asList("chat", "mail", "cloud")), new HashSet<>(labels));
    }

    @Test
    public void tappingATargetSendsTheImageToThatApp() throws Exception {
        registerTargets(TARGETS);
        Intent extras = savedImage();
        ShareActivity activity = start(extras);
        // Index 2 is the second target row. Because the order is not fixed, the expected package
        // is rebuilt from that row's label below.
        View row = rows(activity).getChildAt(2);
        row.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        String pkg = "com.example." + label(row);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(pkg, sent.getPackage());
        // The intent must name the exact ".Send" activity, not just the package.
        assertEquals(new ComponentName(pkg, pkg + ".Send"), sent.getComponent());
        // The image goes out as a file Uri built from the same imagePath extra the screen was
        // started with.
        assertEquals(Uri.fromFile(new File(extras.getStringExtra("imagePath"))),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aSingleTargetIsUsedAtOnce() throws Exception {
        registerTargets(TARGETS[1]);
        ShareActivity activity = start(savedImage());
        // With exactly one target, the screen starts the share at launch without a tap.
        assertEquals(TARGETS[1], shadowOf(activity).getNextStartedActivity().getPackage());
        // In that case no rows are built, so getChildAt(0) is null.
        assertNull(rows(activity).getChildAt(0));
    }

    @Test
    public void downloadToastsWhereTheFileIsSaved() throws Exception {
        registerTargets(TARGETS);
        Intent extras = savedImage();
        ShareActivity activity = start(extras);
        // Row 0 is Download; tapping it only shows a toast and starts no activity.
        rows(activity).getChildAt(0).performClick();
        assertEquals("File saved at : " + extras.getStringExtra("imagePath"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreAppsWithoutAnyAppListToastsAndBackFinishes() throws Exception {
        ShareActivity activity = start(savedImage());
        activity.findViewById(R.id.btn_more_apps).performClick();
        // No targets are registered and no app list is loaded, so "more apps" falls back to this
        // toast.
        assertEquals("Sorry,check your connection  !", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        // onBackPressed marks the activity as finishing.
        assertTrue(activity.isFinishing());
    }
}
