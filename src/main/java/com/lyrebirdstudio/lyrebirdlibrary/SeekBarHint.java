package com.lyrebirdstudio.lyrebirdlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The library's seek bar, which lets its value label find the thumb.
 */
public class SeekBarHint extends SeekBar {
    public SeekBarHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Drawable getSeekBarThumb() {
        return getThumb();
    }
}
