/*
 * A RelativeLayout that inflates a seek bar with a text label and keeps the label showing the
 * current progress, lined up horizontally with the thumb. Each progress change on the inner seek
 * bar refreshes the label first, then goes to the listener set through setOnSeekBarChangeListener,
 * if there is one. setSeekBarTextListener can swap the plain number for formatted text. The label
 * position comes from the thumb bounds, read directly on Jelly Bean and later and through
 * reflection before it. It therefore needs laid-out views, which a one-time layout listener waits
 * for.
 */
package app.alert.mirrorphoto.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import java.lang.reflect.Field;

import app.alert.mirrorphoto.R;
import unnamed.DensityUtil;
import unnamed.FieldFinder;
import unnamed.SeekBarTextListener;

/**
 * 프로그레서바를 감싼 레이아웃 텍스트 뷰가 있다.
 *
 *
 */
public class SeekBarWithTextView extends RelativeLayout {
	// 세크바
	public SeekBar seekBar;
	
	// 세크바에 좇아가는 텍스트 입니다.
	public TextView progressText;
	
	// 연결 리스너
	public OnSeekBarChangeListener seekBarChangeListener;
	
	// 세크바의 텍스트
	public SeekBarTextListener textFormatter;
	
	public SeekBarWithTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLayout(context);
	}

	public SeekBarWithTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout(context);
	}

	public SeekBarWithTextView(Context context) {
		super(context);
		initLayout(context);
	}
	
	public void initLayout(Context context) {
		// Attaching the inflated views to this layout lets findViewById find the seek bar and the
		// label.
		LayoutInflater.from(context).inflate(R.layout.view_seekbar_with_text, this, true);
		
		// 뷰 초기화
		seekBar = findViewById(R.id.seekBar);
		progressText = findViewById(R.id.textView);
		
		// 세크바 체인지 리스너
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			
			public void onStopTrackingTouch(SeekBar seekBar) {
				if (null != seekBarChangeListener) {
					seekBarChangeListener.onStopTrackingTouch(seekBar);
				}
			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {
				if (null != seekBarChangeListener) {
					seekBarChangeListener.onStartTrackingTouch(seekBar);
				}
			}
			
			// The label is refreshed before the outer listener runs, both for user drags and for
			// setProgress calls.
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				updateText();
				if (null != seekBarChangeListener) {
					seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
				}
			}
		});
		
		// 레이아웃 후 텍스트 갱신
		getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			
			@SuppressWarnings("deprecation")
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			public void onGlobalLayout() {
				// The listener removes itself on its first call, so the label is positioned once
				// right after the first layout, when the widths are no longer 0; later moves come
				// from progress changes.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
				updateText();
			}
		});
	}
	
	// 텍스트 설정 갱신
	public void updateText() {
		if (null == textFormatter) {
			// Both branches prefix a space, e.g. progress 42 shows as " 42".
			progressText.setText(" " + seekBar.getProgress());
		} else {
			progressText.setText(" " + textFormatter.getText(seekBar.getProgress()));
		}
		updateTextPosition();
	}

	// 리스너 설정
	public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
		seekBarChangeListener = l;
	}
	
	// 텍스트 리스너 설정
	public void setSeekBarTextListener(SeekBarTextListener l) {
		textFormatter = l;
	}
	
	// 세크바 레벨 수치 설정
	public void setSeekBarMax(int max) {
		seekBar.setMax(max);
	}
	
	// 세크바 갱신
	public void setSeekBarCurrent(int progress) {
		seekBar.setProgress(progress);
		// Refreshes the label directly as well, rather than relying only on the listener callback.
		updateText();
	}
	
	public Drawable getSeekBarThumb() {
		// Reads the seek bar's mThumb field by reflection for releases without getThumb. Any
		// access failure is printed and null is returned.
		Field field = FieldFinder.findField(seekBar.getClass(), "mThumb", Drawable.class);
		if (null != field) {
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
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) progressText.getLayoutParams();
		// This centred default is kept only before Jelly Bean, and only when no thumb is found.
		int margin = seekBar.getWidth()/2 - progressText.getWidth()/2;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			margin = getTextViewLeftMargin();
		} else {
			Drawable thumb = getSeekBarThumb();
			if (null != thumb) {
				int x = thumb.getBounds().centerX();
				margin = x - progressText.getWidth() / 2;
				if (margin < (thumb.getBounds().width() / 2 - progressText.getWidth() / 2)) {
					margin = thumb.getBounds().width() / 2 - progressText.getWidth() / 2;
				} else if (margin > seekBar.getWidth() - thumb.getBounds().width() / 2 - progressText.getMeasuredWidth()) {
					margin = seekBar.getWidth() - thumb.getBounds().width() / 2 - progressText.getMeasuredWidth();
				}
			}
			// The 8 dp shift applies only before Jelly Bean, to the clamped and the centred margin
			// alike.
			margin += DensityUtil.dpToPx(getContext(), 8);
		}
		// Setting the layout params again makes the new margin take effect on the label.
		lp.leftMargin = margin;
		progressText.setLayoutParams(lp);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public int getTextViewLeftMargin() {
		int margin;
		int x = seekBar.getThumb().getBounds().centerX();
		// Centres the label on the thumb, then clamps the margin. E.g. a seek bar 600 wide, thumb
		// 40 and label 60 with the thumb centre at 590 gives 560, above the limit 600 - 20 - 60 =
		// 520, so 520 is used. With the thumb centre at 20 the result is -10, which equals the
		// lower limit.
		margin = x - progressText.getWidth() / 2;
		if (margin < (seekBar.getThumb().getBounds().width() / 2 - progressText.getWidth() / 2)) {
			margin = seekBar.getThumb().getBounds().width() / 2 - progressText.getWidth() / 2;
		} else if (margin > seekBar.getWidth() - seekBar.getThumb().getBounds().width() / 2 - progressText.getMeasuredWidth()) {
			margin = seekBar.getWidth() - seekBar.getThumb().getBounds().width() / 2 - progressText.getMeasuredWidth();
		}
		return margin;
	}
}
