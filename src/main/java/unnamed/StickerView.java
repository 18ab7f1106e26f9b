package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.alert.mirrorphoto.sticker1.StickerData;

/**
 * A sticker on the sticker layer. It draws its bitmap at (offsetX, offsetY) under the matrix of
 * its StickerData, in the layer's coordinates, with a delete handle on the top left corner and a
 * scale/rotate handle on the bottom right one. Dragging the sticker moves it, dragging the scale
 * handle scales and turns it about its centre, a tap on the delete handle removes it. A touch
 * that misses it is left to the views below.
 */
public class StickerView extends View {
    static final int NONE = 0, DRAG = 1, SCALE = 2, DELETE = 3;
    public Bitmap stickerBitmap;
    public Paint stickerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Bitmap deleteIcon;
    final Bitmap scaleIcon;
    final StickerData data = new StickerData();
    boolean placed;
    int mode = NONE;
    float lastX;
    float lastY;
    StickerViewSelectedListener listener;

    /**
     * saved, when not null, is the state of an earlier sticker to restore; otherwise the sticker
     * is placed once the view has a size.
     */
    public StickerView(Context context, Bitmap sticker, StickerData saved, Bitmap deleteIcon, Bitmap scaleIcon, int resId) {
        super(context);
        this.stickerBitmap = sticker;
        this.deleteIcon = deleteIcon;
        this.scaleIcon = scaleIcon;
        if (saved != null) {
            this.data.copyFrom(saved);
            this.placed = true;
        }
        this.framePaint.setColor(Color.WHITE);
        this.framePaint.setStyle(Paint.Style.STROKE);
    }

    public void setStickerViewSelectedListener(StickerViewSelectedListener listener) {
        this.listener = listener;
    }

    public StickerData getStickerData() {
        return this.data;
    }

    /**
     * A new sticker starts centred, its longer side 40% of the view's shorter side.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!this.placed && w > 0 && h > 0) {
            float scale = 0.4f * Math.min(w, h) / Math.max(this.stickerBitmap.getWidth(), this.stickerBitmap.getHeight());
            this.data.matrix.setScale(scale, scale);
            this.data.matrix.postTranslate((w - scale * this.stickerBitmap.getWidth()) / 2f, (h - scale * this.stickerBitmap.getHeight()) / 2f);
            this.placed = true;
        }
    }

    /**
     * The bitmap's corners (top left, top right, bottom right, bottom left) and centre in view
     * coordinates, as x, y pairs.
     */
    float[] mapCorners() {
        float left = this.data.offsetX;
        float top = this.data.offsetY;
        float right = left + this.stickerBitmap.getWidth();
        float bottom = top + this.stickerBitmap.getHeight();
        float[] points = {left, top, right, top, right, bottom, left, bottom, (left + right) / 2f, (top + bottom) / 2f};
        this.data.matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.data.matrix);
        canvas.drawBitmap(this.stickerBitmap, this.data.offsetX, this.data.offsetY, this.stickerPaint);
        canvas.restore();
        float[] p = mapCorners();
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], this.framePaint);
        }
        canvas.drawBitmap(this.deleteIcon, p[0] - this.deleteIcon.getWidth() / 2f, p[1] - this.deleteIcon.getHeight() / 2f, null);
        canvas.drawBitmap(this.scaleIcon, p[4] - this.scaleIcon.getWidth() / 2f, p[5] - this.scaleIcon.getHeight() / 2f, null);
    }

    static boolean onIcon(Bitmap icon, float cx, float cy, float x, float y) {
        return Math.hypot(x - cx, y - cy) <= Math.max(icon.getWidth(), icon.getHeight()) / 2f;
    }

    boolean onSticker(float x, float y) {
        Matrix inverse = new Matrix();
        if (!this.data.matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= this.data.offsetX && point[0] <= this.data.offsetX + this.stickerBitmap.getWidth()
                && point[1] >= this.data.offsetY && point[1] <= this.data.offsetY + this.stickerBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float[] p = mapCorners();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onIcon(this.deleteIcon, p[0], p[1], x, y)) {
                    this.mode = DELETE;
                } else if (onIcon(this.scaleIcon, p[4], p[5], x, y)) {
                    this.mode = SCALE;
                } else if (onSticker(x, y)) {
                    this.mode = DRAG;
                } else {
                    return false;
                }
                if (this.listener != null) {
                    this.listener.onStickerSelected(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.mode == DRAG) {
                    this.data.matrix.postTranslate(x - this.lastX, y - this.lastY);
                } else if (this.mode == SCALE) {
                    // The handle follows the finger: scaled by the change of its distance from the
                    // centre, turned by the change of its angle.
                    float cx = p[8];
                    float cy = p[9];
                    double before = Math.hypot(this.lastX - cx, this.lastY - cy);
                    double after = Math.hypot(x - cx, y - cy);
                    if (before > 0 && after > 0) {
                        float scale = (float) (after / before);
                        this.data.matrix.postScale(scale, scale, cx, cy);
                        this.data.matrix.postRotate((float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(this.lastY - cy, this.lastX - cx)), cx, cy);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (this.mode == DELETE && onIcon(this.deleteIcon, p[0], p[1], x, y) && getParent() != null) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                this.mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                this.mode = NONE;
                break;
        }
        this.lastX = x;
        this.lastY = y;
        return true;
    }
}
