/*
 * Runs the app's start screen: it makes sure storage and camera permissions are granted before
 * putting the photo pages and their tab strip on screen, then handles leaving the app and opening
 * the editor. The pager is set up in onCreate when the permissions are already held, or at once on
 * devices below Lollipop where nothing is asked. Otherwise onRequestPermissionsResult sets it up
 * after the grant. On back press an online device gets a custom exit dialog, and a freshly
 * requested native ad with a MainBannerListener attached is loaded into it; the static accessors
 * and populateAd work on the dialog and ad fields that onBackPressed has just set. Offline, a
 * plain confirm dialog appears instead.
 */
package app.alert.mirrorphoto.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.alert.mirrorphoto.R;

import com.astuetz.PagerSlidingTabStrip;
import com.facebook.ads.MediaView;

import unnamed.AdLoader;
import unnamed.AdSize;
import unnamed.CustomDialog;
import unnamed.DialogBuilder;
import unnamed.DismissClickListener;
import unnamed.ExitClickListener;
import unnamed.ExitDialogListener;
import unnamed.ImageUtils;
import unnamed.ItemClickListener;
import unnamed.MainBannerListener;
import unnamed.MainPagerAdapter;
import unnamed.NativeAdData;
import unnamed.PhotoPageFragment;

public class MainActivity extends AppCompatActivity {

    /**
     * Null until the first online back press fills it; the same holds for nativeAd and
     * customDialog.
     */
    private LayoutInflater inflater;
    private NativeAdData nativeAd;
    /**
     * Written and read only through setAdLoader and getAdLoader.
     */
    private AdLoader adLoader;
    /**
     * Set only through setAdLayout.
     */
    private LinearLayout adLayout;
    public Context context;
    public static String defaultPath = "";
    /**
     * Rebuilt on each online back press; populateAd reads its custom view, so it must run after
     * that build or it fails on null.
     */
    public CustomDialog customDialog;
    public LinearLayout dialogLayout;

    /**
     * These static accessors let MainBannerListener read and set this activity's private ad
     * fields.
     */
    public static NativeAdData getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public static LayoutInflater getInflater(MainActivity activity) {
        return activity.inflater;
    }

    /**
     * Returns the layout it stored, so a caller can assign and use it in one expression;
     * setAdLoader works the same way.
     */
    public static LinearLayout setAdLayout(MainActivity activity, LinearLayout layout) {
        activity.adLayout = layout;
        return layout;
    }

    public static LinearLayout getAdLayout(MainActivity activity) {
        return activity.adLayout;
    }

    public static AdLoader getAdLoader(MainActivity activity) {
        return activity.adLoader;
    }

