/*
 * Prerenders the preview thumbnails shown by the frame, border and light icon strips. onPreExecute
 * allocates three static bitmap arrays. The background step crops the source image to a centred
 * square and draws it into a 160x130 bitmap for each resource entry after the first. It then
 * applies that frame, border or overlay and stores a rounded copy. The icon runnables later read
 * icon i from index i - 1, and onThumbsSaved hides the progress bar.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.EditActivity2;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class ThumbnailTask extends BaseAsyncTask {
    final EditActivity2 activity;

    @Override
    protected Object doInBackground(Object[] params) {
        return generateThumbnails((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onThumbsSaved((Void) obj);
    }

    ThumbnailTask(EditActivity2 editActivity2) {
        this.activity = editActivity2;
    }

    protected Void generateThumbnails(Void... params) {
        int imageWidth = EffectFragment.width;
        int imageHeight = EffectFragment.width;
        float scale = Math.max(imageWidth, imageHeight) / this.activity.getResources().getDimension(R.dimen.thumb_size);
        int scaledWidth = (int) (imageWidth / scale);
        int scaledHeight = (int) (imageHeight / scale);
        Paint paint = new Paint();
        int srcWidth = EffectFragment.width;
        int srcHeight = EffectFragment.height;
        int left = 0;
        int top = 0;
        int right = srcWidth;
        // Centred square crop of the source image
        if (srcWidth >= srcHeight) {
            // For a 1000x600 source, left = 200 and right = 800, which gives a 600x600 square. For
            // a 600x1000 source, top = 200 and srcHeight becomes 800, which then serves as the
            // crop's bottom edge.
            left = (srcWidth - srcHeight) / 2;
            right = (srcWidth + srcHeight) / 2;
        } else {
            top = (srcHeight - srcWidth) / 2;
            srcHeight = (srcHeight + srcWidth) / 2;
        }
        Rect thumbRect = new Rect(0, 0, 160, 130);
        Rect cropRect = new Rect(left, top, right, srcHeight);
        int effectIndex = 0;
        int frameIndex = 0;
        int overlayIndex = 0;
        // Entry 0 of each resource list is skipped because icon 0 shows the plain thumbnail. Entry
        // i lands at index i - 1, so the last slot of each array stays null.
        for (int i = 1; i < EffectResources.frames.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(160, 130, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawBitmap(EffectFragment.sourceBitmap, cropRect, thumbRect, paint);
            this.activity.applyOverlayLayer(bitmap, i, false);
            EditActivity2.overlayBitmaps[frameIndex] = EditActivity2.roundCorners(bitmap, 5);
            // Only the rounded copy is stored, so recycling the scratch bitmap here relies on
            // roundCorners returning a new bitmap.
            bitmap.recycle();
            frameIndex++;
        }
        for (int i = 1; i < EffectResources.borders.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(160, 130, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawBitmap(EffectFragment.sourceBitmap, cropRect, thumbRect, paint);
            this.activity.applyBlendLayer(bitmap, i, false);
            EditActivity2.effectBitmaps[effectIndex] = EditActivity2.roundCorners(bitmap, 5);
            bitmap.recycle();
            effectIndex++;
        }
        for (int i = 1; i < EffectResources.overlays.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(160, 130, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawBitmap(EffectFragment.sourceBitmap, cropRect, thumbRect, paint);
            // Each overlay is blended from its own bitmap, using the mode that EffectFragment
            // gives for that index, and that bitmap is recycled after each use.
            Bitmap overlayBitmap = EditActivity2.getOverlayBitmap(i);
            EditActivity2.applyOverlayBlend(overlayBitmap, bitmap, EffectFragment.getOverlayMode(i));
            overlayBitmap.recycle();
            Log.e(EffectFragment.TAG, "i = " + i);
            EditActivity2.blendBitmaps[overlayIndex] = EditActivity2.roundCorners(bitmap, 5);
            overlayIndex++;
            bitmap.recycle();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        // These arrays must exist before generateThumbnails writes into them. Each is sized by its
        // own resource list, and the strips read up to indexes 33, 20 and 24, so frames, borders
        // and overlays need at least 35, 22 and 26 entries.
        EditActivity2.overlayBitmaps = new Bitmap[EffectResources.frames.length];
        EditActivity2.blendBitmaps = new Bitmap[EffectResources.overlays.length];
        EditActivity2.effectBitmaps = new Bitmap[EffectResources.borders.length];
    }

    protected void onThumbsSaved(Void result) {
        // INVISIBLE rather than GONE, so the bar keeps its layout space.
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        Log.e(EffectFragment.TAG, "Save Thumb Task finished!");
    }
}
