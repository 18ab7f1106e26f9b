/*
 * Shows a preview of a saved image and offers the apps that can receive it. onCreate attaches and
 * loads a banner and opens an ad dialog. It fetches the ImageItem list only when online, decodes
 * the preview from the imagePath extra (or a bundled picture when started without extras), and
 * finally lists the share targets. loadShareApps fills the horizontal list with package names and
 * ResolveInfo entries kept at matching indexes, or shares at once when exactly one target exists.
 * shareWithApp sends the file as an explicit ACTION_SEND, and the static reloadAd and shareTo let
 * listener objects reach the private dialog and share methods.
 */
package app.alert.mirrorphoto.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.alert.mirrorphoto.R;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppListAdapter;
import unnamed.BannerType;
import unnamed.BannerView;
import unnamed.BitmapLoader;
import unnamed.CustomDialog;
import unnamed.DialogBuilder;
import unnamed.ShareDialogDismissListener;
import unnamed.ImageItem;
import unnamed.ImageUtils;
import unnamed.LoadingDialog;
import unnamed.PhotoListAdapter;
import unnamed.ShareAppAdapter;
import unnamed.ShareListener;

public class ShareActivity extends AppCompatActivity {
  /**
   * Null when the activity is started without extras; shareWithApp needs it set.
   */
  public String imagePath;
  String folderName;
  /**
   * Stays empty unless the device was online in onCreate; showMoreApp shows its grid only when
   * this list has entries.
   */
  ArrayList items = new ArrayList();
  ShareAppAdapter shareAdapter;
  HListView appListView;
  private BannerView bannerView;
  private LoadingDialog loadingDialog;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if(this.bannerView != null) {
      this.bannerView.destroy();
    }

