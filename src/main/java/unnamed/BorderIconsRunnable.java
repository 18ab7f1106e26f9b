/*
 * Fills the border icon strip on the UI thread, giving each of its first 22 image views a
 * thumbnail and a click listener that carries the view's position.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.EditActivity2;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

class BorderIconsRunnable implements Runnable {
    final BorderThumbTask task;

    BorderIconsRunnable(BorderThumbTask borderThumbTask) {
        this.task = borderThumbTask;
    }

    @Override
    public void run() {
        LinearLayout linearLayout = this.task.activity.findViewById(R.id.textureIcons);
        for (int i = 0; i < 22; i++) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(i);
            // Slot 0 shows the rounded plain thumbnail and slot i shows effectBitmaps[i - 1],
            // which the thumbnail task fills from the border resources. The strip therefore needs
            // 22 children and the array needs 21 filled entries.
            if (i != 0) {
                imageView.setImageBitmap(EditActivity2.effectBitmaps[i - 1]);
            } else {
                imageView.setImageBitmap(EditActivity2.roundCorners(EffectFragment.thumbnailBitmaps[0], 5));
            }
            imageView.setOnClickListener(new BorderClickListener(this, i));
        }
    }
}
