/*
 * Fills the frame icon strip on the UI thread, giving each of its first 35 image views a thumbnail
 * and a click listener that carries the view's position.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.EditActivity2;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

class FrameIconsRunnable implements Runnable {
    final FrameThumbTask task;

    FrameIconsRunnable(FrameThumbTask frameThumbTask) {
        this.task = frameThumbTask;
    }

    @Override
    public void run() {
        LinearLayout linearLayout = this.task.activity.findViewById(R.id.frameIcons);
        for (int i = 0; i < 35; i++) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(i);
            // Slot 0 shows the rounded plain thumbnail and slot i shows overlayBitmaps[i - 1],
            // which the thumbnail task fills from the frame resources. The strip therefore needs
            // 35 children and the array needs 34 filled entries.
            if (i != 0) {
                imageView.setImageBitmap(EditActivity2.overlayBitmaps[i - 1]);
            } else {
                imageView.setImageBitmap(EditActivity2.roundCorners(EffectFragment.thumbnailBitmaps[0], 5));
            }
            imageView.setOnClickListener(new FrameClickListener(this, i));
        }
    }
}
