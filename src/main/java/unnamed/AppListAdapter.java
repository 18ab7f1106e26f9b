/*
 * ArrayAdapter of package names for ShareActivity's list. ArrayAdapter builds each row, and its
 * text view is then overwritten with the installed app's label and icon, looked up through
 * PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.alert.mirrorphoto.activity.ShareActivity;

import java.util.List;

public class AppListAdapter extends ArrayAdapter<String> {
    final ShareActivity activity;
    List appList;
    int resourceId;
    PackageManager packageManager;

    public AppListAdapter(ShareActivity activity, Context context, int resource, int textViewResourceId, List appList) {
        super(context, resource, textViewResourceId, appList);
        this.activity = activity;
        this.packageManager = context.getPackageManager();
        this.resourceId = textViewResourceId;
        this.appList = appList;
    }

    /**
     * resourceId is the text view id inside the row, the same id handed to super, so findViewById
     * finds the view ArrayAdapter already filled with the package name string.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        String packageName = (String) this.appList.get(position);
        View row = super.getView(position, convertView, parent);
        try {
            ApplicationInfo appInfo = this.packageManager.getApplicationInfo(packageName, 0);
            CharSequence label = this.packageManager.getApplicationLabel(appInfo);
            Drawable appIcon = this.packageManager.getApplicationIcon(packageName);
            TextView textViewName = row.findViewById(this.resourceId);
            textViewName.setText(label);
            // The icon sits left of the label at its own size; the 12 dp gap below becomes 24 px
            // on a screen with density 2.0, since applyDimension multiplies dp by the density.
            textViewName.setCompoundDrawablesWithIntrinsicBounds(appIcon, null, null, null);
            // The gap is 12 dp converted to pixels for this display.
            textViewName.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, getContext().getResources().getDisplayMetrics()));
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed makes the lookup throw; the row is still returned,
            // showing the package name text ArrayAdapter set.
            e.printStackTrace();
        }
        return row;
    }
}
