/*
 * Shows one TextData on the sticker layer and lets the user select and drag it. Drawing and hit
 * testing share one rule: the data's matrix applies unless isSmallText is true, and getBounds
 * gives the untransformed text box. Selection is held by the shared UndoManager, and the frame is
 * drawn only around its selected view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.alert.mirrorphoto.canvastext.TextData;

/**
 * A text on the sticker layer. It draws its TextData through UndoManager.drawText under the
 * data's matrix, as CanvasView.saveImage does; a touch on the text selects it (framed) and
 * dragging moves it.
 */
public class TextStickerView extends View {
    final TextData textData;
    final UndoManager manager;
    final Paint framePaint = new Paint();
    float lastX;
    float lastY;

    public TextStickerView(Context context, TextData textData, UndoManager manager) {
        super(context);
        this.textData = textData;
        this.manager = manager;
        this.framePaint.setColor(Color.WHITE);
        this.framePaint.setStyle(Paint.Style.STROKE);
    }

    public TextData getTextData() {
        return this.textData;
    }

    /** The text's box before its matrix. */
    RectF getBounds() {
        // The box runs from the baseline plus ascent (negative) to the baseline plus descent; for
        // example y 100, ascent -30 and descent 8 give top 70 and bottom 108.
        Paint.FontMetrics metrics = this.textData.paint.getFontMetrics();
        return new RectF(this.textData.x, this.textData.y + metrics.ascent,
                this.textData.x + this.textData.paint.measureText(this.textData.text), this.textData.y + metrics.descent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (!this.textData.isSmallText()) {
            canvas.concat(this.textData.getMatrix());
        }
        UndoManager.drawText(canvas, this.textData, getWidth());
        if (this.manager.selected == this) {
            canvas.drawRect(getBounds(), this.framePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Matrix inverse = new Matrix();
            float[] point = {x, y};
            // The touch is mapped back through the inverse matrix so it can be tested against the
            // untransformed box; if the matrix cannot be inverted, the raw point is used.
            if (!this.textData.isSmallText() && this.textData.getMatrix().invert(inverse)) {
                inverse.mapPoints(point);
            }
            if (!getBounds().contains(point[0], point[1])) {
                // Returning false on DOWN passes the touch to the views below, and this view then
                // gets no further events of that gesture.
                return false;
            }
            this.manager.select(this);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // postTranslate adds the move after the existing matrix, so it is in screen pixels
            // whatever the scale or rotation.
            this.textData.getMatrix().postTranslate(x - this.lastX, y - this.lastY);
            invalidate();
        }
        // Stored on every event, including DOWN, so the first MOVE measures from the touch-down
        // point.
        this.lastX = x;
        this.lastY = y;
        return true;
    }
}
