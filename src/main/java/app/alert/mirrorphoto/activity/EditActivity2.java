/*
 * Loads a photo from the path in the launching intent and runs an editing screen around it,
 * handing clicks to separate listener and task classes that call back into this activity through
 * its public fields and static entry points. State shared with those classes and the static
 * helpers sits in static fields: the edit parameters, the context, the image size and the overlay
 * index. The parameters also survive recreation through the saved instance state. The banner and
 * the effect view are built on the first window focus change, once the screen size can be read.
 * Helper methods scale blend, overlay and frame layers to a base bitmap and draw them with
 * PorterDuff modes. Back navigation closes open panels in turn before offering to save.
 */
package app.alert.mirrorphoto.activity;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.view.CenterTextView;
import app.alert.mirrorphoto.view.SeekBarWithTextView;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.Parameter;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.EditActivityCallback;
import unnamed.ModeClickListener;
import unnamed.EffectSelectListener;
import unnamed.ToolSelectListener;
import unnamed.CategoryClickListener;
import unnamed.PreviewClickListener;
import unnamed.BitmapResultCallback;
import unnamed.SelectionClickListener;
import unnamed.HideViewAnimatorListener;
import unnamed.HideLayoutTask;
import unnamed.ShowLayoutTask;
import unnamed.BackButtonClickListener;
import unnamed.HideTopLayoutTask;
import unnamed.ExitToMainDialogListener;
import unnamed.NoOpDialogListener;
import unnamed.ClearCacheDialogListener;
import unnamed.ExitToMainConfirmListener;
import unnamed.DismissDialogListener;
import unnamed.ClearCacheConfirmListener;
import unnamed.ResetPanelClickListener;
import unnamed.SaveButtonClickListener;
import unnamed.ResetButtonClickListener;
import unnamed.UndoButtonClickListener;
import unnamed.DoneButtonClickListener;
import unnamed.NextButtonClickListener;
import unnamed.AspectRatioClickListener;
import unnamed.EffectSeekBarListener;
import unnamed.EffectTask;
import unnamed.StartupTask;
import unnamed.EffectUtil;
import unnamed.ImageSaveTask;
import unnamed.AdsHelper;
import unnamed.TiltShiftFragment;
import unnamed.MemoryUtils;
import unnamed.BitmapLoader;
import unnamed.BannerType;
import unnamed.BannerView;
import unnamed.LoadingDialog;
import unnamed.RenderScriptBlurHelper;
import unnamed.EffectResources;
import unnamed.BorderAdapter;
import unnamed.BrightnessPanelClickListener;
import unnamed.ContrastPanelClickListener;
import unnamed.SaturationPanelClickListener;
import unnamed.WarmthPanelClickListener;
import unnamed.HighlightsPanelClickListener;
import unnamed.ExtraPanelClickListener;

/**
 * Uses the support FragmentManager for both the effect fragment and the tilt-shift fragment.
 */
public class EditActivity2 extends AppCompatActivity {

    /**
     * Current edit settings. Because the field is static, a value left by an earlier instance in
     * the same process is kept, and onCreate creates a new Parameter only when neither that value
     * nor the saved state supplies one.
     */
    public static Parameter parameter;
    /**
     * Set to this activity in the constructor, so it always refers to the most recently
     * constructed instance. Static getOverlayBitmap and openNextActivity read resources and build
     * intents through it.
     */
    public static Context appContext;
    public static Bitmap[] overlayBitmaps;
    public static Bitmap[] blendBitmaps;
    public static Bitmap[] effectBitmaps;
    /**
     * Passed to parameter.setOverlayIndex when restoreParameters rolls back an edit.
     */
    public static int selectedIndex = 0;
    /**
     * The image size fields are set in onCreate from the decoded source bitmap, and
     * getOverlayBitmap compares them with an overlay's size to decide whether to rotate it.
     */
    public static int imageHeight;
    public static int imageWidth;
    EffectFragment effectFragment;
    /**
     * Both stay 0 until onWindowFocusChanged fills them, so the effect view and applyEffect depend
     * on focus having been gained first.
     */
    public int screenHeight;
    public int screenWidth;
    public RelativeLayout mainPanelLayout;
    public RelativeLayout subOptionLayout;
    public RelativeLayout brightnessPanel;
    public RelativeLayout contrastPanel;
    public RelativeLayout saturationPanel;
    public RelativeLayout warmthPanel;
    public RelativeLayout highlightsPanel;
    public RelativeLayout toolPanelA;
    public RelativeLayout toolPanelB;
    public RelativeLayout toolPanelC;
    public RelativeLayout toolPanelD;
    public SeekBarWithTextView valueSeekBar;
    public TextView optionTitle;
    public RelativeLayout overlayPanel;
    /**
     * Bitmap of the photo to be edited
     */
    public Bitmap sourceBitmap;
    public Bitmap workingBitmap;
    /**
     * Blurred copy of the source bitmap.
     */
    public Bitmap blurredBitmap;
    public int currentIndex = 0;
    /**
     * Indices and values used to save current selection
     */
    public int savedBorderIndex = 0;
    /**
     * Copied back into parameter by restoreParameters, together with savedBorderIndex.
     */
    public int savedFilterIndex = 0;
    public int savedFrameIndex = 0;
    public float aspectX = 16.0f;
    public float aspectY = 16.0f;
    public MaterialProgressBar progressBar;
    /**
     * Built on the first highlightButton call. The order of its entries sets which index selects
     * which ratio button.
     */
    Button[] ratioButtons;
    /**
     * Built on the first highlightThumbnail call and indexed the same way as frameIds.
     */
    ImageView[] effectThumbnails;
    RelativeLayout imageContainer;
    Matrix originalMatrix;
    public Matrix brightnessMatrix;
    public Matrix contrastMatrix;
    public Matrix saturationMatrix;
    public Matrix warmthMatrix;
    SeekBar.OnSeekBarChangeListener seekBarListener;
    ImageView previewImage;
    EffectTask effectTask;
    public EffectTask effectLoader;
    Activity activityRef;
    public boolean isBusy;
    /**
     * Snapshot that restoreParameters compares parameter against and copies back when they differ.
     */
    public Parameter parameterBackUp;
    RelativeLayout canvasLayout;
    public EffectUtil effectView;
    private BannerView bannerView;
    private LoadingDialog loadingDialog;
    AlertDialog exitDialog;
    RenderScriptBlurHelper blurHelper;
    RelativeLayout toolPanelE;
    public TiltShiftFragment tiltShiftFragment;
    ImageView backButton;
    ImageView saveButton;
    ImageView resetButton;
    ImageView undoButton;
    ImageView doneButton;
    ImageView nextButton;
    /**
     * Entries come in equal pairs below index 18, so two neighbouring thumbnails share a frame
     * drawable and differ only in the mode applyEffect gives them. For example, indices 4 and 5
     * both load actionbutton_green, with mode 0 and mode 1.
     */
    private int[] frameIds = new int[]{
            R.drawable.actionbutton,
            R.drawable.actionbutton,
            R.drawable.actionbutton_pink,
            R.drawable.actionbutton_pink,
            R.drawable.actionbutton_green,
            R.drawable.actionbutton_green,
            R.drawable.actionbutton_yellow,
            R.drawable.actionbutton_yellow,
            R.drawable.actionbutton_red,
            R.drawable.actionbutton_red,
            R.drawable.actionbutton_black,
            R.drawable.actionbutton_black,
            R.drawable.actionbutton_white,
            R.drawable.actionbutton_white,
            R.drawable.actionbutton_d_pink,
            R.drawable.actionbutton_d_pink,
            R.drawable.actionbutton_d_green,
            R.drawable.actionbutton_d_green,
            R.drawable.actionbutton_copy,
            R.drawable.actionbutton_copy,
            R.drawable.actionbutton_copy,
            R.drawable.actionbutton_copy
    };
    /**
     * Must match the number of er ids cached in highlightThumbnail and the length of
     * frameIds.
     */
    int effectThumbnailCount = 22;
    /**
     * Must equal the number of buttons assigned in highlightButton, because its loop touches every
     * slot.
     */
    int ratioButtonCount = 11;
    int defaultIndex = 5;

