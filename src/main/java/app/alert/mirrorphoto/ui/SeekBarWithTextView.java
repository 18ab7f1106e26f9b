/*
 * A compound control that pairs a SeekBar with a TextView label that shows the progress and
 * follows the thumb. initView inflates the layout and attaches a change listener and a global
 * layout listener to this view. updateText formats the progress, through textFormatter if one is
 * set, then calls updateTextPosition, which moves the label by setting its left margin. The
 * caller's own change listener is only stored in a field here.
 */
package app.alert.mirrorphoto.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;

import app.alert.mirrorphoto.R;
import unnamed.DensityUtil;
import unnamed.FieldFinder;
import unnamed.SeekBarTextChangeListener;
import unnamed.SeekBarLayoutListener;
import unnamed.SeekBarTextFormatter;

public class SeekBarWithTextView extends RelativeLayout {
    public SeekBar seekBar;
    public TextView textView;
    public SeekBarTextFormatter textFormatter;
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener;

    public SeekBarWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SeekBarWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SeekBarWithTextView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every constructor calls this; until it runs, seekBar and textView are null.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_seekbar_with_text, this, true);

        seekBar = findViewById(R.id.seekBar);
        textView = findViewById(R.id.textView);
        seekBar.setOnSeekBarChangeListener(new SeekBarTextChangeListener(this));

        //call after view init
        getViewTreeObserver().addOnGlobalLayoutListener(new SeekBarLayoutListener(this));
    }

    public void updateText() {
        if (textFormatter == null) {
            // With no formatter the label is the plain integer, so progress 42 shows "42".
            textView.setText(seekBar.getProgress() + "");
        } else
            textView.setText(textFormatter.format(seekBar.getProgress()));
        updateTextPosition();
    }

    /**
     * Only stored in seekBarChangeListener; the inner SeekBar keeps the listener set in initView.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        seekBarChangeListener = onSeekBarChangeListener;
    }

    public void setSeekBarTextListener(SeekBarTextFormatter formatter) {
        textFormatter = formatter;
    }

    /**
     * Changing the maximum does not refresh the label; call updateText or setSeekBarCurrent
     * afterwards if the shown value must follow.
     */
    public void setSeekBarMax(int max) {
        seekBar.setMax(max);
    }

    public void setSeekBarCurrent(int progress) {
        seekBar.setProgress(progress);
        updateText();
    }

    public Drawable getSeekBarThumb() {
        // Reads the private mThumb field by reflection for platforms older than SeekBar.getThumb.
        // Any lookup or access failure yields null.
        Field field = FieldFinder.findField(seekBar.getClass(), "mThumb", Drawable.class);
        if (field != null) {
            field.setAccessible(true);
            try {
                return (Drawable) field.get(seekBar);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public void updateTextPosition() {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        // This centered fallback survives only on older platforms when the thumb cannot be read.
        int newMargin = seekBar.getWidth()/2 - textView.getWidth()/2;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newMargin = getTextViewLeftMargin();
        } else {
            Drawable thumb = getSeekBarThumb();
            if (thumb != null) {
                newMargin = thumb.getBounds().centerX() - textView.getWidth() / 2;

                // Clamps the label to the same range as getTextViewLeftMargin; the 8 dp shift
                // below is added only on this older path.
                if(newMargin < thumb.getBounds().width() / 2 - textView.getWidth()/2) {
                    newMargin  = thumb.getBounds().width()/2 - textView.getWidth()/2;
                } else if (newMargin > seekBar.getWidth() - thumb.getBounds().width()/2 - textView.getMeasuredWidth()) {
                    newMargin = seekBar.getWidth() - thumb.getBounds().width() / 2 - textView.getMeasuredWidth();
                }
            }
            newMargin += DensityUtil.dpToPx(getContext(), 8.0F);
        }
        layoutParams.leftMargin = newMargin;
        textView.setLayoutParams(layoutParams);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int getTextViewLeftMargin() {
        // Centers the label over the thumb, then clamps it. Example: a bar 300 wide with a 20-wide
        // thumb centered at 290 and a 40-wide label gives 290 - 20 = 270, which exceeds 300 - 10 -
        // 40 = 250, so the margin becomes 250.
        int newMargin = seekBar.getThumb().getBounds().centerX() - textView.getWidth() / 2;

        if(newMargin < seekBar.getThumb().getBounds().width() / 2 - textView.getWidth()/2) {
            newMargin  = seekBar.getThumb().getBounds().width()/2 - textView.getWidth()/2;
        } else if (newMargin > seekBar.getWidth() - seekBar.getThumb().getBounds().width()/2 - textView.getMeasuredWidth()) {
            newMargin  = seekBar.getWidth() - seekBar.getThumb().getBounds().width()/2 - textView.getMeasuredWidth();
        }
        return  newMargin;
    }
}