    public static AdLoader setAdLoader(MainActivity activity, AdLoader loader) {
        activity.adLoader = loader;
        return loader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = getApplicationContext();
        // Only Lollipop and newer go through the permission check; older versions set up the pager
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!hasStoragePermissions()) {
                String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                // Request code 1 is the case handled in onRequestPermissionsResult; until that
                // callback reports a grant, the pager has no adapter.
                ActivityCompat.requestPermissions(this, perms, 1);
            } else {
                // Same three-step setup as in the else branch below and in
                // onRequestPermissionsResult, so a change to one belongs in all three.
                ViewPager pager = this.findViewById(R.id.pager_1);
                pager.setAdapter(new MainPagerAdapter(this.getSupportFragmentManager()));
                PagerSlidingTabStrip tabs = this.findViewById(R.id.tabs);
                tabs.setViewPager(pager);
            }
        } else {
            ViewPager pager = this.findViewById(R.id.pager_1);
            pager.setAdapter(new MainPagerAdapter(this.getSupportFragmentManager()));
            PagerSlidingTabStrip tabs = this.findViewById(R.id.tabs);
            tabs.setViewPager(pager);
        }

    }

    @Override
    public void onBackPressed() {
        // The offline branch builds a plain dialog with Exit and cancel buttons, where Exit runs
        // ExitDialogListener; no ad is requested there.
        if (this.isNetworkConnected()) {
            // Online: show the exit dialog with a native ad
            this.customDialog = new DialogBuilder(this).customView(R.layout.dialog_main, false).build();
            // Kept in a field, where getInflater hands it out.
            this.inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A transparent window background leaves only the dialog layout's own drawing visible.
            this.customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dialogLayout = this.customDialog.getView().findViewById(R.id.ll_dialog);
            // A new ad object is made on each back press and replaces any earlier one; its key
            // comes from the string resources.
            this.nativeAd = new NativeAdData(this, this.getString(R.string.facebook_native_ad_key));
            this.nativeAd.setAdListener(new MainBannerListener(this));
            this.nativeAd.loadAd();
            // The dialog is shown right after loadAd is called; nothing here waits for the ad to
            // arrive.
            this.customDialog.show();
        } else {
            (new DialogBuilder(this)).title(R.string.dailog_exit).content("Are you sure to exit ?").positiveText("Exit").negativeText(android.R.string.cancel).onPositive(new ExitDialogListener(this)).build().show();
        }

    }

    /**
     * Fills the exit dialog with the ad's content. The icon, body, social context and media views
     * are looked up in adView, while the exit, dismiss and call-to-action buttons come from
     * customDialog's view, so both must already exist. The context argument serves only to reach
     * the window manager for the screen size.
     */
    public void populateAd(NativeAdData ad, LinearLayout adView, Context context) {
        ImageView adIcon = adView.findViewById(R.id.ad_icon);
        TextView exitText = this.customDialog.getCustomView().findViewById(R.id.btn_exit);
        TextView dismissText = this.customDialog.getCustomView().findViewById(R.id.btn_dismiss);
        exitText.setOnClickListener(new ExitClickListener(this));
        dismissText.setOnClickListener(new DismissClickListener(this));
        TextView adSocialContext = adView.findViewById(R.id.ad_social_context);
        TextView adBody = adView.findViewById(R.id.ad_body);
        MediaView adMedia = adView.findViewById(R.id.ad_media);
        TextView adCallToAction = this.customDialog.getCustomView().findViewById(R.id.ad_call_to_action);
        // The call-to-action text comes from the ad, and its click goes to an ItemClickListener
        // holding the ad and the button.
        adCallToAction.setText(ad.getCallToAction());
        adCallToAction.setVisibility(View.VISIBLE);
        adCallToAction.setOnClickListener(new ItemClickListener(this, ad, adCallToAction));
        adBody.setText(ad.getBody());
        adSocialContext.setText(ad.getSocialContext());
        NativeAdData.downloadAndDisplayImage(ad.getIcon(), adIcon);
        AdSize adImage = ad.getCoverImage();
        int adWidth = adImage.getWidth();
        int adHeight = adImage.getHeight();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Media height example: a 1080x1920 screen and a 1200x628 cover give 1080/1200*628 =
        // 565.2, cut to 565, which is under the cap of 640. A 600x800 cover gives 1440, capped to
        // 640. A cover width of 0 makes the quotient infinite, which the int cast turns into
        // Integer.MAX_VALUE, so the cap applies.
        int width = displayMetrics.widthPixels;
        // Keep the media's aspect ratio, but never more than a third of the screen height
        adMedia.setLayoutParams(new LinearLayout.LayoutParams(width, Math.min((int) (width / (double) adWidth * adHeight), displayMetrics.heightPixels / 3)));
        adMedia.setNativeAd(ad);
        // Registered on adView, the container passed in, not on the whole dialog.
        ad.registerViewForInteraction(adView);
    }

    /**
     * Returns false both when no network is active and when the active one is not connected.
     */
    protected boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True only when each of the three permissions requested in onCreate yields PERMISSION_GRANTED from ContextCompat.checkSelfPermission.
     */
    private boolean hasStoragePermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * PhotoPageFragment.selectedPhoto must be set before this runs, since its toString is taken
     * unconditionally. The progress bar is made visible before prepareImage and hidden again just
     * before the editor is started.
     */
    public void GoEditor(View view) {
        this.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        // Same arguments, 1 and 1500.0F, that NextActivity and ShareActivity pass when decoding,
        // so the screens use the same limit.
        int MAX_SIZE = ImageUtils.computeMaxSize(this, 1, 1500.0F);
        Intent intent = new Intent(this.getApplicationContext(), EditActivity2.class);
        intent.putExtra("selectedImagePath", PhotoPageFragment.selectedPhoto.toString());
        intent.putExtra("isSession", false);
        intent.putExtra("MAX_SIZE", MAX_SIZE);
        ImageUtils.prepareImage(this);
        this.findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
        this.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked, which is the read-storage result given the order in
        // onCreate's request. The pager therefore comes up when that one is granted, whatever
        // happened to the other two. Case 1 falls into the empty default, which ends the switch.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ViewPager pager = this.findViewById(R.id.pager_1);
                    pager.setAdapter(new MainPagerAdapter(this.getSupportFragmentManager()));
                    PagerSlidingTabStrip tabs = this.findViewById(R.id.tabs);
                    tabs.setViewPager(pager);
                } else {
                    // Also reached with an empty result array, which Android returns when the
                    // permission request is interrupted.
                    Toast.makeText(this.getApplicationContext(), "permission denied, boo!", Toast.LENGTH_LONG).show();
                }
            default:
        }
    }

}