    /**
     * Stays null until set from outside this class, which is why restoreParameters checks it
     * before use.
     */
    public BorderAdapter borderAdapter;
    /**
     * Action codes for the save task. Only actionOpen is passed along here, in goNextActivity.
     */
    public int actionOpen;

    public int actionSave;
    public int actionShare;

    // Static entry points used by the listener and task classes.
    public static void runLoadingDialog(EditActivity2 ref) {
        ref.showLoadingDialog();
    }

    public static void selectButtonAt(EditActivity2 ref, int index) {
        ref.highlightButton(index);
    }

    public static LoadingDialog getLoadingDialog(EditActivity2 ref) {
        return ref.loadingDialog;
    }

    public static void runApplyEffect(EditActivity2 ref, int index) {
        ref.applyEffect(index);
    }

    public static void runRemoveFragment(EditActivity2 ref) {
        ref.removeFragment();
    }

    /**
     * Each call builds a new dialog and replaces the field. onDestroy can therefore dismiss only
     * the most recent one. The callback listener is attached after show.
     */
    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog(this, getString(R.string.loadingDialogText));
        loadingDialog.show();
        loadingDialog.setListener(new EditActivityCallback(this));
    }

    /**
     * Runs before onCreate. appContext already points at this activity, and the seek bar listener
     * built here is attached to its view in onCreate.
     */
    public EditActivity2() {
        originalMatrix = new Matrix();
        brightnessMatrix = new Matrix();
        contrastMatrix = new Matrix();
        saturationMatrix = new Matrix();
        warmthMatrix = new Matrix();
        activityRef = this;

        actionOpen = 3;

        actionSave = 4;
        actionShare = 5;

        appContext = this;
        savedFilterIndex = 0;

        borderAdapter = null;

        seekBarListener = new EffectSeekBarListener(this);

        isBusy = false;
        parameterBackUp = new Parameter();
    }

    /**
     * Both fields can be null here: the banner is created only after focus arrives, and the dialog
     * only if the photo loaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerView != null)
            bannerView.destroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs on every focus change. The banner and the effectView sized to the screen are built and
     * added to their layouts on the first one only.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (bannerView == null) {
        bannerView = new BannerView(this, getString(R.string.facebook_banner_key1), BannerType.STANDARD);
        LinearLayout linearLayout = findViewById(R.id.adContainer);
        linearLayout.addView(bannerView);
        bannerView.load();
        }

        // Screen size is read again on every focus change, so applyEffect always uses the latest
        // values.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width;
        int height;
        // Display.getSize exists from API 13. Older releases fall back to the separate width and
        // height getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        } else {
            width = display.getWidth();  // deprecated
            height = display.getHeight();  // deprecated
        }
        Log.w("EditActivity2", "width " + width);
        Log.w("EditActivity2", "screenWidthPixels " + screenWidth);
        Log.w("EditActivity2", "height " + height);
        Log.w("EditActivity2", "heightPixels " + screenHeight);

        // Falls back to the Display size only when DisplayMetrics reported zero or less for a
        // dimension.
        if (screenWidth <= 0) {
            screenWidth = width;
        }
        if (screenHeight <= 0) {
            screenHeight = height;
        }

        // The effect view is built once, with the screen size known at that moment. Later size
        // changes reach it only through the setSize call in applyEffect.
        if (effectView == null) {
        effectView = new EffectUtil(this, appContext, screenWidth, screenHeight);
        canvasLayout = findViewById(R.id.canvasLayout);
        canvasLayout.measure(-1, -1);
        canvasLayout.addView(effectView);
        }

    }

    /**
     * Keeps the edits for the saved state that onCreate reads.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(getString(R.string.key_parameters), parameter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editactivity2);

        // On recreation the parameters come from the saved state instead of the static field.
        if (savedInstanceState != null) {
            parameter = savedInstanceState.getParcelable(getString(R.string.key_parameters));
            // A tilt-shift fragment restored by the system has no bitmaps or listener: drop it
            TiltShiftFragment restored = (TiltShiftFragment) getSupportFragmentManager().findFragmentByTag("my_tilt_fragment");
            if (restored != null) {
                getSupportFragmentManager().beginTransaction().remove(restored).commitNow();
            }
        }
        if (parameter == null) {
            parameter = new Parameter();
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Bundle extras = getIntent().getExtras();

        // If the first decode throws, it is retried once with the same path and maximum size. An
        // exception from the retry is not caught and leaves onCreate.
        try {
            //extract the image bitmap
            sourceBitmap = BitmapLoader.decodeFile(extras.getString("selectedImagePath"), extras.getInt("MAX_SIZE"));
        } catch (Exception e) {
            sourceBitmap = BitmapLoader.decodeFile(extras.getString("selectedImagePath"), extras.getInt("MAX_SIZE"));
        }

        // When nothing could be decoded, none of the views, listeners or the loading dialog are
        // set up and the activity finishes.
        if (sourceBitmap == null) {
            Toast toast = Toast.makeText(appContext, "Could not load the photo, please use another GALLERY app!", Toast.LENGTH_LONG);
            // The toast is centred, with half of its default offsets.
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            finish();
        } else {
            progressBar = findViewById(R.id.progressBar);

            // Image dimensions are stored in static fields so the static overlay helper can read
            // them.
            imageWidth = sourceBitmap.getWidth();
            imageHeight = sourceBitmap.getHeight();

            // The loading dialog appears before the startup task is queued, so it covers the time
            // that task takes.
            showLoadingDialog();

            imageContainer = findViewById(R.id.imageContainer);
            subOptionLayout = findViewById(R.id.subOptionPanel);
            mainPanelLayout = findViewById(R.id.mainActionPanel);
            backButton = findViewById(R.id.backButton);
            doneButton = findViewById(R.id.doneButton);
            nextButton = findViewById(R.id.nextButton);
            undoButton = findViewById(R.id.undoButton);
            saveButton = findViewById(R.id.saveButton);
            brightnessPanel = findViewById(R.id.brightnessPanel);
            contrastPanel = findViewById(R.id.contrastPanel);
            saturationPanel = findViewById(R.id.saturationPanel);
            warmthPanel = findViewById(R.id.warmthPanel);
            highlightsPanel = findViewById(R.id.highlightsPanel);
            overlayPanel = findViewById(R.id.overlayPanel);
            previewImage = findViewById(R.id.previewImage);

            valueSeekBar = findViewById(R.id.valueSeekBar);

            // The listener built in the constructor is attached here, once the view exists.
            valueSeekBar.setOnSeekBarChangeListener(seekBarListener);

            toolPanelB = findViewById(R.id.toolPanelB);
            toolPanelC = findViewById(R.id.toolPanelC);
            toolPanelD = findViewById(R.id.toolPanelD);
            toolPanelE = findViewById(R.id.toolPanelD);
            optionTitle = findViewById(R.id.optionTitle);

            toolPanelA = findViewById(R.id.toolPanelA);


            backButton.setOnClickListener(new BackButtonClickListener(this));
            previewImage.setOnClickListener(new ResetPanelClickListener(this));
            saveButton.setOnClickListener(new SaveButtonClickListener(this));
            resetButton = findViewById(R.id.resetButton);
            resetButton.setOnClickListener(new ResetButtonClickListener(this));

            undoButton.setOnClickListener(new UndoButtonClickListener(this));
            doneButton.setOnClickListener(new DoneButtonClickListener(this));
            nextButton.setOnClickListener(new NextButtonClickListener(this));

            (new StartupTask(this, null)).execute();
            setupPreviewListeners();
            setupModeListeners();

            setupEffectSelectListeners();

            setupToolListeners();

            setupCategoryListeners();

            setupAspectListeners();

            setupPanelListeners();
        }
    }

    /**
     * Each of the six menu buttons opens one top panel.
     */
    public void setupPanelListeners() {
        findViewById(R.id.menuMirror).setOnClickListener(new BrightnessPanelClickListener(this));
        findViewById(R.id.menuFilter).setOnClickListener(new ContrastPanelClickListener(this));
        findViewById(R.id.menuEffect).setOnClickListener(new SaturationPanelClickListener(this));
        findViewById(R.id.menuAdjust).setOnClickListener(new WarmthPanelClickListener(this));
        findViewById(R.id.menuTools).setOnClickListener(new HighlightsPanelClickListener(this));
        findViewById(R.id.menuExtra).setOnClickListener(new ExtraPanelClickListener(this));
    }

    /**
     * Every child of the aspect bar must be a Button, or the cast throws ClassCastException. All
     * children share one listener class, each with its own instance.
     */
    public void setupAspectListeners() {
        LinearLayout aspectSeekBar = findViewById(R.id.aspectSeekBar);
        for (int i = 0; i < aspectSeekBar.getChildCount(); i++) {
            ((Button) aspectSeekBar.getChildAt(i)).setOnClickListener(new AspectRatioClickListener(this));
        }
    }

    /**
     * Resets all 11 buttons to the plain style and black text, then gives only the chosen one the
     * selected background. index must be 0 to 10.
     */
    private void highlightButton(int index) {
        if (ratioButtons == null) {
            ratioButtons = new Button[ratioButtonCount];
            ratioButtons[0] = ((Button) findViewById(R.id.original));
            ratioButtons[1] = ((Button) findViewById(R.id.ratio_11));
            ratioButtons[2] = ((Button) findViewById(R.id.ratio_43));
            ratioButtons[3] = ((Button) findViewById(R.id.ratio_34));
            ratioButtons[4] = ((Button) findViewById(R.id.ratio_169));
            ratioButtons[5] = ((Button) findViewById(R.id.ratio_611));
            ratioButtons[6] = ((Button) findViewById(R.id.ratio_136));
            ratioButtons[7] = ((Button) findViewById(R.id.ratio_411));
            ratioButtons[8] = ((Button) findViewById(R.id.ratio_1114));
            ratioButtons[9] = ((Button) findViewById(R.id.ratio_169Land));
            ratioButtons[10] = ((Button) findViewById(R.id.ratio_149Land));
        }
        for (int i = 0; i < ratioButtonCount; i++) {
            ratioButtons[i].setBackgroundResource(R.drawable.btnstyle_3);
            ratioButtons[i].setTextColor(Color.BLACK);
        }
        ratioButtons[index].setBackgroundResource(R.drawable.btnstyle_3s);
    }

    /**
     * Each child of the mode bar gets a listener holding its position, so the child order in the
     * layout decides each button's mode index.
     */
    public void setupModeListeners() {
        LinearLayout modeBar = findViewById(R.id.seekbar);
        for (int i = 0; i < modeBar.getChildCount(); i++) {
            ((ImageView) modeBar.getChildAt(i)).setOnClickListener(new ModeClickListener(this, i));
        }
    }

    /**
     * Index must be 0 to 21. It indexes both frameIds and the thumbnail array, so a
     * larger value throws ArrayIndexOutOfBoundsException.
     */
    private void applyEffect(int index) {

        // The changed flag is set before the mode and frame are swapped.
        effectView.effectChanged = true;


        // Maps a thumbnail index to a view mode. Indices 18 and 19 keep their own value, 20 and 21
        // drop by 4 to 16 and 17, and the rest give 0 when even and 1 when odd. For example, 21
        // maps to mode 17 and 7 maps to mode 1.
        if (index > 17 && index < 20) {
            EffectUtil.setMode(effectView, index);
        } else if (index > 19) {
            EffectUtil.setMode(effectView, index - 4);
        } else if (index % 2 == 0) {
            EffectUtil.setMode(effectView, 0);
        } else {
            EffectUtil.setMode(effectView, 1);
        }
        // Passes the current screen size, which onWindowFocusChanged may have updated since the
        // view was built.
        EffectUtil.setSize(effectView, screenWidth, screenHeight, false);
        // Before API 11 the old frame is recycled and a new one decoded. From API 11
        // decodeIntoBitmap reuses the existing frame's memory through
        // BitmapFactory.Options.inBitmap.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            if (effectView.frameBitmap != null && !effectView.frameBitmap.isRecycled()) {
                effectView.frameBitmap.recycle();
            }
            effectView.frameBitmap = BitmapFactory.decodeResource(getResources(), frameIds[index]);
        } else {
            decodeIntoBitmap(frameIds[index]);
        }
        // postInvalidate schedules the redraw, then the chosen thumbnail gets its highlight.
        effectView.postInvalidate();
        highlightThumbnail(index);
    }

    /**
     * Builds the 22 view lookups on the first call. Each call resets every background to the plain
     * color and then marks only the selected index.
     */
    private void highlightThumbnail(int index) {
        if (effectThumbnails == null) {
            effectThumbnails = new ImageView[effectThumbnailCount];
            effectThumbnails[0] = ((ImageView) findViewById(R.id.er1));
            effectThumbnails[1] = ((ImageView) findViewById(R.id.er2));
            effectThumbnails[2] = ((ImageView) findViewById(R.id.er3));
            effectThumbnails[3] = ((ImageView) findViewById(R.id.er4));
            effectThumbnails[4] = ((ImageView) findViewById(R.id.er5));
            effectThumbnails[5] = ((ImageView) findViewById(R.id.er6));
            effectThumbnails[6] = ((ImageView) findViewById(R.id.er7));
            effectThumbnails[7] = ((ImageView) findViewById(R.id.er8));
            effectThumbnails[8] = ((ImageView) findViewById(R.id.er9));
            effectThumbnails[9] = ((ImageView) findViewById(R.id.er10));
            effectThumbnails[10] = ((ImageView) findViewById(R.id.er11));
            effectThumbnails[11] = ((ImageView) findViewById(R.id.er12));
            effectThumbnails[12] = ((ImageView) findViewById(R.id.er13));
            effectThumbnails[13] = ((ImageView) findViewById(R.id.er14));
            effectThumbnails[14] = ((ImageView) findViewById(R.id.er15));
            effectThumbnails[15] = ((ImageView) findViewById(R.id.er16));
            effectThumbnails[16] = ((ImageView) findViewById(R.id.er17));
            effectThumbnails[17] = ((ImageView) findViewById(R.id.er18));
            effectThumbnails[18] = ((ImageView) findViewById(R.id.er19));
            effectThumbnails[19] = ((ImageView) findViewById(R.id.er20));
            effectThumbnails[20] = ((ImageView) findViewById(R.id.er21));
            effectThumbnails[21] = ((ImageView) findViewById(R.id.er22));
        }
        for (int i = 0; i < effectThumbnailCount; i++) {
            effectThumbnails[i].setBackgroundResource(R.color.er);
        }
        effectThumbnails[index].setBackgroundResource(R.drawable.er_s);
    }

    /**
     * Decodes a frame drawable into effectView.frameBitmap, reusing that bitmap's memory when one
     * is present.
     */
    private void decodeIntoBitmap(int resId) {
        Log.w("EditActivity2", "loadInBitmap");
        MemoryUtils.check();
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (effectView.frameBitmap == null || effectView.frameBitmap.isRecycled()) {
            // There is no bitmap to reuse yet, so read the bounds and
            // create one of the decoded size.
            options.inJustDecodeBounds = true;
            options.inMutable = true;
            // With inJustDecodeBounds set, this call decodes no pixels. It only fills outWidth and
            // outHeight, which size the new bitmap.
            BitmapFactory.decodeResource(getResources(), resId, options);

            // Create the bitmap in which we'll decode
            effectView.frameBitmap = Bitmap.createBitmap(options.outWidth, options.outHeight,
                    Config.ARGB_8888);
        }
        // Decode into the existing bitmap; fall back to a plain decode if reuse fails.
        options.inJustDecodeBounds = false;
        // On older releases reuse needs a sample size of 1 and a bitmap of the same size. A
        // resource of another size makes decoding throw IllegalArgumentException, and the catch
        // below then decodes a new bitmap.
        options.inSampleSize = 1;
        options.inBitmap = effectView.frameBitmap;
        try {
            effectView.frameBitmap = BitmapFactory.decodeResource(getResources(), resId, options);
        } catch (Exception e) {
            Log.w("EditActivity2", e.toString());
            // The bitmap offered for reuse is recycled before a plain decode replaces it, so the
            // view never holds both.
            if (effectView.frameBitmap != null && !effectView.frameBitmap.isRecycled()) {
                effectView.frameBitmap.recycle();
            }
            effectView.frameBitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
    }

    /**
     * Wires the first five children of the effect bar, so the layout needs at least five
     * CenterTextView children there.
     */
    public void setupEffectSelectListeners() {
        LinearLayout effectBar = findViewById(R.id.effectIcons);
        for (int i = 0; i < 5; i++) {
            ((CenterTextView) effectBar.getChildAt(i))
                    .setOnClickListener(new EffectSelectListener(this, i));
        }
    }

    /**
     * As above, wires the first five tool icons with their positions.
     */
    public void setupToolListeners() {
        LinearLayout toolIcons = findViewById(R.id.toolIcons);
        for (int i = 0; i < 5; i++) {
            ((CenterTextView) toolIcons.getChildAt(i))
                    .setOnClickListener(new ToolSelectListener(this, i));
        }
    }

    /**
     * Wires only the first four adjustment icons, each with its position.
     */
    public void setupCategoryListeners() {
        LinearLayout categoryBar = findViewById(R.id.adjustmentIcons);
        for (int i = 0; i < 4; i++) {
            ((CenterTextView) categoryBar.getChildAt(i))
                    .setOnClickListener(new CategoryClickListener(this, i));
        }
    }

    /**
     * Static, so task classes can sharpen a bitmap without an activity instance. The two fixed
     * arguments are passed to the library unchanged.
     */
    public static void sharpenBitmap(Bitmap in) {

        EffectFragment.sharpen6(in, 18, 0.10f);

    }

    /**
     * commit only schedules the removal, unlike the commitNow used in onCreate, so the fragment
     * stays attached until the transaction runs.
     */
    private void removeFragment() {
        FragmentTransaction trans = this.getSupportFragmentManager()
                .beginTransaction();
        trans.remove(tiltShiftFragment);
        trans.commit();
    }

    /**
     * Refreshes the position of seek bar according to the corresponding
     * parameter selected
     */
    public void refreshSeekBar() {
        // 50 is used when seekBarIndex is outside 0 to 8. For example, index 5 shows the sharpen
        // progress and index 8 the vignette progress.
        int progress = 50;
        if (parameter.seekBarIndex == 0) {
            progress = parameter.getBrightnessProgress();
        } else if (parameter.seekBarIndex == 1) {
            progress = parameter.getContrastProgress();
        } else if (parameter.seekBarIndex == 2) {
            progress = parameter.getSaturationProgress();
        } else if (parameter.seekBarIndex == 3) {
            progress = parameter.getWarmthProgress();
        } else if (parameter.seekBarIndex == 4) {
            progress = parameter.getTintProgress();
        } else if (parameter.seekBarIndex == 5) {
            progress = parameter.getSharpenProgress();
        } else if (parameter.seekBarIndex == 6) {
            progress = parameter.getBlurProgress();
        } else if (parameter.seekBarIndex == 7) {
            progress = parameter.getHighlightProgress();
        } else if (parameter.seekBarIndex == 8) {
            progress = parameter.getVignetteProgress();
        }
        valueSeekBar.setSeekBarCurrent(progress);
    }

    /**
     * Numbers other than 0 to 4 leave the current title unchanged.
     */
    public void setOptionTitle(int num) {
        if (num == 0) {
            optionTitle.setText("BRIGHTNESS");
        } else if (num == 1) {
            optionTitle.setText("CONTRAST");
        } else if (num == 2) {
            optionTitle.setText("SATURATION");
        } else if (num == 3) {
            optionTitle.setText("WARMTH");
        } else if (num == 4) {
            optionTitle.setText("SHADOWS");
        }
    }

    public void computeBlur() {
        // An existing helper is released and set up again on the current source bitmap, not
        // replaced by a new one.
        if (blurHelper != null) {
            blurHelper.release();
            blurHelper.initialize(appContext, sourceBitmap);
        } else {
            blurHelper = new RenderScriptBlurHelper(
                    appContext, sourceBitmap);
        }


        float blur = 9f;

        // Radius scales with width only: sqrt(w*w/2048²) is w/2048, so the radius is 9*w/2048. A
        // width of 2048 gives 9, 1024 gives 4.5, and 256 gives 1.125, which the check below raises
        // to 1.5.
        blur *= (float) Math.sqrt(sourceBitmap.getWidth()
                * (sourceBitmap.getWidth()) / (2048f * 2048f));


        if (blur < 1.5) {
            blur = 1.5f;
        }
        Log.e("EditActivity2", "blur radius " + blur);
        blurredBitmap = blurHelper.blur(blur);
    }


    /**
     * Wires the first 15 preview images with their positions, so the layout needs at least 15
     * ImageView children.
     */
    public void setupPreviewListeners() {
        LinearLayout previews = findViewById(R.id.filterPreviewLayout);
        for (int i = 0; i < 15; i++) {
            ((ImageView) previews.getChildAt(i)).setOnClickListener(new PreviewClickListener(this, i));
        }
    }

    /**
     * Does nothing while this activity's effectFragment is set. An existing fragment under the tag
     * is reused before a new one is made.
     */
    public void showEffectFragment() {
        if (effectFragment == null) {
            effectFragment = (EffectFragment) getSupportFragmentManager()
                    .findFragmentByTag("MY_FRAGMENT");
            if (effectFragment == null) {
                effectFragment = new EffectFragment();
                effectFragment.a(false);
                effectFragment.setSourceBitmap(sourceBitmap);
                // The fragment gets the same extras this activity was started with.
                effectFragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.fragmentHolder,
                        effectFragment, "MY_FRAGMENT").commit();
            } else {
                // A fragment found under the tag is given the current source bitmap again before
                // use.
                effectFragment.setSourceBitmap(sourceBitmap);
                effectFragment.a(false);
                effectFragment.a(0);
            }
            // The result callback is set on both a new fragment and a found one.
            effectFragment.setBitmapCallback(new BitmapResultCallback(this));
        }
    }

    /**
     * Draws blend layer position onto base in place, so base must be mutable for the Canvas.
     * Position 0 draws nothing. The mode comes from EffectResources.blendModes: multiply, overlay
     * on API 12 and later, overlay as multiply on older releases, and screen for anything else.
     */
    public void applyBlendLayer(Bitmap base, int position, boolean isLegacy) {
        if (position == 0)
            return;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Mode currentPorterDuffMode = Mode.SCREEN;
        int blendMode = EffectResources.blendModes[position];
        if (blendMode == EffectResources.multiplyMode) {
            currentPorterDuffMode = Mode.MULTIPLY;
        } else if (blendMode == EffectResources.overlayMode
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            currentPorterDuffMode = Mode.OVERLAY;
        } else if (blendMode == EffectResources.overlayMode
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            currentPorterDuffMode = Mode.MULTIPLY;
        }
        paint.setXfermode(new PorterDuffXfermode(currentPorterDuffMode));

        Matrix mat = new Matrix();
        Bitmap overlayBitmap = null;
        if (isLegacy) {
            overlayBitmap = BitmapFactory.decodeResource(getResources(),
                    EffectResources.blendLayerIds[position]);
        } else {
            Options opt = new Options();
            // Sample size 1 keeps full resolution when the available size is above the threshold.
            // Otherwise 2 halves each dimension, and the scaling below stretches the layer back to
            // the base size.
            if (EffectResources.getAvailableSize() > 1.024E7) {
                opt.inSampleSize = 1;
            } else {
                opt.inSampleSize = 2;
            }
            overlayBitmap = BitmapFactory.decodeResource(getResources(),
                    EffectResources.blendLayerIds[position], opt);
        }
        // scale the overlay to fit the base bitmap
        float scaleX = (float) base.getWidth() / (float) overlayBitmap.getWidth();
        float scaleY = (float) base.getHeight() / (float) overlayBitmap.getHeight();
        mat.reset();
        Canvas canvas = new Canvas(base);
        mat.postScale(scaleX, scaleY);


        canvas.drawBitmap(overlayBitmap, mat, paint);

        // The decoded layer is temporary and is recycled once drawn. The base belongs to the
        // caller and is left alone.
        if (overlayBitmap != null && base != overlayBitmap) {
            overlayBitmap.recycle();
        }
    }


    /**
     * Synchronized on the activity, so two callers never draw overlay layers at the same time.
     * Position 0, or one past the end of overlayLayerIds, returns without drawing.
     */
    synchronized public void applyOverlayLayer(Bitmap base, int position,
                                               boolean isLegacy) {
        if (position == 0)
            return;
        if (EffectResources.overlayLayerIds.length <= position)
            return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // getBlendMode returns 0, so the paint keeps its default mode and the layer is drawn
        // straight over base.
        int overlayType = getBlendMode(position);
        if (overlayType == 1) {
            paint.setXfermode(new PorterDuffXfermode(Mode.MULTIPLY));
        }
        Matrix mat = new Matrix();

        Bitmap overlayBitmap = null;
        if (isLegacy) {
            overlayBitmap = BitmapFactory.decodeResource(getResources(),
                    EffectResources.overlayLayerIds[position]);
        } else {
            overlayBitmap = BitmapFactory.decodeResource(getResources(),
                    EffectResources.overlayLayerIds[position]);
        }
        // scale the overlay to fit the base bitmap
        float scaleX = (float) base.getWidth() / (float) overlayBitmap.getWidth();
        float scaleY = (float) base.getHeight() / (float) overlayBitmap.getHeight();
        mat.reset();
        Canvas canvas = new Canvas(base);
        mat.postScale(scaleX, scaleY);


        canvas.drawBitmap(overlayBitmap, mat, paint);

        if (overlayBitmap != null && base != overlayBitmap) {
            overlayBitmap.recycle();
        }
    }

    /**
     * Draws input over output, scaled to the size of output
     *
     * @param input  Input Bitmap
     * @param output Output Bitmap for Result
     * @param kind   type of overlay
     */
    public static void applyOverlayBlend(Bitmap input, Bitmap output, int kind) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        Mode currentPorterDuffMode = Mode.SCREEN;
        if (kind == 0) {
            currentPorterDuffMode = Mode.OVERLAY;
        } else if (kind == 1) {
            currentPorterDuffMode = Mode.SCREEN;
        } else if (kind == 2) {
            currentPorterDuffMode = Mode.SCREEN;
        }
        PorterDuffXfermode xfermode = new PorterDuffXfermode(currentPorterDuffMode);
        if (kind == 2) {
            paint.setXfermode(null);
        } else {
            paint.setXfermode(xfermode);
        }
        Matrix mat = new Matrix();
        Log.e("EditActivity2", "applyOverlay11");


        float scaleX = (float) output.getWidth() / (float) input.getWidth();
        float scaleY = (float) output.getHeight() / (float) input.getHeight();
        mat.reset();
        Canvas canvas = new Canvas(output);

        mat.postScale(scaleX, scaleY);
        canvas.drawBitmap(input, mat, paint);
    }

    /**
     * Returns 0 for every position.
     */
    static int getBlendMode(int position) {
        return 0;
    }

    /**
     * Returns null for position 0 or one outside overlayBitmapIds. Otherwise it returns a new
     * ARGB_8888 bitmap that the caller owns. It reads resources through the static appContext.
     */
    public static Bitmap getOverlayBitmap(int position) {
        Bitmap overlayBitmap = null;
        Options opt = new Options();
        opt.inPreferredConfig = Config.ARGB_8888;
        if (EffectResources.getAvailableSize() > 1.024E7) {
            opt.inSampleSize = 1;
        } else {
            opt.inSampleSize = 2;
        }
        Log.e("EditActivity2", "getOverlayBitmap inSampleSize " + opt.inSampleSize);
        if (position > 0 && position < EffectResources.overlayBitmapIds.length) {
            overlayBitmap = BitmapFactory.decodeResource(appContext
                    .getResources(), EffectResources.overlayBitmapIds[position], opt);

            // A decode in another config is copied to ARGB_8888, and the original is recycled
            // unless the copy is the same object.
            if (overlayBitmap.getConfig() != Config.ARGB_8888) {
                Bitmap temp = overlayBitmap.copy(Config.ARGB_8888, false);
                if (temp != overlayBitmap) {
                    overlayBitmap.recycle();
                }
                overlayBitmap = temp;
            }

            int bitmapWidth = overlayBitmap.getWidth();
            int bitmapHeight = overlayBitmap.getHeight();

            // rotate the bitmap if the overlay is in horizontal and source
            // bitmap is vertical or overlay is in vertical and source bitmap is
            // horizontal
            if (imageHeight > imageWidth && bitmapHeight < bitmapWidth
                    || imageHeight < imageWidth && bitmapHeight > bitmapWidth) {
                Log.e("EditActivity2", "rotate overlay");
                Matrix mat = new Matrix();
                mat.postRotate(90);
                Bitmap temp = Bitmap.createBitmap(overlayBitmap, 0, 0,
                        overlayBitmap.getWidth(), overlayBitmap.getHeight(), mat,
                        true);
                // The old bitmap is recycled only when createBitmap returned a different object.
                if (temp == overlayBitmap) {
                    overlayBitmap = temp;
                } else {
                    overlayBitmap.recycle();
                    overlayBitmap = temp;
                }
            }
        }
        return overlayBitmap;
    }

    /**
     * Returns a new bitmap of the same size with corners of the given radius cut out, leaving
     * input unchanged. Radius 0 gives square corners.
     */
    public static Bitmap roundCorners(Bitmap input, int radius) {
        Bitmap l_roundBitmap = Bitmap.createBitmap(input.getWidth(),
                input.getHeight(), Config.ARGB_8888);
        Canvas l_canvas = new Canvas(l_roundBitmap);
        Paint l_paint = new Paint();
        Rect l_rect = new Rect(0, 0, input.getWidth(), input.getHeight());
        RectF l_rectF = new RectF(l_rect);
        float l_roundPx = radius;
        l_paint.setAntiAlias(true);
        l_canvas.drawARGB(0, 0, 0, 0);
        l_paint.setColor(0xff424242);
        // The rounded rectangle acts as a mask. SRC_IN then keeps input pixels only where this
        // mask is opaque, so the outside corners stay transparent and only the fill's alpha, not
        // its gray color, matters.
        l_canvas.drawRoundRect(l_rectF, l_roundPx, l_roundPx, l_paint);
        l_paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
        l_canvas.drawBitmap(input, l_rect, l_rect, l_paint);
        return l_roundBitmap;
    }

    /**
     * Updates effect thumbnails and their click listeners
     */
    public void loadEffectThumbnails() {
        LinearLayout selectionBar = findViewById(R.id.effectsLayout);
        // The loop length comes from the library's thumbnail array, so the effectsLayout needs at
        // least that many ImageView children.
        for (int i = 0; i < EffectFragment.thumbnailBitmaps.length; i++) {
            ImageView thumbnail = (ImageView) selectionBar.getChildAt(i);
            thumbnail.setImageBitmap(EffectFragment.thumbnailBitmaps[i]);
            thumbnail.setOnClickListener(new SelectionClickListener(this, i));
        }
    }

    public void runEffectTask() {
        // A new task starts only when none exists or the last one is not RUNNING. A request made
        // while one runs is dropped, not queued.
        if (effectTask == null || effectTask.getStatus() != AsyncTask.Status.RUNNING) {
            effectTask = new EffectTask(this);
            try {
                effectTask.executeTask(new Void[0]);
            } catch (Exception e) {
                // failures to start the task are ignored
            }
        }
    }


    /**
     * Only VISIBLE counts. INVISIBLE and GONE both give false.
     */
    public boolean isSubOptionVisible() {
        if (subOptionLayout.getVisibility() == View.VISIBLE)
            return true;
        else
            return false;
    }

    public boolean isMainPanelVisible() {
        if (mainPanelLayout.getVisibility() == View.VISIBLE)
            return true;
        else
            return false;
    }

    /**
     * INVISIBLE, not GONE, so the hidden panels still take up layout space.
     */
    public void hideTopPanels() {

        brightnessPanel.setVisibility(View.INVISIBLE);
        contrastPanel.setVisibility(View.INVISIBLE);
        saturationPanel.setVisibility(View.INVISIBLE);
        warmthPanel.setVisibility(View.INVISIBLE);
        highlightsPanel.setVisibility(View.INVISIBLE);
        overlayPanel.setVisibility(View.INVISIBLE);
    }

    public void hideBottomPanels() {
        toolPanelA.setVisibility(View.INVISIBLE);
        valueSeekBar.setVisibility(View.INVISIBLE);
        toolPanelB.setVisibility(View.INVISIBLE);
        toolPanelC.setVisibility(View.INVISIBLE);
        toolPanelD.setVisibility(View.INVISIBLE);
        toolPanelE.setVisibility(View.INVISIBLE);

    }

    public void hideLayout(final View view) {
        // Circular reveal centred on the view, shrinking from the half-diagonal to 0. For example,
        // a 400x300 view gives centre 200,150 and a radius of 250. The view stays visible until
        // the attached listener acts.
        int cx = (view.getWidth() / 2);
        int cy = (view.getHeight() / 2);

        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim =
                ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius, 0f);
        anim.addListener(new HideViewAnimatorListener(this, view));

        anim.start();

    }


    /**
     * Makes the view visible right after starting a reveal that grows from 0 to the half-diagonal.
     * A view not yet laid out has size 0, which gives radius 0.
     */
    public void showLayout(final View view) {
        int cx = (view.getWidth() / 2);
        int cy = (view.getHeight() / 2);

        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim = null;

        anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        anim.start();

        view.setVisibility(View.VISIBLE);
    }

    public void returnToMenu() {
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise,
        // so these helpers can be called from background tasks.
        runOnUiThread(new HideLayoutTask(this));
    }


    public void hideCurrentPanel() {
        runOnUiThread(new ShowLayoutTask(this));
    }

    public void closeOptionPanel() {
        runOnUiThread(new HideTopLayoutTask(this));
    }

    public void showSubOption() {
        showLayout(subOptionLayout);
    }

    public void startEffectTask() {
        runEffectTask();
    }

    /**
     * The View parameter has the form of a layout onClick handler and is not read. The panel
     * closes before the parameters are rolled back.
     */
    public void closeSubOption(View view) {
        closeOptionPanel();
        restoreParameters();
    }

    /**
     * Nothing is restored when parameter.isChanged(parameterBackUp) returns false. Otherwise the backup
     * and the saved fields are copied in and the effect is recomputed.
     */
    private void restoreParameters() {
        // if the parameters were modified, restore the backed-up values
        Log.e("EditActivity2", "parameterGlobal borderAdapter index " + parameter.frameIndex);
        Log.e("EditActivity2", "parameterBackUp index " + parameterBackUp.frameIndex);
        if (!parameter.isChanged(parameterBackUp)) {
            return;
        }
        // Copies the backup in first, then the adapter's selection follows the restored frame
        // index.
        parameter.set(parameterBackUp);
        if (borderAdapter != null) {
            borderAdapter.setSelectedIndex(parameter.frameIndex);
        }
        if (parameter.selectedIndex >= savedFilterIndex)
            parameter.selectedIndex = 0;

        // The filter, frame and border indices finally come from the saved fields, overriding
        // whatever the backup held.
        parameter.selectedIndex = savedFilterIndex;
        parameter.frameIndex = savedFrameIndex;
        parameter.borderIndex = savedBorderIndex;

        // The overlay index comes from the static selectedIndex before the effect is recomputed
        // from the restored parameters.
        parameter.setOverlayIndex(selectedIndex);
        runEffectTask();
    }

    public void saveSubOption(View view) {
        closeOptionPanel();
    }


    /**
     * Same order of checks as onBackPressed, but the dialog buttons use a different set of
     * listener classes.
     */
    public void goBack(View view) {
        if (isSubOptionVisible()) {
            closeOptionPanel();

        } else if (isMainPanelVisible()) {
            returnToMenu();
        } else if (tiltShiftFragment != null && tiltShiftFragment.isVisible()) {
            // The fragment is dismissed, then its removal is scheduled.
            tiltShiftFragment.dismiss();
            removeFragment();
            // As on Cancel: the tilt-shift preview drew over the working bitmap
            runEffectTask();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activityRef);
            builder.setMessage("Would you like to save image ?")
                    .setCancelable(true)
                    .setPositiveButton("Yes", new ClearCacheDialogListener(this))
                    .setNegativeButton("Cancel", new NoOpDialogListener(this))
                    .setNeutralButton("No", new ExitToMainDialogListener(this));
            // The dialog is kept in exitDialog so other code can reach it after show.
            exitDialog = builder.create();
            exitDialog.show();


        }
    }

    /**
     * Passes actionOpen, set to 3 in the constructor, to the save task.
     */
    public void goNextActivity(View view) {
        (new ImageSaveTask(this, null)).execute(actionOpen);
    }

    /**
     * Order matters: the open sub-option panel closes first, then the main panel, then a visible
     * tiltShiftFragment. Only when none is showing does the save dialog appear.
     */
    @Override
    public void onBackPressed() {
        // Each back press handles only the first case that applies, so several presses may be
        // needed before the save dialog shows.
        if (isSubOptionVisible()) {
            closeOptionPanel();

        } else if (isMainPanelVisible()) {
            returnToMenu();
        } else if (tiltShiftFragment != null && tiltShiftFragment.isVisible()) {
            tiltShiftFragment.dismiss();
            removeFragment();
            // As on Cancel: the tilt-shift preview drew over the working bitmap
            runEffectTask();
        } else {
            // show dialog asking to save image
            AlertDialog.Builder builder = new AlertDialog.Builder(activityRef);
            builder.setMessage("Would you like to save image ?")
                    .setCancelable(true)
                    .setPositiveButton("Yes", new ClearCacheConfirmListener(this))
                    .setNegativeButton("Cancel", new DismissDialogListener(this))
                    .setNeutralButton("No", new ExitToMainConfirmListener(this));
            // Keeps a reference to the dialog shown by the back press.
            exitDialog = builder.create();
            exitDialog.show();


        }

    }

    /**
     * Does nothing for a null path. Otherwise it starts the next screen for result with request
     * code 1348, passing the saved image path and string resources. Ads are flagged to show only
     * when AdsHelper reports the user is not premium.
     */
    public void openNextActivity(String path) {
        Intent intent = new Intent(appContext, NextActivity.class);
        if (path != null) {
            intent.putExtra("imagePath", path);
            intent.putExtra("urlFacebookLike", getString(R.string.urlFacebookLike));
            intent.putExtra("proVersionUrl", getString(R.string.urlFacebookLike));
            intent.putExtra("folder", getString(R.string.folder));
            intent.putExtra("twitter_message", getString(R.string.urlFacebookLike) + " ");
            intent.putExtra("should_show_ads", !AdsHelper.isPremium(appContext));
            intent.putExtra("show_inter_ad", false);
            startActivityForResult(intent, 1348);
        }
    }

}
