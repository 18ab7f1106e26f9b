/*
 * Turns the sticker ids chosen in a gallery into sticker views on NextActivity's overlay layer,
 * then hides the sticker fragment. For each id it decodes the drawable into a StickerView that
 * uses shared cancel and zoom icons and the static selection listener, and adds that view to the
 * static stickerLayer. Dismissing the gallery only hides the fragment.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.NextActivity;

public class StickerLoader implements GalleryCallback {
    final NextActivity activity;

    public StickerLoader(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onSelected(int[] stickerIds) {
        // The two control icons are decoded once and shared by every sticker created in this call.
        Bitmap cancelIcon = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.ic_action);
        Bitmap zoomIcon = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.sactscale);
        // An empty id array adds no views, but the fragment below is still hidden.
        for (int i = 0; i < stickerIds.length; i++) {
            StickerView stickerView = new StickerView(NextActivity.activityContext, BitmapFactory.decodeResource(this.activity.getResources(), stickerIds[i]), null, cancelIcon, zoomIcon, stickerIds[i]);
            stickerView.setStickerViewSelectedListener(NextActivity.stickerListener);
            // The static layer is looked up lazily from overlay_layout on first use and then
            // reused by later calls.
            if (NextActivity.stickerLayer == null) {
                NextActivity.stickerLayer = this.activity.findViewById(R.id.overlay_layout);
            }
            NextActivity.stickerLayer.addView(stickerView);
        }
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // The fragment is looked up by its tag only when the field is unset. onDismiss has no such
        // fallback and relies on the field already being set.
        if (this.activity.stickerFragment == null) {
            this.activity.stickerFragment = (StickerFragment) supportFragmentManager.findFragmentByTag("myFragmentTag");
        }
        supportFragmentManager.beginTransaction().hide(this.activity.stickerFragment).commit();
    }

    @Override
    public void onDismiss() {
        this.activity.getSupportFragmentManager().beginTransaction().hide(this.activity.stickerFragment).commit();
    }
}
