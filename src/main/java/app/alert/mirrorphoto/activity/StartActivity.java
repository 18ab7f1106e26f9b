/*
 * Runs the launch screen. It shows a loading dialog, asks for permission to write external
 * storage, and fills appList, which showMoreApp later shows in a grid dialog. The signing
 * certificate is hashed into packageSignature. decrypt uses that hash as its key, and loadAppList
 * uses decrypt to build the address it posts to, appending one ImageItem for each JSON entry it
 * gets back. A back press with a network builds an ad dialog whose views bindNativeAd fills from a
 * native ad; without a network it shows a plain exit confirmation. The static accessors let
 * outside helper classes read and set the private ad fields.
 */
package app.alert.mirrorphoto.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.MediaView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.alert.mirrorphoto.R;
import unnamed.ResetAdsLoadedRunnable;
import unnamed.AdLoadListener;
import unnamed.ExitListener;
import unnamed.StartExitClickListener;
import unnamed.DialogDismissListener;
import unnamed.ActionClickListener;
import unnamed.StartDialogDismissListener;
import unnamed.LoadAppsTask;
import unnamed.PhotoListAdapter;
import unnamed.AesCipher;
import unnamed.ImageItem;
import unnamed.CustomDialog;
import unnamed.DialogBuilder;
import unnamed.AdLoader;
import unnamed.LoadingDialog;
import unnamed.NativeAdData;
import unnamed.AdSize;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class StartActivity extends AppCompatActivity {


    private static final String TAG = StartActivity.class.getSimpleName();
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Raw list of ImageItem. onCreate replaces it with ImageItem.getItems() when online, and
     * loadAppList appends to it. showMoreApp opens its grid only when the list is non-empty.
     */
    public ArrayList appList = new ArrayList();
    public GridView gridView;
    public CustomDialog dialog;
    public LinearLayout dialogLayout;
    public Context context;
    /**
     * Stays empty until onCreate computes the hash, and decrypt uses it as the key, so decrypt
     * must not run before then.
     */
    String packageSignature = "";
    public boolean adsLoaded = false;
    private final Runnable retryTask = new ResetAdsLoadedRunnable(this);
    private AdLoader bannerAd;
    private LoadingDialog adManager;
    private DisplayMetrics displayMetrics;
    private NativeAdData nativeAd;
    private LayoutInflater inflater;
    private LinearLayout nativeAdLayout;

    /**
     * Static accessors used from outside the activity to reach private ad state; each setter
     * returns the value it stored.
     */
    public static LinearLayout setNativeAdLayout(StartActivity activity, LinearLayout layout) {
        activity.nativeAdLayout = layout;
        return layout;
    }

    public static AdLoader setBannerAd(StartActivity activity, AdLoader ad) {
        activity.bannerAd = ad;
        return ad;
    }

    public static NativeAdData getNativeAd(StartActivity activity) {
        return activity.nativeAd;
    }

    public static LayoutInflater getInflater(StartActivity activity) {
        return activity.inflater;
    }

    public static LinearLayout getNativeAdLayout(StartActivity activity) {
        return activity.nativeAdLayout;
    }

    public static AdLoader getBannerAd(StartActivity activity) {
        return activity.bannerAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        context = this;
        packageSignature = computeSignatureHash();

        // The progress dialog goes up before anything else happens, so it covers the permission
        // request and the list loading.
        initAdManager();
        displayMetrics = new DisplayMetrics();


        // Request code 112 must match the case in onRequestPermissionsResult, which re-asks while
        // the permission stays denied.
        boolean hasPermission = (ContextCompat.checkSelfPermission(StartActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(StartActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    112);
        }
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        // inflater and the preset list are set up only when online; offline, the lyt_card view is
        // made visible instead.
        if (isNetworkAvailable()) {
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            appList = ImageItem.getItems();
        } else {
            findViewById(R.id.lyt_card).setVisibility(View.VISIBLE);
        }

        // The task is started whether or not a network is up.
        new LoadAppsTask(StartActivity.this).execute("");


        context = this.getApplicationContext();
    }

    public void goNext(View v) {
        startActivity(new Intent(this, MainActivity.class));
    }


    /**
     * Hashes each signing certificate with MD5 and Base64, so only the last signature's hash is
     * kept. If anything throws before a hash is made, the result stays "". Base64 flag 0 is
     * DEFAULT, which ends the output with a newline. For example, a 16-byte digest becomes 24
     * characters ending in "==", plus the newline, which trim removes.
     */
    private String computeSignatureHash() {
        String signatureHash = "";
        try {
            Signature[] signs = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature s : signs) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(s.toByteArray());
                signatureHash = new String(Base64.encode(md.digest(), 0));
            }

            signatureHash = signatureHash.trim();

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return signatureHash;
    }


    /**
     * Returns "" when AesCipher throws, for example when packageSignature does not fit as a key.
     */
    public String decrypt(String message) {
        String str = "";
        try {
            str = AesCipher.decryptString(packageSignature, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Blocks on a network round trip and appends to appList. A failure at any step is caught and
     * logged, and items added before the failure stay in the list.
     */
    public void loadAppList() {
        HttpClient client = new DefaultHttpClient();

        try {

            HttpPost post = new HttpPost(decrypt("18665ABAFAE96028E6DC8FCC0529A3B419AA453D5F41EA2B319EA59330501205FDD57A33DC62348692BF6D0EDAFCEE74"));

            List<NameValuePair> params = new ArrayList<>(3);

            // The form body carries only one field, pid, set to this app's package name.
            params.add(new BasicNameValuePair("pid", getPackageName()));


            try {

                post.setEntity(new UrlEncodedFormEntity(params));

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // If execute throws, resp stays null; the next line then throws NullPointerException,
            // which the final catch handles, so nothing is added.
            HttpResponse resp = null;
            try {
                resp = client.execute(post);
            } catch (IOException e) {
                e.printStackTrace();
            }

            String respStr = EntityUtils.toString(resp.getEntity());


            Log.w("msg", "" + respStr.toString());

            JSONObject json = null;
            try {
                json = new JSONObject(respStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A missing "app_list" key, or a null json after a parse failure, throws and ends the
            // loop early through the catches below.
            JSONArray jsonArray = json.getJSONArray("app_list");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String app_name = jsonObject.getString("app_name");
                String package_name = jsonObject.getString("package_name");
                // Each entry is mapped as app_name to name, package_name to path and infinity_icon
                // to description; any missing key throws JSONException.
                String icon = jsonObject.getString("infinity_icon");

                ImageItem item = new ImageItem();
                item.setName(app_name);
                item.setPath(package_name);
                item.setDescription(icon);
                appList.add(item);
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including failures, so the client's connections are always
            // released.
            client.getConnectionManager().shutdown();
        }

    }

    /**
     * Asks again under code 112, the same code onCreate uses, for as long as the permission stays
     * denied, unless the user chose never to be asked again.
     */
    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        switch (code) {
            case 112:
                boolean hasPermission = (ContextCompat.checkSelfPermission(StartActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                if (!hasPermission && ActivityCompat.shouldShowRequestPermissionRationale(StartActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(StartActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            112);
                }
                break;
            default:
        }
    }

    /**
     * Shows a modal progress dialog with the progress_msg text; it is kept in adManager.
     */
    private void initAdManager() {
        adManager = new LoadingDialog(StartActivity.this, getString(R.string.progress_msg));
        adManager.show();
    }

    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            // The dialog is stored in the field because bindNativeAd later looks up the exit,
            // dismiss and install buttons in its custom view.
            dialog = new DialogBuilder(this).customView(R.layout.ad_dialog, false).build();
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogLayout = dialog.getView().findViewById(R.id.native_ad_container_1);
            // The native ad is created again and given a fresh AdLoadListener on every back press.
            nativeAd = new NativeAdData(this, getString(R.string.facebook_native_ad_placement_id));
            nativeAd.setAdListener(new AdLoadListener(this));
            nativeAd.loadAd();
            dialog.show();
        } else {
            // Offline path: only the positive "Exit" button has a listener, ExitListener.
            new DialogBuilder(this).title(R.string.app_name).content("Are you sure to exit ?").positiveText("Exit")
                    .negativeText(android.R.string.cancel).onPositive(new ExitListener(this)).build().show();
        }
    }

    /**
     * Requires dialog to have been built by onBackPressed. The ad's icon, title, body and media
     * views come from nativeAdLayout, while the exit, dismiss and install buttons come from the
     * dialog's custom view.
     */
    public void bindNativeAd(NativeAdData ad, LinearLayout nativeAdLayout, Context ctx) {

        ImageView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView btnExit = dialog.getCustomView().findViewById(R.id.btn_exit);
        TextView btnDismiss = dialog.getCustomView().findViewById(R.id.btn_dismiss);

        btnExit.setOnClickListener(new StartExitClickListener(this));
        btnDismiss.setOnClickListener(new DialogDismissListener(this));
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);


        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdCallToAction = dialog.getCustomView().findViewById(R.id.btn_install);
        nativeAdCallToAction.setText(ad.getCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        nativeAdCallToAction.setOnClickListener(new ActionClickListener(this, ad, nativeAdCallToAction));

        nativeAdBody.setText(ad.getBody());
        nativeAdTitle.setText(ad.getTitle());

        NativeAdData.downloadAndDisplayImage(ad.getIcon(), nativeAdIcon);

        AdSize adSize = ad.getCoverImage();
        int adWidth = adSize.getWidth();
        int adHeight = adSize.getHeight();
        Display display = ((WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // Scales the cover to screen width, capped at a third of screen height. For example, width
        // 1080 and a 1200x628 cover give a ratio of 0.9 and a height of 565, under the cap of
        // 1920/3 = 640. A 600x600 cover gives 1080, which is cut to 640.
        double mediaWidth = adWidth, mediaHeight = adHeight;
        double ratio = width / mediaWidth;
        int scaledHeight = (int) (ratio * mediaHeight);

        scaledHeight = Math.min(scaledHeight, (displayMetrics.heightPixels / 3));

        nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(width, scaledHeight));
        nativeAdMedia.setNativeAd(ad);


        // Registers the whole layout with the ad so taps on it are handled as ad interactions.
        ad.registerViewForInteraction(nativeAdLayout);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network exists, so the null check must come
        // first.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds a new transparent dialog on each call, then either binds appList to its grid and
     * shows it, or shows a toast when the list is empty.
     */
    public void showMoreApp(View v) {
        CustomDialog detailsDialog = new DialogBuilder(this).backgroundColorRes(android.R.color.transparent).customView(R.layout.custom_dialog, false).build();

        detailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        GridView gridView = detailsDialog.getCustomView().findViewById(R.id.list_img);
        gridView.setSelection(1);

        RelativeLayout dismiss = detailsDialog.getCustomView().findViewById(R.id.btnDisMiss);
        dismiss.setOnClickListener(new StartDialogDismissListener(this, detailsDialog));


        if (appList.size() > 0) {
            PhotoListAdapter photoAdapter = new PhotoListAdapter(this, appList);
            gridView.setAdapter(photoAdapter);
            detailsDialog.show();

        } else {
            Toast.makeText(context, "Sorry,check your connection  !", Toast.LENGTH_LONG).show();

        }


    }


}
