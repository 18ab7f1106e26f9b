/*
 * List adapter for ShareActivity's share targets. Position 0 is a fixed Download row whose click
 * shows where the image was saved; every other position shows an installed app's icon and label
 * and shares through ShareActivity.shareTo. appList supplies package names and resolveList the
 * matching ResolveInfo at the same index, so the two lists must stay aligned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.ShareActivity;

import java.util.List;

public class ShareAppAdapter extends BaseAdapter {
    final ShareActivity activity;
    List appList;
    int resourceId;
    PackageManager packageManager;
    private LayoutInflater inflater;
    Context context;
    List resolveList;

    public ShareAppAdapter(ShareActivity activity, Context context, int resource, int textViewResourceId, List appList, List resolveList) {
        super();
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.packageManager = context.getPackageManager();
        this.resourceId = textViewResourceId;
        this.appList = appList;
        this.context = context;
        this.resolveList = resolveList;
    }

    /**
     * The count comes from appList alone, so resolveList must hold at least as many entries.
     */
    public int getCount() {
        return this.appList.size();
    }

    public Object getItem(int position) {
        return this.appList.get(position);
    }

    /**
     * Ids are not stable; every position reports 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        String packageName = (String) this.appList.get(position);
        // A fresh row is inflated on each call, and convertView is not reused.
        View row = this.inflater.inflate(R.layout.share_app_item, null);
        // Position 0 ignores its package name.
        if (position == 0) {
            Drawable appIcon = this.context.getResources().getDrawable(R.mipmap.s_save);
            ((ImageView) row.findViewById(R.id.img_app)).setImageDrawable(appIcon);
            ((TextView) row.findViewById(R.id.txt_app_name)).setText("Download");
            row.setOnClickListener(new FileSavedClickListener(this));
        } else {
            try {
                ApplicationInfo appInfo = this.packageManager.getApplicationInfo(packageName, 0);
                CharSequence appLabel = this.packageManager.getApplicationLabel(appInfo);
                Drawable appIcon = this.packageManager.getApplicationIcon(packageName);
                ((ImageView) row.findViewById(R.id.img_app)).setImageDrawable(appIcon);
                ((TextView) row.findViewById(R.id.txt_app_name)).setText(appLabel);
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package leaves the layout's default icon and text, but the row still
                // gets a share listener.
                e.printStackTrace();
            }
            row.setOnClickListener(new ShareItemClickListener(this, packageName, position));
        }
        return row;
    }
}
