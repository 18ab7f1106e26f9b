/*
 * Drives the mirror editor on a generated photo. Each test writes the 60x40 image, starts
 * EditActivity2 with the extras the gallery sends, and waits until the blend bitmaps exist and the
 * progress bar is hidden. Clicks then go to strips, menus and buttons. Results are read either
 * from workingBitmap once it is replaced by a new object, or from the JPEG that
 * EffectUtil.saveImage writes. A result can arrive after the click returns, so checks that follow
 * a click poll with waitFor, which advances the main looper while real time passes.
 */
package app.alert.mirrorphoto;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import app.alert.mirrorphoto.activity.EditActivity2;
import app.alert.mirrorphoto.activity.MainActivity;
import app.alert.mirrorphoto.activity.NextActivity;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.Parameter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import unnamed.EffectUtil;
import unnamed.TiltShiftFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mirror editor, started as the gallery's GoEditor starts it, on a 60x40 photo: red grows
 * with x, green with y, and blue is on in 10 px wide stripes (x / 10 odd), so every mirror mode
 * and every blur shows in the pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Set by start and set again after recreate, so lambdas read this field rather than a captured
     * copy.
     */
    EditActivity2 activity;
    /**
     * Kept so a test can recreate the activity as a configuration change would.
     */
    ActivityController<EditActivity2> controller;
    /**
     * The generated image, kept so output pixels can be compared with the original ones.
     */
    Bitmap photo;

    @Before
    public void setUp() {
        // These fields are static, so values left by an earlier test in the same process could
        // carry over. blendBitmaps in particular must start null, or the readiness check in open
        // could pass on a stale array.
        EditActivity2.parameter = null;
        EditActivity2.selectedIndex = 0;
        Parameter.overlayIndex = 0;
        EditActivity2.blendBitmaps = null;
    }

    /**
     * Pixel (x, y) is rgb(x*4, y*6, blue), with blue 255 when x / 10 is odd. For example, (15, 7)
     * is rgb(60, 42, 255), (25, 7) is rgb(100, 42, 0), and the far corner (59, 39) is rgb(236,
     * 234, 255).
     */
    String writePhoto() throws Exception {
        photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++)
            for (int y = 0; y < 40; y++)
                photo.setPixel(x, y, Color.rgb(x * 4, y * 6, (x / 10) % 2 * 255));
        // Written to the app's external files folder; the absolute path is what the editor
        // receives.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.png");
        FileOutputStream os = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, os);
        os.close();
        return file.getAbsolutePath();
    }

    /**
     * The extras match what the gallery passes, with MAX_SIZE 1500 far above the photo's 60 px, so
     * no scaling is expected. setup() runs create, start and resume before returning.
     */
    ActivityController<EditActivity2> start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity2.class);
        intent.putExtra("selectedImagePath", path);
        intent.putExtra("isSession", false);
        intent.putExtra("MAX_SIZE", 1500);
        controller = Robolectric.buildActivity(EditActivity2.class, intent).setup();
        activity = controller.get();
        return controller;
    }

    EditActivity2 open() throws Exception {
        // setup() does not report window focus, so it is delivered here before waiting.
        start(writePhoto()).windowFocusChanged(true);
        // The null check comes before the index so index 24 is never read before the array exists.
        // The progress bar must also be INVISIBLE, not merely filled in, before the editor counts
        // as ready.
        waitFor(() -> EditActivity2.blendBitmaps != null && EditActivity2.blendBitmaps[24] != null
                && activity.progressBar.getVisibility() == View.INVISIBLE);
        return activity;
    }

    /**
     * Tries up to 500 times. Each try advances the main looper's clock by 50 ms, for at most 25 s
     * of looper time, and sleeps 10 ms of real time so other threads can progress. The final
     * assertTrue fails the test if the condition never held.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    /**
     * Advances the main looper by one second, which runs any task posted with a delay up to that
     * long.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Throws ClassCastException if the id is not a ViewGroup, and returns null when i is past the
     * last child.
     */
    View child(int id, int i) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(i);
    }

    /** Opens adjustment strip i and waits until its last item is bound. */
    View openStrip(int i, int strip, int last) throws Exception {
        // The wait uses item `last` because it is the one whose drawable the test expects to be
        // bound last. The returned view is child 1, so a render of it selects that strip's item 1.
        child(R.id.adjustmentIcons, i).performClick();
        waitFor(() -> ((android.widget.ImageView) child(strip, last)).getDrawable() != null);
        return child(strip, 1);
    }

    /** Clicks v and waits for the render it starts; returns the new workingBitmap. */
    Bitmap render(View v) throws Exception {
        // Completion is judged by reference. A render that drew into the same Bitmap object would
        // never end the wait, and waitFor would fail after its 500 tries.
        Bitmap before = activity.workingBitmap;
        v.performClick();
        waitFor(() -> activity.workingBitmap != before);
        return activity.workingBitmap;
    }

    /** The composition as saveImage writes it (a JPEG at the photo's resolution). */
    Bitmap saved() {
        // decodeFile returns null if the file cannot be read, so a failed save shows up as a
        // NullPointerException in the caller.
        return BitmapFactory.decodeFile(EffectUtil.saveImage(activity.effectView, true, 0, 0));
    }

    /**
     * Sums the per-channel differences and accepts anything below 45. For example, differences of
     * 20, 20 and 4 (sum 44) count as near, while 20, 20 and 5 (sum 45) do not.
     */
    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 45;
    }

    @Test
    public void opensThePhotoAndBuildsTheMirrorViewOnce() throws Exception {
        // FILTER_COUNT thumbnails and the given overlay and effect slots must already be filled
        // when open returns.
        open();
        assertEquals(60, activity.sourceBitmap.getWidth());
        assertEquals(EffectFragment.FILTER_COUNT, EffectFragment.thumbnailBitmaps.length);
        assertNotNull(EditActivity2.overlayBitmaps[33]);
        assertNotNull(EditActivity2.effectBitmaps[20]);
        EffectUtil view = activity.effectView;
        // Losing and regaining focus must keep the same EffectUtil, and the canvas and ad
        // containers must still hold one child each, so nothing is built twice.
        activity.onWindowFocusChanged(false);
        activity.onWindowFocusChanged(true);
        assertTrue(view == activity.effectView);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.canvasLayout)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adContainer)).getChildCount());
    }

    @Test
    public void aFileThatIsNoPhotoToastsAndFinishes() throws Exception {
        File bad = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "bad.png");
        // A zero-byte file cannot be decoded as an image, so the editor must report it and finish
        // during setup.
        new FileOutputStream(bad).close();
        start(bad.getAbsolutePath());
        assertTrue(activity.isFinishing());
        assertEquals("Could not load the photo, please use another GALLERY app!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMirrorModeFamilyHasItsSymmetry() throws Exception {
        open();
        // 16:16 on a 60x40 photo: the canvas is its centred 40x40 part (photo x 10..49).
        int[][] checks = {
                // mode, x, y, x2, y2: pixel (x, y) equals (x2, y2)
                {0, 5, 7, 34, 7}, {1, 34, 7, 5, 7}, {2, 5, 3, 5, 36}, {3, 25, 36, 25, 3},
                {4, 5, 3, 34, 36}, {8, 5, 3, 34, 36}, {12, 5, 3, 25, 23}, {16, 5, 27, 25, 27}};
        // Each entry picks a mode, saves anew, and checks both the symmetric pair and that the
        // first point still shows the photo.
        for (int[] c : checks) {
            int mode = c[0];
            // Modes below 15 are children of filterPreviewLayout at the same index; higher modes
            // are seekbar children at mode + 4, so mode 16 is child 20.
            if (mode < 15) child(R.id.filterPreviewLayout, mode).performClick();
            else child(R.id.seekbar, mode + 4).performClick();
            Bitmap out = saved();
            // The 40x40 output comes from the 16:16 crop of the 60x40 photo.
            assertEquals(40, out.getWidth());
            assertEquals(40, out.getHeight());
            // Mode 0 pairs (5, 7) with (34, 7), and 5 + 34 = 39 = 40 - 1, a left–right reflection.
            // Mode 2 pairs y 3 with y 36, a top–bottom reflection. Modes 12 and 16 pair points 20
            // px apart, a repeat rather than a reflection.
            assertTrue("mode " + mode, near(out.getPixel(c[1], c[2]), out.getPixel(c[3], c[4])));
            // the unchanged part shows the photo itself
            assertTrue("mode " + mode, near(out.getPixel(c[1], c[2]), photo.getPixel(c[1] + 10, c[2])));
        }
        // reflection and repetition differ: mode 0 mirrors x = 5 to 34, mode 16 repeats it at 25
        child(R.id.filterPreviewLayout, 0).performClick();
        assertFalse(near(saved().getPixel(25, 7), photo.getPixel(15, 7)));
        // turned, not reflected: mode 8's copy of (5, 3) is at (34, 36), not (34, 3)
        child(R.id.filterPreviewLayout, 8).performClick();
        assertFalse(near(saved().getPixel(34, 3), photo.getPixel(15, 3)));
    }

    @Test
    public void effectStripSetsFrameColourAndMode() throws Exception {
        open();
        View er6 = activity.findViewById(R.id.er6);
        // er6 alone must set both a frame colour and a mirror mode.
        er6.performClick();
        Bitmap out = saved();
        // index 5: the green frame over mode 1 (the right half kept and reflected)
        assertTrue(near(out.getPixel(1, 20), Color.rgb(0, 0xc0, 0)));
        // Under the mode that keeps the right half, (34, 20) shows photo (44, 20), and (5, 20)
        // must mirror it.
        assertTrue(near(out.getPixel(5, 20), out.getPixel(34, 20)));
        assertTrue(near(out.getPixel(34, 20), photo.getPixel(44, 20)));
        // A drawable does not record the resource it came from, so the shadow is asked; the tapped
        // item must now use er_s.
        assertEquals(R.drawable.er_s, shadowOf(er6.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aspectRatioButtonsResizeTheCanvasAndHighlight() throws Exception {
        open();
        // toolIcons child 0 must open toolPanelA, which holds the ratio buttons.
        child(R.id.toolIcons, 0).performClick();
        assertEquals(View.VISIBLE, activity.toolPanelA.getVisibility());
        View land = activity.findViewById(R.id.ratio_169Land);
        land.performClick();
        Bitmap out = saved();
        // 16:9 landscape keeps the full 60 px width, and 60 * 9 / 16 = 33.75, which rounds to the
        // 34 px height.
        assertEquals(60, out.getWidth());
        assertEquals(34, out.getHeight());
        // The tapped ratio button must take the btnstyle_3s background while Original keeps
        // btnstyle_3.
        assertEquals(R.drawable.btnstyle_3s, shadowOf(land.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.btnstyle_3, shadowOf(activity.findViewById(R.id.original).getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.ratio_43).performClick();
        out = saved();
        assertEquals(20, out.getWidth());
        assertEquals(40, out.getHeight());
    }

    @Test
    public void sliderChangesPixelsUndoRestoresResetNeutralises() throws Exception {
        open();
        child(R.id.effectIcons, 0).performClick();
        assertEquals(View.VISIBLE, activity.valueSeekBar.getVisibility());
        // The slider opens at its midpoint of 50.
        assertEquals(50, activity.valueSeekBar.seekBar.getProgress());
        SeekBar bar = activity.valueSeekBar.seekBar;
        // setProgress alone never calls onStopTrackingTouch, since SeekBar calls that only when a
        // touch ends. The listener is therefore called directly to start the render.
        bar.setProgress(90);
        Bitmap before = activity.workingBitmap;
        activity.valueSeekBar.seekBarChangeListener.onStopTrackingTouch(bar);
        waitFor(() -> activity.workingBitmap != before);
        // Photo (5, 5) has green 30, so the result must exceed 70.
        assertTrue(Color.green(activity.workingBitmap.getPixel(5, 5)) > Color.green(photo.getPixel(5, 5)) + 40);
        // Undo: the backup taken on opening the slider comes back
        Bitmap undone = render(activity.findViewById(R.id.undoButton));
        // An exact match, not near(), because undo must restore the backed-up pixels rather than
        // render again.
        assertEquals(photo.getPixel(5, 5), undone.getPixel(5, 5));
        // Done keeps a change; Reset makes the parameters neutral again
        child(R.id.effectIcons, 2).performClick();
        // Progress 0 on effectIcons child 2 must become saturation 0 once Done is tapped.
        bar.setProgress(0);
        activity.findViewById(R.id.doneButton).performClick();
        assertEquals(0f, EditActivity2.parameter.getSaturation(), 0);
        // Copied immutable so the snapshot keeps these pixels whatever later renders do. Photo
        // (15, 5) is rgb(60, 30, 255), and Reset must reproduce it exactly.
        Bitmap plain = render(activity.findViewById(R.id.resetButton)).copy(Bitmap.Config.ARGB_8888, false);
        assertEquals(photo.getPixel(15, 5), plain.getPixel(15, 5));
        assertEquals(1f, EditActivity2.parameter.getSaturation(), 0);
    }

    @Test
    public void menuButtonsOpenTheirPanelsAndTheFilterStripFilters() throws Exception {
        open();
        // Menus and panels are paired by index: each menu must show exactly its own panel and
        // leave the main panel visible.
        int[] menus = {R.id.menuMirror, R.id.menuFilter, R.id.menuEffect, R.id.menuAdjust, R.id.menuTools, R.id.menuExtra};
        int[] panels = {R.id.brightnessPanel, R.id.contrastPanel, R.id.saturationPanel, R.id.warmthPanel, R.id.highlightsPanel, R.id.overlayPanel};
        for (int i = 0; i < menus.length; i++) {
            activity.findViewById(menus[i]).performClick();
            // Panels may open with a posted or animated change, so a second of looper time passes
            // before checking.
            idle();
            for (int j = 0; j < panels.length; j++)
                assertEquals(i == j, activity.findViewById(panels[j]).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, activity.mainPanelLayout.getVisibility());
        }
        activity.findViewById(R.id.menuFilter).performClick();
        // Photo (35, 30) is rgb(140, 180, 255). After effectsLayout child 1 its channels must
        // agree within 1 and differ from that original.
        Bitmap grey = render(child(R.id.effectsLayout, 1));
        int p = grey.getPixel(35, 30);
        assertEquals(Color.red(p), Color.green(p), 1);
        assertEquals(Color.green(p), Color.blue(p), 1);
        assertNotEquals(photo.getPixel(35, 30), p);
        // a filter tapped while the last one still renders is shown once that is done
        Bitmap second = render(child(R.id.effectsLayout, 2)).copy(Bitmap.Config.ARGB_8888, false);
        Bitmap shown = activity.workingBitmap;
        // Two quick taps: the first may still be rendering when the second arrives.
        child(R.id.effectsLayout, 1).performClick();
        child(R.id.effectsLayout, 2).performClick();
        // Passes only once a new bitmap object appears with the same size, config and pixels as
        // the earlier render of filter 2, so the last tap must win.
        waitFor(() -> activity.workingBitmap != shown && activity.workingBitmap.sameAs(second));
    }

    @Test
    public void saveWritesTheCompositionAndReturnsToTheGallery() throws Exception {
        open();
        // er5 sets a green frame so the saved file can be recognised by its border pixel.
        activity.findViewById(R.id.er5).performClick();
        activity.findViewById(R.id.saveButton).performClick();
        // Saving finishes after the click returns, so the test polls for the started activity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String toast = ShadowToast.getTextOfLatestToast();
        assertEquals("Image has been saved to the /SD" + activity.getString(R.string.folder) + " folder.", toast);
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), activity.getString(R.string.folder));
        File[] files = dir.listFiles();
        // The last entry of the folder listing is taken as the file just written.
        Bitmap out = BitmapFactory.decodeFile(files[files.length - 1].getPath());
        assertEquals(40, out.getWidth());
        assertTrue(near(out.getPixel(1, 20), Color.rgb(0, 0xc0, 0)));
    }

    @Test
    public void nextSavesAndStartsNextActivityWithThePath() throws Exception {
        open();
        activity.findViewById(R.id.nextButton).performClick();
        // The next screen is started for a result, so it is looked for among
        // startActivityForResult calls rather than plain starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NextActivity.class.getName(), next.getComponent().getClassName());
        // The imagePath extra must name a readable image at the 40 px canvas height.
        Bitmap out = BitmapFactory.decodeFile(next.getStringExtra("imagePath"));
        assertEquals(40, out.getHeight());
        assertTrue(next.getBooleanExtra("should_show_ads", false));
    }

    /** Legacy graphics: the panels close with a circular reveal, which native graphics never ends. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void backClosesSubPanelThenMainPanelThenAsks() throws Exception {
        open();
        activity.findViewById(R.id.menuAdjust).performClick();
        idle();
        // effectIcons child 1 opens a sub-option panel inside the adjust panel.
        child(R.id.effectIcons, 1).performClick();
        idle();
        // The first Back must close only the sub-option layout and leave the main panel open.
        activity.onBackPressed();
        idle();
        assertEquals(View.INVISIBLE, activity.subOptionLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.mainPanelLayout.getVisibility());
        activity.findViewById(R.id.backButton).performClick();
        idle();
        assertEquals(View.INVISIBLE, activity.mainPanelLayout.getVisibility());
        // With both panels closed, the next tap asks about saving in a dialog.
        activity.findViewById(R.id.backButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Would you like to save image ?", shadowOf(dialog).getMessage().toString());
        // The negative button must leave the user in the editor, with no activity started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Frame, light and texture strips, tilt-shift

    @Test
    public void frameLightAndTextureStripsRenderTheirItem() throws Exception {
        open();
        // The strip ends at item 34 for frames, 25 for lights and 21 for textures; each helper
        // call clicks item 1.
        View frame1 = openStrip(0, R.id.frameIcons, 34);
        assertEquals(View.VISIBLE, activity.toolPanelB.getVisibility());
        // frame 1 is a red ring: red at the border, the photo in the middle
        Bitmap framed = render(frame1).copy(Bitmap.Config.ARGB_8888, false);
        assertEquals(Color.RED, framed.getPixel(1, 20));
        // Photo (30, 20) is rgb(120, 120, 0), unchanged inside the ring.
        assertEquals(photo.getPixel(30, 20), framed.getPixel(30, 20));
        Bitmap lit = render(openStrip(1, R.id.lightIcons, 25)).copy(Bitmap.Config.ARGB_8888, false);
        assertTrue(Color.green(lit.getPixel(30, 20)) > Color.green(photo.getPixel(30, 20)));
        // A light applied after the frame must keep the frame's red border, so effects stack.
        assertEquals(Color.RED, lit.getPixel(1, 20));
        Bitmap textured = render(openStrip(2, R.id.textureIcons, 21));
        // The texture is applied on top and must darken green below the lit result.
        assertTrue(Color.green(textured.getPixel(30, 20)) < Color.green(lit.getPixel(30, 20)));
    }

    @Test
    public void tiltShiftCancelKeepsTheImageApplyBlursOutsideTheBand() throws Exception {
        open();
        // adjustmentIcons child 3 opens the tilt-shift fragment under the tag my_tilt_fragment.
        View tilt = child(R.id.adjustmentIcons, 3);
        tilt.performClick();
        idle();
        TiltShiftFragment fragment = (TiltShiftFragment) activity.getSupportFragmentManager().findFragmentByTag("my_tilt_fragment");
        assertTrue(fragment.isVisible());
        Bitmap kept = render(fragment.getView().findViewById(R.id.tiltCancel));
        // Cancel must bring back exactly the source bitmap's pixels.
        assertTrue(kept.sameAs(activity.sourceBitmap));
        tilt.performClick();
        idle();
        // Looked up again by tag after reopening, so the check uses whatever fragment the tag now
        // names.
        fragment = (TiltShiftFragment) activity.getSupportFragmentManager().findFragmentByTag("my_tilt_fragment");
        Bitmap tilted = render(fragment.getView().findViewById(R.id.tiltApply));
        // the linear band is y 12..28: sharp there, blurred across the stripe edge at x = 10 above it
        assertEquals(photo.getPixel(9, 20), tilted.getPixel(9, 20));
        assertEquals(photo.getPixel(10, 20), tilted.getPixel(10, 20));
        // At y 3 the blur mixes the two stripes: x 9 must gain blue above 20, and x 10 must lose
        // it below 235.
        assertTrue(Color.blue(tilted.getPixel(9, 3)) > 20);
        assertTrue(Color.blue(tilted.getPixel(10, 3)) < 235);
        idle();
        assertFalse(fragment.isVisible());
    }

    @Test
    public void backOutOfTiltShiftKeepsTheEdits() throws Exception {
        open();
        Bitmap framed = render(openStrip(0, R.id.frameIcons, 34)).copy(Bitmap.Config.ARGB_8888, false);
        // the frame strip is closed, then tilt-shift opened and left with Back
        activity.subOptionLayout.setVisibility(View.INVISIBLE);
        child(R.id.adjustmentIcons, 3).performClick();
        idle();
        activity.onBackPressed();
        idle();
        // Back must remove the fragment, not just hide it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("my_tilt_fragment"));
        waitFor(() -> activity.workingBitmap.sameAs(framed));
    }

    @Test
    public void turningThePhoneKeepsTheEdits() throws Exception {
        open();
        // Selects frame 1 through the strip's item 1, which the recreate check below reads back as
        // frameIndex 1.
        render(openStrip(0, R.id.frameIcons, 34));
        // tilt-shift applied: its fragment stays, hidden
        activity.subOptionLayout.setVisibility(View.INVISIBLE);
        child(R.id.adjustmentIcons, 3).performClick();
        idle();
        render(activity.getSupportFragmentManager().findFragmentByTag("my_tilt_fragment").getView().findViewById(R.id.tiltApply));
        // recreate destroys and rebuilds the activity, so the new instance must be fetched from
        // the controller.
        controller.recreate();
        activity = controller.get();
        // frameIndex survives because parameter is static.
        assertEquals(1, EditActivity2.parameter.frameIndex);
        // The tilt-shift fragment must not be restored into the new activity.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("my_tilt_fragment"));
    }
}
