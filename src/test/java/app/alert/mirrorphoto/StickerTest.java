/*
 * Robolectric tests of NextActivity with native graphics. Each test opens it on a generated blue
 * photo with a green stripe. Tests tap sticker grids, drag on overlay_layout, use the text tool
 * and answer back dialogs. Results are read from each sticker's matrix and from the JPEG that the
 * save button hands to ShareActivity. NextActivity keeps its text style choices in static fields,
 * so open() resets them before each test. waitFor covers background work such as grid loading and
 * saving by polling while idling the main looper. toSaved converts layer coordinates into
 * saved-image pixels through the centred square of mainLayout.
 */
package app.alert.mirrorphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.alert.mirrorphoto.activity.NextActivity;
import app.alert.mirrorphoto.activity.ShareActivity;
import app.alert.mirrorphoto.canvastext.TextData;
import app.alert.mirrorphoto.libs.MaterialTabHost;
import unnamed.CategoryFragment0;
import unnamed.CategoryFragment1;
import unnamed.EditorDialog;
import unnamed.StickerResources;
import unnamed.StickerView;
import unnamed.TextStickerView;

/**
 * The sticker editor (NextActivity) and its text tool, driven as the app starts it: with an
 * imagePath extra, laid out, then given window focus (which creates the CanvasView that saves).
 * Native graphics, so that the saved JPEG holds real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {
    /**
     * Each pair among photo blue, stripe green and the sticker colour differs by far more than
     * near()'s tolerance in at least one channel, so a sampled pixel can tell them apart.
     */
    static final int PHOTO = Color.rgb(20, 40, 200), STRIPE = Color.rgb(0, 200, 0);
    static final int STICKER = 0xFFFFC107; // sticker_0_0, a filled circle
    NextActivity activity;
    ActivityController<NextActivity> controller;

    @Before
    public void open() throws Exception {
        // These statics outlive the activity, so a bold, italic, font or colour choice made in one
        // test would otherwise leak into the next.
        NextActivity.boldSelected = NextActivity.italicSelected = false;
        NextActivity.selectedFont = null;
        // The colour is reset to a fixed value so the colour picker test has a known first swatch.
        NextActivity.selectedColor = Color.parseColor("#1E88E5");
        activity = start();
    }

    NextActivity start() throws Exception {
        return start(300, 150);
    }

    /**
     * For the default 300x150 photo the array holds 45000 pixels, and the first 15 * 300 = 4500 of
     * them, the top 15 rows, are green.
     */
    NextActivity start(int width, int height) throws Exception {
        // Blue with a green stripe along the top (its first 15 rows)
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, PHOTO);
        Arrays.fill(pixels, 0, width * 15, STRIPE);
        Bitmap photo = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // Each start() overwrites the same cache file, so a second start uses the new photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NextActivity.class).putExtra("imagePath", file.getPath());
        controller = Robolectric.buildActivity(NextActivity.class, intent).setup();
        // Lets layout and posted work finish before focus is given, then again after, so the focus
        // handling can complete.
        idle();
        controller.windowFocusChanged(true);
        idle();
        // The activity is read from the controller, which tests then assign to the activity field
        // that view() and layer() use.
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the UI looper until the background tasks have handed over their results. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // Checks the condition up to 3000 times at 10 ms each, about 30 seconds, and fails with
        // "timed out" after that.
        for (int i = 0; !done.call(); i++) {
            assertTrue("timed out", i < 3000);
            Thread.sleep(10);
            idle();
        }
    }

    static void touch(View view, int action, float x, float y) {
        // A single-pointer event with downTime 0 and no meta state. It is recycled after dispatch,
        // and the looper is idled so any work the touch posts runs at once.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /**
     * Down, a move to the midpoint, a move to the end, then up: the view sees two move steps
     * between press and release.
     */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        touch(view, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
    }

    FrameLayout layer() {
        return (FrameLayout) activity.findViewById(R.id.overlay_layout);
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    /** Picks a sticker the way the user does: a tap in a category grid. */
    StickerView addSticker(int position) throws Exception {
        // Stickers are added from the first category page, and its grid gets its adapter from
        // background work.
        final GridView grid = (GridView) findPage(CategoryFragment0.class).getView().findViewById(R.id.category);
        waitFor(() -> grid.getAdapter() != null);
        int before = layer().getChildCount();
        // The position is also passed as the item id.
        grid.performItemClick(null, position, position);
        idle();
        // Exactly one child must appear. It sits at index `before`, so a new sticker goes on top
        // of the earlier ones.
        assertEquals(before + 1, layer().getChildCount());
        return (StickerView) layer().getChildAt(before);
    }

    Fragment findPage(Class<?> type) {
        // Returns the first attached fragment of the given type, or null if the manager holds
        // none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** The sticker's bitmap centre and bottom right corner on the layer. */
    static float[] corners(StickerView sticker) {
        float w = sticker.stickerBitmap.getWidth(), h = sticker.stickerBitmap.getHeight();
        float[] p = {w / 2, h / 2, w, h};
        // The sticker's matrix maps bitmap coordinates onto the layer. For example, a 100x100
        // bitmap translated by (130, 150) gives centre (180, 200) and corner (230, 250).
        sticker.getStickerData().matrix.mapPoints(p);
        return p;
    }

    /** Saves through the save button and returns the JPEG that the share screen gets. */
    Bitmap save() throws Exception {
        view(R.id.actionButton).performClick();
        final Intent[] started = new Intent[1];
        // Saving runs off the UI thread, so the test polls until ShareActivity is started; the
        // assignment keeps the intent for the checks below.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ShareActivity.class.getName(), started[0].getComponent().getClassName());
        // The progress bar is hidden again once saving has finished.
        assertEquals(View.INVISIBLE, view(R.id.progressBar).getVisibility());
        Bitmap saved = BitmapFactory.decodeFile(started[0].getStringExtra("imagePath"));
        assertNotNull(saved);
        return saved;
    }

    /** Maps a point of the layer into the saved image (the centred square of mainLayout). */
    float[] toSaved(Bitmap saved, float x, float y) {
        View main = view(R.id.mainLayout);
        int side = Math.min(main.getWidth(), main.getHeight());
        float scale = saved.getWidth() / (float) side;
        // The offsets use integer division. Example: mainLayout 360x500 gives side 360 and a
        // vertical offset of 70; with a 720-pixel image the scale is 2, so layer point (100, 170)
        // maps to (200, 200).
        return new float[]{(x - (main.getWidth() - side) / 2) * scale, (y - (main.getHeight() - side) / 2) * scale};
    }

    static boolean near(int expected, int actual) {
        // Each channel may differ by less than 24, which allows for JPEG compression noise in the
        // saved image.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24 && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    // ---- the sticker editor
    @Test
    public void opensWithPhotoTabsAndPagesAlsoASecondTime() throws Exception {
        // The second round repeats the checks on an activity opened with a 3200x400 photo.
        for (int round = 0; round < 2; round++) {
            // the second time with a large photo, opened within the size limit
            assertTrue(Math.max(NextActivity.photoBitmap.getWidth(), NextActivity.photoBitmap.getHeight()) <= 1500);
            MaterialTabHost tabs = (MaterialTabHost) view(R.id.materialTabHost);
            // The tab host and the pager must agree on five entries.
            assertEquals(5, tabs.getChildCount());
            ViewPager pager = (ViewPager) view(R.id.viewPager);
            assertEquals(5, pager.getAdapter().getCount());
            assertNotNull(findPage(CategoryFragment0.class));
            assertNotNull(((ImageView) view(R.id.photoView)).getDrawable());
            // photoView is the centred square that CanvasView saves, under the sticker layer
            View photo = view(R.id.photoView), main = view(R.id.mainLayout);
            // The photo view's side equals the shorter side of mainLayout, and it is square.
            assertEquals(Math.min(main.getWidth(), main.getHeight()), photo.getWidth());
            assertEquals(photo.getWidth(), photo.getHeight());
            // The sticker layer spans the whole of mainLayout, so layer coordinates cover more
            // than the saved square.
            assertEquals(main.getWidth(), layer().getWidth());
            assertSame(main, layer().getParent());
            // the grid shows the category's stickers
            final GridView grid = (GridView) findPage(CategoryFragment0.class).getView().findViewById(R.id.category);
            waitFor(() -> grid.getAdapter() != null);
            // The grid holds one item per sticker resource of the first category.
            assertEquals(StickerResources.resIds[0].length, grid.getAdapter().getCount());
            addSticker(0);
            // The field is replaced so that view(), layer() and findPage() read the new activity
            // in the second round.
            activity = start(3200, 400);
        }
    }

    @Test
    public void tabAndPageStayInStep() throws Exception {
        MaterialTabHost tabs = (MaterialTabHost) view(R.id.materialTabHost);
        ViewPager pager = (ViewPager) view(R.id.viewPager);
        View third = tabs.getChildAt(3);
        // A press and release inside tab index 3 count as a tap on that tab.
        touch(third, MotionEvent.ACTION_DOWN, 5, 5);
        touch(third, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabSelected(3));
        assertFalse(tabSelected(0));
        // Changing the page from the pager side must move the tab selection too.
        pager.setCurrentItem(1);
        idle();
        assertTrue(tabSelected(1));
        assertFalse(tabSelected(3));
        assertNotNull(findPage(CategoryFragment1.class));
    }

    boolean tabSelected(int index) {
        // The selected icon tab shows the accent colour behind its icon
        View background = ((MaterialTabHost) view(R.id.materialTabHost)).getChildAt(index).findViewById(R.id.tab_background);
        // A tab counts as selected when its background is a ColorDrawable with a colour other than
        // transparent.
        return background.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) background.getBackground()).getColor() != Color.TRANSPARENT;
    }

    @Test
    public void stickerMovesScalesRotatesIsSelectedAndDeleted() throws Exception {
        StickerView first = addSticker(0);
        float[] p = corners(first);
        // A new sticker's centre lies within one pixel of the layer's centre.
        assertEquals(layer().getWidth() / 2f, p[0], 1);
        assertEquals(layer().getHeight() / 2f, p[1], 1);
        // drag the sticker
        drag(layer(), p[0], p[1], p[0] + 30, p[1] - 20);
        float[] moved = corners(first);
        assertEquals(p[0] + 30, moved[0], 0.5);
        assertEquals(p[1] - 20, moved[1], 0.5);
        // drag the scale handle outwards along the diagonal: 1.5 times as large, same centre
        float cx = moved[0], cy = moved[1], hx = moved[2], hy = moved[3];
        // The handle is the bitmap's bottom right corner. Example: centre (180, 200) and corner
        // (230, 250) make the drag end at (255, 275), which scales the sticker by 1.5 around a
        // fixed centre.
        drag(layer(), hx, hy, cx + (hx - cx) * 1.5f, cy + (hy - cy) * 1.5f);
        float[] scaled = corners(first);
        assertEquals(cx, scaled[0], 0.5);
        assertEquals(cy + (hy - cy) * 1.5f, scaled[3], 0.5);
        // turn the handle a quarter round the centre
        float dx = scaled[2] - cx, dy = scaled[3] - cy;
        // (-dy, dx) is the vector (dx, dy) turned by 90 degrees. For dx = dy = 75, the handle goes
        // from (255, 275) to (105, 275).
        drag(layer(), scaled[2], scaled[3], cx - dy, cy + dx);
        float[] turned = corners(first);
        assertEquals(cx - dy, turned[2], 1);
        assertEquals(cy + dx, turned[3], 1);
        // a second sticker lies on top; touching the first one where only it lies brings it to
        // the front
        StickerView second = addSticker(1);
        assertSame(second, layer().getChildAt(1));
        // 80 pixels right of the first sticker's centre lies, per the note above, on the first
        // sticker only, so this tap must pick it over the top one.
        touch(layer(), MotionEvent.ACTION_DOWN, turned[0] + 80, turned[1]);
        touch(layer(), MotionEvent.ACTION_UP, turned[0] + 80, turned[1]);
        // Index 1 is the top of the two children, so the first sticker has moved in front.
        assertSame(first, layer().getChildAt(1));
        // a tap on the delete handle (top left corner of the bitmap) removes the sticker
        float[] del = {0, 0};
        // The delete handle is the bitmap's origin mapped through the current matrix, which
        // already includes the move, scale and turn.
        first.getStickerData().matrix.mapPoints(del);
        touch(layer(), MotionEvent.ACTION_DOWN, del[0], del[1]);
        touch(layer(), MotionEvent.ACTION_UP, del[0], del[1]);
        assertEquals(1, layer().getChildCount());
        assertSame(second, layer().getChildAt(0));
    }

    @Test
    public void saveDrawsPhotoAndStickerWhereShownAndOpensShareScreen() throws Exception {
        StickerView sticker = addSticker(0);
        float[] p = corners(sticker);
        // Corner x minus centre x is half the bitmap's width on the layer, which serves as the
        // circle's radius while the sticker is not turned.
        float radius = p[2] - p[0];
        drag(layer(), p[0], p[1], p[0] + 40, p[1] - 30);
        float cx = p[0] + 40, cy = p[1] - 30;
        // Pulls the corner handle from (cx + r, cy + r) to (cx + 1.5r, cy + 1.5r), scaling the
        // sticker by 1.5 around its centre.
        drag(layer(), cx + radius, cy + radius, cx + radius * 1.5f, cy + radius * 1.5f);
        Bitmap saved = save();
        // The saved image is square because it is cut from the square photo view.
        assertEquals(saved.getWidth(), saved.getHeight());
        float[] centre = toSaved(saved, cx, cy);
        assertTrue(near(STICKER, saved.getPixel((int) centre[0], (int) centre[1])));
        // inside the scaled circle, outside the unscaled one
        float[] rim = toSaved(saved, cx + radius * 1.3f, cy);
        assertTrue(near(STICKER, saved.getPixel((int) rim[0], (int) rim[1])));
        // the photo fitted in the centred square: its stripe lies a quarter down the square
        View main = view(R.id.mainLayout);
        int side = Math.min(main.getWidth(), main.getHeight());
        // The 300x150 photo fitted into a side x side square is side/2 tall, so it starts side/4
        // below the square's top. Its 15-row stripe is a tenth of its height, side/20, so a sample
        // at side/40 lands in the stripe and one at side/10 lands below it.
        float top = (main.getHeight() - side) / 2f + side / 4f, left = (main.getWidth() - side) / 2f;
        float[] stripe = toSaved(saved, left + side / 16f, top + side / 40f), below = toSaved(saved, left + side / 16f, top + side / 10f);
        assertTrue(near(STRIPE, saved.getPixel((int) stripe[0], (int) stripe[1])));
        assertTrue(near(PHOTO, saved.getPixel((int) below[0], (int) below[1])));
    }

    @Test
    public void backAsksAndYesOrNoFinishesCancelStays() throws Exception {
        // Each button of the confirm dialog is tried in turn. Only the first uses onBackPressed;
        // the later ones use the back() handler.
        int[] buttons = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < buttons.length; i++) {
            if (i == 0) {
                activity.onBackPressed();
            } else {
                // A fresh activity is needed, because the previous button finished the old one.
                activity = start();
                activity.back(null);
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Are you sure ?"));
            dialog.getButton(buttons[i]).performClick();
            idle();
            // Only the first button keeps the activity open; the other two finish it.
            assertEquals(i > 0, activity.isFinishing());
        }
    }

    @Test
    public void stickerIgnoresTouchesOutsideAndDeletesOnlyOnTapUpOnHandle() throws Exception {
        StickerView sticker = addSticker(2);
        // A press at (2, 2), away from the sticker, is not consumed by it.
        assertFalse(sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0)));
        float[] del = {0, 0};
        sticker.getStickerData().matrix.mapPoints(del);
        // pressed on the handle, released elsewhere: kept
        touch(layer(), MotionEvent.ACTION_DOWN, del[0], del[1]);
        // Pressing the delete handle and releasing 100 pixels away does not delete the sticker.
        touch(layer(), MotionEvent.ACTION_UP, del[0] + 100, del[1] + 100);
        assertEquals(1, layer().getChildCount());
    }

    // ---- the text tool

    @Test
    public void textToolShowsSidePanels() {
        view(R.id.textTool).performClick();
        assertEquals(View.VISIBLE, view(R.id.panelLeft).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.panelRight).getVisibility());
        // The centre panel is only made invisible, not removed, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, view(R.id.panelCenter).getVisibility());
    }

    @Test
    public void styleButtonsFontsAndColourPicker() {
        view(R.id.textTool).performClick();
        view(R.id.bold_button).performClick();
        view(R.id.italic_button).performClick();
        // Bold toggled twice ends off, while italic toggled once stays on.
        view(R.id.bold_button).performClick();
        assertFalse(NextActivity.boldSelected);
        assertTrue(NextActivity.italicSelected);
        view(R.id.font_12).performClick();
        // Font paths keep each file's own extension: font_12 is .otf and font_1 is .ttf.
        assertEquals("fonts/font_12.otf", NextActivity.selectedFont);
        view(R.id.font_1).performClick();
        assertEquals("fonts/font_1.ttf", NextActivity.selectedFont);
        view(R.id.text_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EditorDialog && dialog.isShowing());
        // The swatch row is the first child of the dialog's content. Swatch 0 shows the current
        // colour, and tapping another one both picks its colour and closes the dialog.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(NextActivity.selectedColor, ((ColorDrawable) swatches.getChildAt(0).getBackground()).getColor());
        int red = ((ColorDrawable) swatches.getChildAt(1).getBackground()).getColor();
        swatches.getChildAt(1).performClick();
        assertEquals(red, NextActivity.selectedColor);
        assertFalse(dialog.isShowing());
    }

    /** Types text in the text box and confirms it. */
    TextStickerView addText(String text) {
        view(R.id.overlayTool).performClick();
        idle();
        EditText box = (EditText) view(R.id.textInput);
        box.setText(text);
        // Confirming removes the text box from the hierarchy, and the new text sticker is added as
        // the layer's last child.
        view(R.id.textDone).performClick();
        idle();
        assertNull(view(R.id.textInput));
        return (TextStickerView) layer().getChildAt(layer().getChildCount() - 1);
    }

    @Test
    public void typedTextIsPlacedInChosenStyleAndDragged() {
        view(R.id.bold_button).performClick();
        view(R.id.font_9).performClick();
        // Set directly, because the static field is what the text tool reads when it places text.
        NextActivity.selectedColor = Color.RED;
        TextStickerView text = addText("Hello");
        TextData data = text.getTextData();
        assertEquals("Hello", data.text);
        assertEquals("fonts/font_9.otf", data.getFontPath());
        assertEquals(Color.RED, data.paint.getColor());
        assertEquals(Typeface.BOLD, data.paint.getTypeface().getStyle());
        // The point 5 pixels right of the start and 5 above the baseline lies on the glyphs. After
        // a drag of (20, 10), the text matrix must map the origin to (20, 10), a pure translation.
        float x = data.x + 5, y = data.y - 5;
        drag(layer(), x, y, x + 20, y + 10);
        float[] p = {0, 0};
        data.getMatrix().mapPoints(p);
        assertEquals(20, p[0], 0.5);
        assertEquals(10, p[1], 0.5);
    }

    @Test
    public void backClosesTextBoxThenDropsSelectionThenAsks() {
        TextStickerView text = addText("Hi");
        view(R.id.overlayTool).performClick();
        assertNotNull(view(R.id.textInput));
        // The first back only closes the open text box; the placed text stays shown and no dialog
        // appears.
        activity.onBackPressed();
        assertNull(view(R.id.textInput));
        assertTrue(text.isShown());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.onBackPressed(); // drops the selection of the placed text
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The third back press is the first one to open the confirm dialog, and the text sticker
        // is still in the layer.
        activity.onBackPressed();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertSame(text, layer().getChildAt(0));
    }

    @Test
    public void savedImageShowsTextInChosenColourWhereItWasPlaced() throws Exception {
        NextActivity.selectedColor = Color.RED;
        NextActivity.boldSelected = true;
        TextStickerView text = addText("MMM");
        TextData data = text.getTextData();
        // The box runs from the baseline up by ascent, which is negative, and across the measured
        // width of "MMM".
        RectF box = new RectF(data.x, data.y + data.paint.ascent(), data.x + data.paint.measureText("MMM"), data.y);
        Bitmap saved = save();
        float[] a = toSaved(saved, box.left, box.top), b = toSaved(saved, box.right, box.bottom);
        int red = 0, elsewhere = 0;
        // Samples every second pixel inside the text's box in the saved image and counts the red
        // ones.
        for (int y = (int) a[1]; y < b[1]; y += 2) {
            for (int x = (int) a[0]; x < b[0]; x += 2) {
                if (near(Color.RED, saved.getPixel(x, y))) {
                    red++;
                }
            }
        }
        // Samples every fourth pixel of the rows above the text box across the full width; none of
        // them may be red.
        for (int y = 0; y < a[1]; y += 4) {
            for (int x = 0; x < saved.getWidth(); x += 4) {
                if (near(Color.RED, saved.getPixel(x, y))) {
                    elsewhere++;
                }
            }
        }
        // The box holds about area / 4 samples, and more than a tenth of them must be red.
        // Example: 100x40 pixels gives 1000 samples, so at least 101 red ones.
        assertTrue(red > (b[0] - a[0]) * (b[1] - a[1]) / 4 / 10);
        assertEquals(0, elsewhere);
    }

    // ---- rules the jobs rest on

    @Test
    public void textDataParcelKeepsFlagAndDeclaresNoFileDescriptor() {
        // Both values of the small-text flag must survive a round trip through a Parcel.
        for (boolean small : new boolean[]{false, true}) {
            TextData data = new TextData();
            data.text = "x";
            data.setSmallText(small);
            Parcel parcel = Parcel.obtain();
            data.writeToParcel(parcel, 0);
            // The read position must be rewound to 0 before the data written above can be read
            // back.
            parcel.setDataPosition(0);
            TextData back = (TextData) TextData.CREATOR.createFromParcel(parcel);
            assertEquals(small, back.isSmallText());
            assertEquals("x", back.text);
            assertEquals(data.paint.getTextSize(), back.paint.getTextSize(), 0.01);
            // 0 means the CONTENTS_FILE_DESCRIPTOR bit is not set.
            assertEquals(0, data.describeContents());
            parcel.recycle();
        }
    }

    @Test
    public void missingFontKeepsTheTypeface() {
        TextData data = new TextData();
        Typeface before = data.paint.getTypeface();
        // A font path with no matching asset leaves the paint's typeface as it was, but still sets
        // fontChanged.
        data.setFont("fonts/none.ttf", activity);
        assertSame(before, data.paint.getTypeface());
        assertTrue(data.fontChanged);
    }
}