    if(this.loadingDialog != null) {
      this.loadingDialog.dismiss();
    }

  }

  /**
   * Lets ShareListener load a new interstitial once the last one is closed.
   */
  public static void reloadAd(ShareActivity activity) {
    activity.showLoadingDialog();
  }

  /**
   * Lets ShareItemClickListener share the image with the tapped target.
   */
  public static void shareTo(ShareActivity activity, String pName, ResolveInfo resInfo) {
    activity.shareWithApp(pName, resInfo);
  }

  /**
   * Each call replaces the field, so onBackPressed and onDestroy act on the newest dialog.
   */
  private void showLoadingDialog() {
    this.loadingDialog = new LoadingDialog(this, this.getString(R.string.save));
    this.loadingDialog.show();
    this.loadingDialog.setListener(new ShareListener(this));
  }

  @Override
  public void onBackPressed() {
    // loadingDialog is set in onCreate, so it is non-null here; hide leaves the final dismiss to
    // onDestroy.
    if(this.loadingDialog.isShowing()) {
      this.loadingDialog.hide();
    }

    this.finish();
  }

  protected boolean isNetworkConnected() {
    ConnectivityManager connMgr = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_share);
    this.appListView = this.findViewById(R.id.share_app_list);
    this.bannerView = new BannerView(this, this.getString(R.string.share_banner_key), BannerType.BANNER);
    LinearLayout bannerContainer = this.findViewById(R.id.share_banner_container);
    bannerContainer.addView(this.bannerView);
    this.bannerView.load();
    showLoadingDialog();
    // Fetched once: coming online later does not refill items, so showMoreApp keeps giving the
    // connection toast until the activity is created again.
    if(this.isNetworkConnected()) {
      this.items = ImageItem.getItems();
    }

    Bundle bundle = this.getIntent().getExtras();
    if(bundle == null) {
      ImageView imageView = this.findViewById(R.id.imgPhotoPrivew);
      BitmapFactory.Options options = new BitmapFactory.Options();
      // A sample size of 4 quarters each side, so a 2000x1600 image decodes to 500x400, a
      // sixteenth of the pixels.
      options.inSampleSize = 4;
      Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.photo_default, options);
      if(bitmap != null) {
        Log.e("", "preview bitmap width" + bitmap.getWidth());
        imageView.setImageBitmap(bitmap);
      }
    } else {
      this.imagePath = bundle.getString("imagePath");
      this.folderName = bundle.getString("folder");
      ImageView imageView = this.findViewById(R.id.imgPhotoPrivew);
      // The saved file is decoded no larger than the editors' size limit. A failed decode leaves
      // the preview empty.
      Bitmap bitmap = BitmapLoader.decodeFile(this.imagePath, ImageUtils.computeMaxSize(this, 1, 1500.0F));
      if(bitmap != null) {
        Log.e("", "preview bitmap width" + bitmap.getWidth());
        imageView.setImageBitmap(bitmap);
      }
    }

    Log.e("", "onCreate 2");
    ActionBar actionBar = this.getSupportActionBar();
    if(actionBar == null) {
      Log.e("", "getSupportActionBar null");
    } else {
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setTitle("Share");
      Log.e("", "getSupportActionBar not null");
    }

    Log.e("", "onCreate 3");
    // Runs last because the single-target branch in loadShareApps needs imagePath, which is set
    // above.
    this.loadShareApps();
  }

  public void showMoreApp(View view) {
    // A new dialog is built on each tap but shown only when items has entries; otherwise only a
    // toast appears.
    CustomDialog customDialog = (new DialogBuilder(this)).backgroundColorRes(android.R.color.transparent).customView(R.layout.custom_dialog, false).build();
    customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    GridView gridView = customDialog.getCustomView().findViewById(R.id.list_img);
    gridView.setSelection(1);
    RelativeLayout dismissButton = customDialog.getCustomView().findViewById(R.id.btnDisMiss);
    dismissButton.setOnClickListener(new ShareDialogDismissListener(this, customDialog));
    if(this.items.size() > 0) {
      PhotoListAdapter adapter = new PhotoListAdapter(this, this.items);
      gridView.setAdapter(adapter);
      customDialog.show();
    } else {
      Toast.makeText(this, "Sorry,check your connection  !", Toast.LENGTH_LONG).show();
    }

  }

  private void shareWithApp(String pName, ResolveInfo resInfo) {
    // new File throws on a null imagePath, so this needs the extra. Setting the component and the
    // package together aims the intent at the one chosen activity.
    Uri uri = Uri.fromFile(new File(this.imagePath));
    Intent share = new Intent();
    share.setComponent(new ComponentName(pName, resInfo.activityInfo.name));
    share.setAction(Intent.ACTION_SEND);
    share.setType("image/*");
    share.putExtra(Intent.EXTRA_STREAM, uri);
    share.setPackage(pName);
    this.startActivity(share);
  }

  public void loadShareApps() {
    List packArray = new ArrayList();
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("image/*");
    List resInfo = new ArrayList();
    // Flags 0 returns every activity that handles an image send. packArray gets each one's package
    // name in the same order, so a package with two such activities appears twice.
    List activities = this.getPackageManager().queryIntentActivities(sendIntent, 0);
    resInfo.addAll(activities);
    if(!activities.isEmpty()) {
      System.out.println("Have package");
      for(Iterator iterator = activities.iterator(); iterator.hasNext(); ) {
        ResolveInfo info = (ResolveInfo)iterator.next();
        packArray.add(info.activityInfo.packageName);
      }
    }

    // With several targets let the user pick, with exactly one share directly, if there is an image
    if(packArray.size() > 1) {
      new AppListAdapter(this, this, android.R.layout.select_dialog_item, android.R.id.text1, packArray);
      // Row 0 of ShareAppAdapter is "Download": it gets its own slot, so every target keeps a row.
      packArray.add(0, "");
      resInfo.add(0, null);
      // Example: three targets give packArray and resInfo four entries each, with the placeholders
      // at index 0 and p1, p2, p3 beside r1, r2, r3 at indexes 1 to 3.
      this.shareAdapter = new ShareAppAdapter(this, this, android.R.layout.select_dialog_item, android.R.id.text1, packArray, resInfo);
      this.appListView.setAdapter(this.shareAdapter);
    } else if(packArray.size() == 1 && this.imagePath != null) {
      // Zero targets, or one target without an image path, leave the list with no adapter.
      this.shareWithApp((String)packArray.get(0), (ResolveInfo)activities.get(0));
    }

  }
}
