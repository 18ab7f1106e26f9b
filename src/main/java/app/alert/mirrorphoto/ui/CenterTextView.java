/*
 * A TextView that centers its text together with one compound drawable as a single block, by
 * shifting the canvas before the normal TextView drawing. A left or right drawable shifts the
 * block horizontally; otherwise a top or bottom drawable shifts it vertically.
 */
package app.alert.mirrorphoto.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class CenterTextView extends TextView {
    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        if (compoundDrawables != null) {
            // Indices 0 and 2 are the left and right drawables; when both are set, only the left
            // one's width is counted.
            if (compoundDrawables[0] != null || compoundDrawables[2] != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                if (compoundDrawables[0] != null) {
                    drawableWidth = compoundDrawables[0].getIntrinsicWidth();
                } else {
                    drawableWidth = compoundDrawables[2].getIntrinsicWidth();
                }

                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Example: view width 200, text 80, drawable 24 and padding 8 give a body of 112
                // and a shift of (200 - 112) / 2 = 44 pixels.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            } else if (compoundDrawables[1] != null || compoundDrawables[3] != null) {
                Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
                // Height is the rounded-up ascent-to-descent span of the current paint, measured
                // for a single line.
                float textHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
                int drawablePadding = getCompoundDrawablePadding();
                int drawableHeight = 0;
                if (compoundDrawables[1] != null) {
                    drawableHeight = compoundDrawables[1].getIntrinsicHeight();
                } else {
                    drawableHeight = compoundDrawables[3].getIntrinsicHeight();
                }
                float bodyHeight = textHeight + drawableHeight + drawablePadding;
                canvas.translate(0, (getHeight() - bodyHeight) / 2);
            }
        }
        super.onDraw(canvas);
    }

}
