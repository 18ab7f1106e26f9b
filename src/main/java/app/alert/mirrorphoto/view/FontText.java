package app.alert.mirrorphoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import app.alert.mirrorphoto.R;

/**
 * TextView 글꼴을 변경합니다.
 * 
 * 
 */
public class FontText extends TextView {

	public FontText(Context context) {
		this(context, null);
	}

	public FontText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FontText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Skips font loading while rendering in the layout editor.
		if (!isInEditMode()) {
			TypedArray a = context.obtainStyledAttributes(attrs,
								R.styleable.FontText);
			if (a != null) {
				// Index 0 is the first attribute of R.styleable.FontText, read as an asset path. If
				// it is absent, ttf is null and the default typeface stays.
				String ttf = a.getString(0);
				Typeface typeface = null;
				if (null == typeface && null != ttf) {
					typeface = Typeface.createFromAsset(context.getAssets(), ttf);
				}
				float textSize = getTextSize();
				int style = Typeface.NORMAL;
				if (getTypeface() != null) {
					// Keeps the current bold or italic style when the typeface is replaced.
					style = getTypeface().getStyle();
				}
				if (typeface != null) {
					setTypeface(typeface, style);
				} else {
					Log.d("FontText",
								String.format(
											"Could not create a font from asset: %s",
											ttf));
				}
				a.recycle();
			}
		}
	}
}
