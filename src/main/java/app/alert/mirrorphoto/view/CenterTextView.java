/*
 * A TextView that shifts the canvas before the normal draw, so its text and one compound drawable
 * sit together in the middle of the view. The shift is horizontal when there is a left or right
 * drawable, and vertical when there is only a top or bottom one.
 */
package app.alert.mirrorphoto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 가운데 정렬 이미지 텍스트뷰
 * 
 * 
 */
public class CenterTextView extends TextView {

	public CenterTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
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
			// Indexes 0 to 3 are left, top, right and bottom. Side drawables win over top and
			// bottom, and when both sides exist only the left width counts.
			if (compoundDrawables[0] != null || compoundDrawables[2] != null) {// left and right
				float textWidth = getPaint().measureText(getText().toString());
				int drawablePadding = getCompoundDrawablePadding();
				int drawableWidth = 0;
				drawableWidth = compoundDrawables[0] != null ? compoundDrawables[0]
						.getIntrinsicWidth() : compoundDrawables[2].getIntrinsicWidth();
				// The shift is half the spare width; e.g. width 300, text 100, padding 10 and
				// drawable 40 give a shift of 75.
				canvas.translate((getWidth() - (textWidth + drawablePadding + drawableWidth)) / 2f, 0f);
			} else if (compoundDrawables[1] != null || compoundDrawables[3] != null) {// top and bottom
				Paint.FontMetrics fm = getPaint().getFontMetrics();
				// One line of text is descent minus ascent, rounded up.
				float textHeight = (float)Math.ceil(fm.descent - fm.ascent);
				int drawablePadding = getCompoundDrawablePadding();
				int drawableHeight = 0;
				drawableHeight = compoundDrawables[1] !=null ? compoundDrawables[1]
						.getIntrinsicHeight() : compoundDrawables[3].getIntrinsicHeight();
				canvas.translate(0f, (getHeight() - (textHeight+drawablePadding+drawableHeight)) / 2f);
			}
		}
		super.onDraw(canvas);
	}
}
