/*
 * Runs the sticker and text editor for one photo. onCreate decodes the photo named by the
 * imagePath extra and finishes at once if that fails; otherwise it builds the static sticker
 * groups once per process, a tab pager whose icons come from getTabIcon, and the text-style
 * buttons. Much state is static (the newest instance as context, the sticker layer, the sticker
 * listener, the photo, font, style flags and colour), which lets the static addSticker and other
 * classes reach the current editor. The drawing canvas waits for the first window focus, when the
 * layout has been measured. Back presses go through an UndoManager before a leave dialog is
 * offered. Saving runs SaveImageTask, and openShareActivity hands a saved file to ShareActivity.
 */
package app.alert.mirrorphoto.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.libs.MaterialTabHost;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.BitmapLoader;
import unnamed.BrushSettings;
import unnamed.CanvasView;
import unnamed.CategoryFragment0;
import unnamed.FinishDialogListener;
import unnamed.FinishListener;
import unnamed.FinishStopDialogListener;
import unnamed.FinishStopListener;
import unnamed.GalleryCallback;
import unnamed.ImageUtils;
import unnamed.LoadingDialog;
import unnamed.NextActivityListener;
import unnamed.NoOpDialogListener2;
import unnamed.NoOpListener;
import unnamed.SaveImageTask;
import unnamed.ShowDialogClickListener;
import unnamed.StickerResources;
import unnamed.StickerFragment;
import unnamed.StickerGroup;
import unnamed.StickerListener;
import unnamed.StickerLoader;
import unnamed.StickerView;
import unnamed.StickerViewSelectedListener;
import unnamed.TabItem;
import unnamed.TabListener;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectListener;
import unnamed.ColorSelectedListener;
import unnamed.TypefaceButtonListener;
import unnamed.TypefaceMenuListener;
import unnamed.UndoManager;
import unnamed.AdsHelper;

public class NextActivity extends AppCompatActivity implements TabListener, ColorSelectedListener {


    public static final String TAG = NextActivity.class.getSimpleName();
    /**
     * Static, so a colour picked through onColorSelected carries over to later editor instances;
     * the constructor does not reset it.
     */
    public static int selectedColor = Color.parseColor("#1E88E5");
    public static StickerGroup[][] stickerGroups;
    /**
     * Points at the most recently constructed instance, set in the constructor; decodeBitmap and
     * addSticker use it rather than this.
     */
    public static Context activityContext;

    /**
     * Holds decodeBitmap's result for the current photo, or null when decoding failed.
     */
    public static Bitmap photoBitmap;
    public static FrameLayout stickerLayer;
    public static StickerViewSelectedListener stickerListener;
    /**
     * Toggled by customTypeface. Like italicSelected, the constructor leaves it as it was, so a
     * style chosen in one session is still on in the next.
     */
    public static boolean boldSelected = false;
    public static boolean italicSelected = false;
    static RelativeLayout mainLayout;
    private LoadingDialog loadingDialog;
    ArrayList itemList;
    AlertDialog dialog;
    boolean canvasInitialized = false;
    boolean showText = false;
    CategoryFragment0 categoryFragment;
    ImageView italicButton;
    ImageView photoView;
    ImageView actionButton;
    ImageView boldButton;
    ImageView textButton;
    ImageView textTool;
    ImageView overlayTool;
    RelativeLayout panelLeft;
    RelativeLayout panelRight;
    RelativeLayout panelCenter;
    /**
     * Passed to UndoManager.showOverlay when the overlay tool is tapped.
     */
    int overlayId = R.id.typographyMenu;
    public MaterialTabHost tabHost;
    BrushSettings brushSettings;
    FrameLayout overlayLayout;
    GalleryCallback galleryCallback;
    public StickerFragment stickerFragment;
    boolean pendingFlag = false;
    /**
     * saveMain passes actionOpen to SaveImageTask.
     */
    public int actionOpen = 3;
    public int actionSave = 4;
    public int actionShare = 5;
    /**
     * This activity typed as a FragmentActivity, the form in which UndoManager's calls receive it.
     */
    FragmentActivity host = this;
    private ViewPager viewPager;
    private TabPagerAdapter tabPagerAdapter;
    private Resources resources;
    private UndoManager undoManager;
    public MaterialProgressBar progressBar;
    public CanvasView canvasView;
    public ScaleGestureDetector scaleDetector;

