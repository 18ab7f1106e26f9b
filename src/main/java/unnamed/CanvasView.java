/*
 * Square photo canvas for NextActivity. The static NextActivity.photoBitmap is fitted into a
 * centred square, panned with one finger and zoomed by ScaleListener through displayMatrix, and it
 * sits above either a white square or a blurred, cover-fitted copy of itself. onDraw and saveImage
 * paint the same layers in the same order, so the saved JPEG matches the screen; saveImage also
 * renders the sticker layer's children and crops to the square. photoBitmap must be set before
 * construction, because the constructor reads its size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Environment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.NextActivity;
import app.alert.mirrorphoto.canvastext.TextData;
import app.alert.mirrorphoto.sticker1.StickerData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CanvasView extends View {
    final NextActivity activity;
    Paint backgroundPaint;
    Paint bitmapPaint;
    Bitmap backgroundBitmap;
    /**
     * Blurred copy of the photo made by setImage, drawn only in mode 1 with imageMatrix.
     */
    Bitmap overlayBitmap;
    Paint strokePaint;
    Paint fillPaint;
    /**
     * Maps photoBitmap and backgroundBitmap into view coordinates; the constructor sets a contain
     * fit, and drags and ScaleListener post further changes onto it.
     */
    Matrix displayMatrix;
    Matrix baseMatrix = new Matrix();
    Matrix extraMatrix = new Matrix();
    /**
     * 0 paints a white square behind the photo, 1 paints overlayBitmap instead; setImage switches
     * to 1.
     */
    int mode = 0;
    CpuBlurHelper blurHelper;
    private int blurRadius = 14;
    int viewWidth;
    int viewHeight;
    /**
     * squareWidth and squareHeight are both the view's shorter side, and offsetX and offsetY
     * centre that square, so one offset is 0 on a non-square view.
     */
    int squareHeight;
    int squareWidth;
    int offsetX;
    int offsetY;
    Matrix imageMatrix;
    Matrix tempMatrix = new Matrix();
    float imageWidth;
    float imageHeight;
    float[] pointBuffer = new float[2];
    PointF centerPoint = new PointF();
    private GestureDetector tapDetector;
    float touchX;
    float touchY;
    /**
     * Pointer whose moves pan the photo; 1 is the value written back on up and on cancel.
     */
    private int activePointerId = 1;
    float[] matrixValues = new float[9];
    float scaleFactor = 1.0f;

    /**
     * Layers, bottom to top: the white square (mode 0) or the blurred overlay (mode 1), the photo,
     * the background bitmap, then grey bars outside the square that hide anything panned or zoomed
     * past it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (this.mode == 0) {
            canvas.drawRect((float) this.offsetX, (float) this.offsetY, (float) (this.offsetX + this.squareWidth), (float) (this.offsetY + this.squareHeight), this.fillPaint);
        }
        if (!(this.overlayBitmap == null || this.overlayBitmap.isRecycled())) {
            if (this.mode == 1) {
                canvas.drawBitmap(this.overlayBitmap, this.imageMatrix, this.bitmapPaint);
            }
        }
        // photoBitmap is drawn unconditionally, so it must be set before this view is created or
        // drawn.
        canvas.drawBitmap(NextActivity.photoBitmap, this.displayMatrix, this.bitmapPaint);
        if (!(this.backgroundBitmap == null || this.backgroundBitmap.isRecycled())) {
            canvas.drawBitmap(this.backgroundBitmap, this.displayMatrix, this.bitmapPaint);
        }
        // On a tall view (offsetX 0) the bars go above and below the square, and on a wide view
        // (offsetY 0) left and right; a square view takes the first branch, with zero-height bars.
        if (this.offsetX == 0) {
            canvas.drawRect(0.0f, 0.0f, (float) this.viewWidth, (float) this.offsetY, this.backgroundPaint);
            canvas.drawRect((float) this.offsetX, (float) (this.offsetY + this.squareHeight), (float) this.viewWidth, (float) this.viewHeight, this.backgroundPaint);
        } else if (this.offsetY == 0) {
            canvas.drawRect(0.0f, 0.0f, (float) this.offsetX, (float) this.viewHeight, this.backgroundPaint);
            canvas.drawRect((float) (this.offsetX + this.squareHeight), (float) this.offsetY, (float) this.viewWidth, (float) this.viewHeight, this.backgroundPaint);
        }
    }

    /**
     * Static accessor for blurRadius, which setImage overwrites with the blur helper's last radius.
     */
    public static int getBlurRadius(CanvasView view) {
        return view.blurRadius;
    }

    public CanvasView(final NextActivity activity, final Context context, final int viewWidth, final int viewHeight) {
        super(context);
        this.activity = activity;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.bitmapPaint = new Paint();
        this.displayMatrix = new Matrix();
        this.bitmapPaint.setColor(Color.LTGRAY);
        // Example for a 1080x1920 view: the square is 1080 px, offsetX is 0 and offsetY is
        // (1920-1080)/2 = 420.
        this.squareWidth = Math.min(this.viewWidth, this.viewHeight);
        this.squareHeight = this.squareWidth;
        this.offsetX = Math.abs(this.viewWidth - this.squareWidth) / 2;
        this.offsetY = Math.abs(this.viewHeight - this.squareHeight) / 2;
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        this.imageWidth = NextActivity.photoBitmap.getWidth();
        this.imageHeight = NextActivity.photoBitmap.getHeight();
        // Contain fit: the smaller ratio keeps the whole photo inside the square. A 4000x3000
        // photo gets scale min(0.27, 0.36) = 0.27 and becomes 1080x810, and dy = (1080-810)/2 +
        // 420 = 555 centres it vertically.
        final float scale = Math.min(this.squareWidth / this.imageWidth, this.squareHeight / this.imageHeight);
        float dx = (this.squareWidth - this.imageWidth * scale) / 2.0f + this.offsetX;
        final float dy = (this.squareHeight - this.imageHeight * scale) / 2.0f + this.offsetY;
        this.displayMatrix.postScale(scale, scale);
        this.displayMatrix.postTranslate(dx, dy);
        // The scale detector is stored on the activity, and onTouchEvent reads it from there.
        activity.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        this.tapDetector = new GestureDetector(context, new TapGestureListener());
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(Color.parseColor("#ffd0d6d8"));
        this.strokePaint = new Paint();
        this.strokePaint.setColor(Color.YELLOW);
        this.strokePaint.setStrokeWidth(20.0f);
        this.imageMatrix = new Matrix();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setColor(Color.WHITE);
    }

    /**
     * Called from SaveImageTask's background step. It renders the square region into a new bitmap,
     * writes it as a JPEG at quality 90 and returns the path; the path is returned even when
     * writing failed, because I/O errors are only printed.
     */
    final String saveImage() {
        final float maxSide = Math.max(this.squareHeight, this.squareWidth);
        // Output scale relative to on-screen pixels: if getMaxDimension returned 2048 for a 1080
        // px square, scale is about 1.896 and the output is about 2048 px per side.
        final float scale = ImageUtils.getMaxDimension(NextActivity.activityContext, 2048f) / maxSide;
        int newBtmWidth = (int) (scale * this.squareWidth);
        int newBtmHeight = (int) (scale * this.squareHeight);
        // A non-positive size, for example from a zero scale, falls back to the on-screen square
        // size.
        if (!(newBtmWidth > 0)) {
            Log.e(NextActivity.TAG, "newBtmWidth");
            newBtmWidth = this.squareWidth;
        }
        if (!(newBtmHeight > 0)) {
            Log.e(NextActivity.TAG, "newBtmHeight");
            newBtmHeight = this.squareHeight;
        }
        Bitmap newBtm = Bitmap.createBitmap(newBtmWidth, newBtmHeight, Bitmap.Config.ARGB_8888);
        Canvas newBtmCanvas = new Canvas(newBtm);
        final Matrix mTmp = new Matrix();
        mTmp.reset();
        // Translating by the negative offsets and then scaling maps the on-screen square onto the
        // bitmap, so the draws below reuse view coordinates and the screen's matrices unchanged.
        mTmp.postTranslate(-this.offsetX, -this.offsetY);
        mTmp.postScale(scale, scale);
        newBtmCanvas.setMatrix(mTmp);
        if (this.mode == 0) {
            newBtmCanvas.drawRect((float) this.offsetX, (float) this.offsetY, (float) (this.offsetX + this.squareWidth), (float) (this.offsetY + this.squareHeight), this.fillPaint);
        }
        if (!(this.overlayBitmap == null || this.overlayBitmap.isRecycled())) {
            if (this.mode == 1) {
                newBtmCanvas.drawBitmap(this.overlayBitmap, this.imageMatrix, this.bitmapPaint);
            }
        }
        newBtmCanvas.drawBitmap(NextActivity.photoBitmap, this.displayMatrix, this.bitmapPaint);
        if (!(this.backgroundBitmap == null || this.backgroundBitmap.isRecycled())) {
            newBtmCanvas.drawBitmap(this.backgroundBitmap, this.displayMatrix, this.bitmapPaint);
        }
        // Each child of the sticker layer gets its own matrix composed with the same
        // crop-and-scale; children that are neither StickerView nor TextStickerView are skipped.
        for (int i = 0; i < NextActivity.stickerLayer.getChildCount(); i++) {
            Matrix matrix = new Matrix();
            StickerData data = null;
            View child = NextActivity.stickerLayer.getChildAt(i);
            if (child instanceof StickerView) {
                StickerView stickerView = (StickerView) child;
                data = stickerView.getStickerData();
                matrix.set(data.getMatrix());
                matrix.postTranslate(-this.offsetX, -this.offsetY);
                matrix.postScale(scale, scale);
                newBtmCanvas.setMatrix(matrix);
                if (stickerView.stickerBitmap != null && !stickerView.stickerBitmap.isRecycled()) {
                    newBtmCanvas.drawBitmap(stickerView.stickerBitmap, data.offsetX, data.offsetY, stickerView.stickerPaint);
                }
            } else if (child instanceof TextStickerView) {
                TextData textData = ((TextStickerView) child).getTextData();
                // Small text keeps an identity matrix before the crop transform, so it is drawn in
                // plain view coordinates.
                if (!textData.isSmallText()) {
                    matrix.set(textData.getMatrix());
                }
                matrix.postTranslate(-this.offsetX, -this.offsetY);
                matrix.postScale(scale, scale);
                newBtmCanvas.setMatrix(matrix);
                UndoManager.drawText(newBtmCanvas, textData, this.viewWidth);
            }
        }
        // The file is named with the current time in milliseconds and placed under the app_folder
        // string appended to the external storage directory; mkdirs creates any missing folders.
        String filePath = Environment.getExternalStorageDirectory().toString() + this.activity.getString(R.string.app_folder) + System.currentTimeMillis() + ".jpg";
        new File(filePath).getParentFile().mkdirs();
        try {
            OutputStream os = new FileOutputStream(filePath);
            newBtm.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        newBtm.recycle();
        return filePath;
    }

    /**
     * Switches to mode 1 and replaces the overlay with a blurred copy of photoBitmap.
     */
    public void setImage(int blurDepth) {
        // The helper is created on first use and reused on later calls.
        if (this.blurHelper == null) {
            this.blurHelper = new CpuBlurHelper();
        }
        this.mode = 1;
        this.overlayBitmap = this.blurHelper.blur(NextActivity.photoBitmap, blurDepth);
        this.blurRadius = this.blurHelper.getLastRadius();
        // A cover fit through fitMatrix makes the blur fill the whole square; postInvalidate lets
        // this run off the UI thread.
        fitMatrix(this.imageMatrix, this.overlayBitmap.getWidth(), this.overlayBitmap.getHeight());
        postInvalidate();
    }

    /**
     * Cover fit: the larger ratio fills the square and crops the overflow evenly. A 4000x3000
     * bitmap in a 1080 px square gets scale max(0.27, 0.36) = 0.36, becomes 1440x1080 and is
     * shifted by (1080-1440)/2 = -180 px horizontally.
     */
    void fitMatrix(Matrix imageMatrix, float width, float height) {
        imageMatrix.reset();
        float scale = Math.max(this.squareWidth / width, this.squareHeight / height);
        float widthr = (this.squareWidth - (width * scale)) / 2.0f;
        float heightr = (this.squareHeight - (height * scale)) / 2.0f;
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(this.offsetX + widthr, this.offsetY + heightr);
    }

    /**
     * Returns the on-screen centre of photoBitmap under displayMatrix, reusing one PointF that the
     * next call overwrites.
     */
    PointF getCenterPoint() {
        if (this.centerPoint == null) {
            this.centerPoint = new PointF();
        }
        if (this.pointBuffer == null) {
            this.pointBuffer = new float[2];
        }
        // Maps the photo's own centre through displayMatrix, so ScaleListener zooms around where
        // the photo currently appears rather than around the gesture focus.
        this.pointBuffer[0] = this.imageWidth / 2.0f;
        this.pointBuffer[1] = this.imageHeight / 2.0f;
        this.displayMatrix.mapPoints(this.pointBuffer);
        this.centerPoint.set(this.pointBuffer[0], this.pointBuffer[1]);
        return this.centerPoint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int keptIndex = 0;
        // Both detectors see each event delivered here before the pan logic runs.
        this.activity.scaleDetector.onTouchEvent(ev);
        this.tapDetector.onTouchEvent(ev);
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                float x = ev.getX();
                float y = ev.getY();
                // A down outside the square returns false, so Android delivers the rest of that
                // gesture elsewhere, and this view neither pans nor scales on it.
                if (x >= ((float) this.offsetX) && y >= ((float) this.offsetY) && x <= ((float) (this.offsetX + this.squareWidth)) && y <= ((float) (this.offsetY + this.squareHeight))) {
                    this.touchX = x;
                    this.touchY = y;
                    this.activePointerId = ev.getPointerId(0);
                    break;
                }
                return false;
            case MotionEvent.ACTION_UP:
                this.activePointerId = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with a single pointer and no pinch in progress, moving the photo by
                // the change since the last event; otherwise control falls through to the cancel
                // case, which sets activePointerId back to 1.
                if (!this.activity.scaleDetector.isInProgress() && ev.getPointerCount() <= 1) {
                    int pointerIndex = ev.findPointerIndex(this.activePointerId);
                    x = ev.getX(pointerIndex);
                    y = ev.getY(pointerIndex);
                    this.displayMatrix.postTranslate(x - this.touchX, y - this.touchY);
                    this.touchX = x;
                    this.touchY = y;
                    break;
                }
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = 1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Index of the pointer that went up. The kept index is the other of the first two:
                // lifted 0 keeps 1, and lifted 1 or 2 keeps 0.
                int liftedIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (ev.getPointerId(liftedIndex) == this.activePointerId || ev.getPointerCount() == 2) {
                    // the active pointer went up, or one of two did (a two-finger move resets the
                    // pointer id): continue tracking the other one from where it is now
                    if (liftedIndex == 0) {
                        keptIndex = 1;
                    }
                    this.touchX = ev.getX(keptIndex);
                    this.touchY = ev.getY(keptIndex);
                    this.activePointerId = ev.getPointerId(keptIndex);
                    break;
                }
                break;
        }
        // Every event that gets this far triggers a redraw and is consumed.
        invalidate();
        return true;
    }
}
