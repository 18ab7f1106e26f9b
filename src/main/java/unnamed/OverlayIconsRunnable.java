/*
 * Fills the light icon strip on the UI thread, giving each of its first 26 image views a thumbnail
 * and a click listener that carries the view's position.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.EditActivity2;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

class OverlayIconsRunnable implements Runnable {
    final OverlayThumbTask task;

    OverlayIconsRunnable(OverlayThumbTask overlayThumbTask) {
        this.task = overlayThumbTask;
    }

    @Override
    public void run() {
        LinearLayout linearLayout = this.task.activity.findViewById(R.id.lightIcons);
        for (int i = 0; i < 26; i++) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(i);
            // Slot 0 shows the rounded plain thumbnail and slot i shows blendBitmaps[i - 1], which
            // the thumbnail task fills from the overlay resources. The strip therefore needs 26
            // children and the array needs 25 filled entries.
            if (i != 0) {
                imageView.setImageBitmap(EditActivity2.blendBitmaps[i - 1]);
            } else {
                imageView.setImageBitmap(EditActivity2.roundCorners(EffectFragment.thumbnailBitmaps[0], 5));
            }
            imageView.setOnClickListener(new OverlayClickListener(this, i));
        }
    }
}
