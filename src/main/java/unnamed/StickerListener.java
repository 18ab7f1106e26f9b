/*
 * Reacts to a sticker view being selected by raising it above its siblings in the sticker layer.
 * Selecting sticker data has no effect here.
 */
package unnamed;

import android.os.Build;

import app.alert.mirrorphoto.activity.NextActivity;
import app.alert.mirrorphoto.sticker1.StickerData;

public class StickerListener implements StickerViewSelectedListener {
    final NextActivity activity;

    public StickerListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onStickerDataSelected(StickerData stickerData) {
    }

    @Override
    public void onStickerSelected(StickerView stickerView) {
        stickerView.bringToFront();
        stickerView.bringToFront();
        // Older platforms do not re-layout the parent after bringToFront()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // stickerLayer is a static shared with NextActivity and must already be set, which
            // StickerLoader does when it adds stickers.
            NextActivity.stickerLayer.requestLayout();
        }
    }
}
