/*
 * Click listener for one share row: it passes the activity, the row's package name and the
 * ResolveInfo at the row's position to ShareActivity.shareTo.
 */
package unnamed;

import android.content.pm.ResolveInfo;
import android.view.View;

import app.alert.mirrorphoto.activity.ShareActivity;

class ShareItemClickListener implements View.OnClickListener {
    final ShareAppAdapter adapter;
    final String packageName;
    final int position;

    ShareItemClickListener(ShareAppAdapter shareAppAdapter, String packageName, int position) {
        this.adapter = shareAppAdapter;
        this.packageName = packageName;
        this.position = position;
    }

    public void onClick(View v) {
        // The position indexes resolveList directly, so it must line up with appList.
        ShareActivity.shareTo(this.adapter.activity, this.packageName, (ResolveInfo) this.adapter.resolveList.get(this.position));
    }
}