    /**
     * An asset path such as fonts/font_9.otf chosen by mclick; null until a font button is tapped
     * in this instance.
     */
    public static String selectedFont = null;

    /**
     * Runs before onCreate and points the static hooks at this instance, so static callers see the
     * newest editor even while an older one still exists.
     */
    public NextActivity() {
        NextActivity.activityContext = this;
        this.showText = false;
        NextActivity.stickerListener = new StickerListener(this);
        NextActivity.selectedFont = null;
        this.pendingFlag = false;
        this.actionOpen = 3;
        this.actionSave = 4;
        this.actionShare = 5;
    }

    /**
     * Decodes no larger than computeMaxSize allows, so a large photo fits in memory. Returns null
     * when the file cannot be decoded.
     */
    public Bitmap decodeBitmap(String path) {
        return BitmapLoader.decodeFile(path, ImageUtils.computeMaxSize(activityContext, 1, 1500.0F));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getIntent().getExtras();
        // Shown before the photo is decoded, so it already exists if the early finish below runs,
        // and onDestroy dismisses it either way.
        showLoadingDialog();
        resources = getResources();
        getIntent();
        this.overlayLayout = this.findViewById(R.id.text_overlay_layout);
        this.overlayLayout.bringToFront();
        ImageUtils.computeMaxSize(activityContext, 1, 1500.0F);
        brushSettings = new BrushSettings(this, 5, 5, 5);
        // The intent must carry a non-null imagePath extra: a missing extras bundle or key throws
        // here or on the next line, before the bitmap check is reached.
        String imagePath = bundle.getString("imagePath");
        if (imagePath.toString()!=null)
            photoBitmap = decodeBitmap(imagePath);
        // A failed decode shows a centred toast and finishes before any view below is wired, so
        // the rest of onCreate can rely on photoBitmap being non-null.
        if (photoBitmap == null) {
            Toast toast = Toast.makeText(activityContext, "Could not load the photo, please use another GALLERY app!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            finish();
            return;
        }

        categoryFragment = new CategoryFragment0();
        tabHost = findViewById(R.id.materialTabHost);
        tabHost.setPrimaryColor(Color.parseColor("#009688"));
        viewPager = findViewById(R.id.viewPager);
        // The groups are built once per process; the adapter, which the tab loop at the end of
        // this method reads, every time.
        if (NextActivity.stickerGroups == null) {
            this.buildStickerGroups();
        }
        this.tabPagerAdapter = new TabPagerAdapter(this, this.getSupportFragmentManager());
        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // on every swipe.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(tabPagerAdapter);
        getWindowManager().getDefaultDisplay();
        mainLayout = findViewById(R.id.mainLayout);
        mainLayout.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        panelLeft = findViewById(R.id.panelLeft);
        panelRight = findViewById(R.id.panelRight);
        panelCenter = findViewById(R.id.panelCenter);
        textTool = findViewById(R.id.textTool);
        overlayTool = findViewById(R.id.overlayTool);
        actionButton = findViewById(R.id.actionButton);
        photoView = findViewById(R.id.photoView);
        progressBar = findViewById(R.id.progressBar);
        photoView.setImageBitmap(photoBitmap);
        itemList = new ArrayList();
        // Each instance takes its own overlay layout; a kept one would belong to a closed screen.
        NextActivity.stickerLayer = findViewById(R.id.overlay_layout);
        boldButton = findViewById(R.id.bold_button);

        boldButton.setOnClickListener(new TypefaceButtonListener(this));
        italicButton = findViewById(R.id.italic_button);
        italicButton.setOnClickListener(new TypefaceMenuListener(this));
        textButton = findViewById(R.id.text_button);
        textButton.setOnClickListener(new ShowDialogClickListener(this));
        // Brought to front after overlayLayout was, so stickers sit above both the photo and the
        // text overlay; onBackPressed repeats this step.
        NextActivity.stickerLayer.bringToFront();
        if (savedInstanceState != null) {

            // Drop a sticker fragment restored by the system and reattach its callback
            FragmentManager fm = getSupportFragmentManager();
            // The tag must match the one the fragment was added under; a null result just skips
            // the reattachment.
            stickerFragment = (StickerFragment) fm.findFragmentByTag("myStickerFragmentTag");

            if (stickerFragment != null) {
                fm.beginTransaction().hide(stickerFragment).commit();
                // getGalleryCallback creates the StickerLoader on first use, so the restored
                // fragment is given this instance's callback.
                stickerFragment.setGalleryCallback(getGalleryCallback());
            }
        }
        viewPager.setOnPageChangeListener(new TabSelectListener(this));
        // One tab per adapter page, each with this activity as listener. getTabIcon has icons for
        // indexes 0 to 4 and gives null beyond that.
        for (int i = 0; i < tabPagerAdapter.getCount(); i++) {
            tabHost.addTab(
                    tabHost.newTab()
                            .setIcon(getTabIcon(i))
                            .setListener(this));
        }


    }

    public void saveMain(View view) {
        // actionOpen (3 by default) is the only argument passed to the task.
        new SaveImageTask(this, null).execute(actionOpen);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity, including after
        // the early finish in onCreate.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** The interstitial ad of this screen, shown by the back dialog's "No". */
    public static LoadingDialog getLoadingDialog(NextActivity activity) {
        return activity.loadingDialog;
    }

    /** Loads the next ad once the shown one is closed. */
    public static void runLoadingDialog(NextActivity activity) {
        activity.showLoadingDialog();
    }

    /**
     * Each call makes a new dialog and replaces the field, so onDestroy and openShareActivity
     * reach only the newest one; the listener is attached after show().
     */
    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog(this, getString(R.string.save));
        loadingDialog.show();
        loadingDialog.setListener(new NextActivityListener(this));
    }

    public void openShareActivity(String imagePath) {
        Intent intent = new Intent(activityContext, ShareActivity.class);
        // A null path starts nothing. ShareActivity.onCreate reads the imagePath and folder
        // extras; should_show_ads is true when AdsHelper.isPremium is false.
        if (imagePath != null) {

            intent.putExtra("imagePath", imagePath);
            intent.putExtra("folder", getString(R.string.folderName));
            intent.putExtra("should_show_ads", !AdsHelper.isPremium(activityContext));
            intent.putExtra("show_inter_ad", false);
            // Started for a result with request code 1346. Once the share screen is launched, the
            // loading dialog is hidden, not dismissed.
            startActivityForResult(intent, 1346);
            if (loadingDialog.isShowing()) {
                loadingDialog.hide();
            }
        }
    }

    public void addText(View view) {

    }

    /**
     * Each tap flips only the tapped button's flag; the other flag is tested but never changed, so
     * the four cases amount to a toggle. Example: with bold off and italic on, a bold tap gives
     * bold on and italic still on.
     */
    public void customTypeface(View v) {
        if (v.getId() == R.id.bold_button) {
            if (!boldSelected && !italicSelected) {
                boldSelected = true;
            } else if (!boldSelected && italicSelected) {
                boldSelected = true;
            } else if (boldSelected && !italicSelected) {
                boldSelected = false;
            } else if (boldSelected && italicSelected) {
                boldSelected = false;
            }
        } else if (v.getId() == R.id.italic_button) {
            if (!boldSelected && !italicSelected) {
                italicSelected = true;
            } else if (!boldSelected && italicSelected) {
                italicSelected = false;
            } else if (boldSelected && !italicSelected) {
                italicSelected = true;
            } else if (boldSelected && italicSelected) {
                italicSelected = false;
            }
        }

    }

    /**
     * The font path is built from the tapped view's resource entry name: a view with id font_9
     * gives fonts/font_9.otf, and one named font_3 gives fonts/font_3.ttf. createFromAsset throws
     * when that file is missing from the assets, so each font button needs a matching asset.
     */
    public void mclick(View v) {
        // These font buttons use .otf assets, all others .ttf
        if (v.getId() == R.id.font_9
                || v.getId() == R.id.font_10
                || v.getId() == R.id.font_11
                || v.getId() == R.id.font_12
                || v.getId() == R.id.font_13
                || v.getId() == R.id.font_14
                || v.getId() == R.id.font_15
                || v.getId() == R.id.font_16
                ) {
            selectedFont = "fonts/" + v.getResources().getResourceEntryName(v.getId()) + ".otf";
            Typeface createFromAsset =
                    Typeface.createFromAsset(this.getAssets(), "fonts/" + v.getResources().getResourceEntryName(v.getId()) + ".otf");
        } else {
            selectedFont = "fonts/" + v.getResources().getResourceEntryName(v.getId()) + ".ttf";
            Typeface createFromAsset =
                    Typeface.createFromAsset(getAssets(), "fonts/" +
                            v.getResources().getResourceEntryName(v.getId()) + ".ttf");
        }


    }

    public void setBold(View v) {

    }

    /**
     * The two ids are checked independently. The text tool shows the side panels and makes the
     * centre one invisible, which keeps its space in the layout. The overlay tool creates the
     * UndoManager on first use and asks it to show the overlay.
     */
    public void myClickHandler(View v) {
        if (v.getId() == R.id.textTool) {
            this.panelLeft.setVisibility(View.VISIBLE);
            this.panelRight.setVisibility(View.VISIBLE);
            this.panelCenter.setVisibility(View.INVISIBLE);
        }

        if (v.getId() == R.id.overlayTool) {
            if (this.undoManager == null) {
                this.undoManager = new UndoManager();
            }

            this.undoManager.showOverlay(this.host, this.overlayLayout, this.overlayId);
        }

    }

    /**
     * Same flow as onBackPressed, but with the FinishListener family of buttons. The UndoManager
     * first gets a chance to close something, and the Yes/Cancel/No dialog appears only when
     * tryClose and then tryDismiss both return false. A successful tryClose hides overlayLayout
     * instead.
     */
    public void back(View view) {
        if (this.undoManager == null) {
            this.undoManager = new UndoManager();
        }

        if (!this.undoManager.tryClose(this.host)) {
            if (this.undoManager == null || !this.undoManager.tryDismiss(this.host)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure ?\n tha remening image will be not save").setCancelable(true).setPositiveButton("Yes", new FinishListener(this)).setNegativeButton("Cancel", new NoOpListener(this)).setNeutralButton("No", new FinishStopListener(this));
                this.dialog = builder.create();
                this.dialog.show();
            }
        } else {
            this.overlayLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // Puts the sticker layer back above the overlay before the back logic runs.
        stickerLayer.bringToFront();
        if (this.undoManager == null) {
            this.undoManager = new UndoManager();
        }

        // Same order as in back, with the dialog-listener variants of the three buttons.
        if (!this.undoManager.tryClose(this.host)) {
            if (this.undoManager == null || !this.undoManager.tryDismiss(this.host)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure ?\n tha remening image will be not save").setCancelable(true).setPositiveButton("Yes", new FinishDialogListener(this)).setNegativeButton("Cancel", new NoOpDialogListener2(this)).setNeutralButton("No", new FinishStopDialogListener(this));
                this.dialog = builder.create();
                this.dialog.show();
            }
        } else {
            this.overlayLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Static, so it needs activityContext and stickerLayer set by an instance. category indexes a
     * row of StickerResources.resIds and position an entry in that row. Out-of-range values throw.
     */
    public static void addSticker(int category, int position) {
        Bitmap bmpIcon = BitmapFactory.decodeResource(NextActivity.activityContext.getResources(), R.drawable.ic_action);
        Bitmap bmpControl = BitmapFactory.decodeResource(NextActivity.activityContext.getResources(), R.drawable.sactscale);
        // The sticker's resource id is used twice, once decoded to a bitmap and once passed as the
        // raw id; the action and scale icons are decoded anew for every sticker.
        StickerView stickerView = new StickerView(NextActivity.activityContext, BitmapFactory.decodeResource(NextActivity.activityContext.getResources(), StickerResources.resIds[category][position]), null, bmpIcon, bmpControl, StickerResources.resIds[category][position]);
        // All stickers share the one static listener that the constructor created, and each new
        // one is added on top of the layer's existing children.
        stickerView.setStickerViewSelectedListener(NextActivity.stickerListener);
        NextActivity.stickerLayer.addView(stickerView);
    }

    /**
     * Lazy: one StickerLoader per instance, reused by every later call.
     */
    GalleryCallback getGalleryCallback() {
        if (this.galleryCallback == null) {
            this.galleryCallback = new StickerLoader(this);
        }

        return this.galleryCallback;
    }

    /**
     * Builds the five sticker categories. The count 5 must not exceed the rows of
     * StickerResources.resIds, and it matches the five icons in getTabIcon. Example: a row of 30 ids
     * gives stickerGroups[i] a length of 30.
     */
    private void buildStickerGroups() {
        NextActivity.stickerGroups = new StickerGroup[5][];

        int len;
        for (int i = 0; i < 5; ++i) {
            len = StickerResources.resIds[i].length;
            NextActivity.stickerGroups[i] = new StickerGroup[len];

            for (int j = 0; j < len; ++j) {
                NextActivity.stickerGroups[i][j] = new StickerGroup(StickerResources.resIds[i][j]);
            }
        }
    }

    /**
     * Must run after onCreate has set resources, which holds because the tab loop comes later.
     * Indexes outside 0 to 4 give null.
     */
    private Drawable getTabIcon(int position) {
        Drawable drawable;
        switch (position) {
            case 0:
                drawable = resources.getDrawable(R.drawable.fimoji);
                break;
            case 1:
                drawable = resources.getDrawable(R.drawable.fxxx);
                break;
            case 2:
                drawable = resources.getDrawable(R.drawable.fwaoo);
                break;
            case 3:
                drawable = resources.getDrawable(R.drawable.fshape);
                break;

            case 4:
                drawable = resources.getDrawable(R.drawable.fxxx2);
                break;

            default:
                drawable = null;
                break;
        }
        return drawable;
    }

    @Override
    public void onTabSelected(TabItem tabItem) {
        // A tab's index maps straight to the pager page of the same index.
        viewPager.setCurrentItem(tabItem.getIndex());
    }

    @Override
    public void onTabReselected(TabItem tabItem) {

    }

    @Override
    public void onTabUnselected(TabItem tabItem) {

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The canvas needs the measured layout size, so it is created on first focus
        if (!this.canvasInitialized) {
            this.canvasView = new CanvasView(this, this, mainLayout.getMeasuredWidth(), mainLayout.getMeasuredHeight());
            if (this.canvasView != null) {
                this.canvasView.setImage(CanvasView.getBlurRadius(canvasView));
            }
            // photoView shows the photo fitted in the same centred square that the canvas saves
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
            // Example: a measured main layout of 1080x1500 makes photoView 1080x1080.
            params.width = params.height = Math.min(mainLayout.getMeasuredWidth(), mainLayout.getMeasuredHeight());
            photoView.setLayoutParams(params);
            // Set at the end, so that later focus changes, such as after a dialog closes, do not
            // build a second canvas.
            this.canvasInitialized = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("show_text", this.showText);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onColorSelected(int color) {
        NextActivity.selectedColor = color;
    }


}
