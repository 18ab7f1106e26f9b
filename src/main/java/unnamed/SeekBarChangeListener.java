/*
 * Drives the adjustment slider. While dragging, it shows the numeric value in a label centered
 * over the thumb and writes the progress into the fragment's parameters for the current adjustment
 * mode. Releasing the slider hides the label and asks the fragment to refresh the image. The label
 * view and its layout params are looked up lazily and cached on the fragment.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import app.alert.mirrorphoto.R;
import com.lyrebirdstudio.lyrebirdlibrary.SeekBarHint;

public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener{

  final EffectFragment fragment;

  public SeekBarChangeListener(EffectFragment effectFragment) {
    super();
    this.fragment = effectFragment;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Every callback repeats the lazy lookup because any of them may run first; the lookup needs
    // the fragment's view to exist.
    if(fragment.seekBarValueText==null) fragment.seekBarValueText = fragment.getView().findViewById(R.id.seekBarValText);
    if(fragment.seekBarValueParams==null) fragment.seekBarValueParams = (LinearLayout.LayoutParams) fragment.seekBarValueText.getLayoutParams();

    // The cast requires the seek bar to be a SeekBarHint.
    Rect thumbBounds = ((SeekBarHint) seekBar).getSeekBarThumb().getBounds();

    fragment.seekBarValueText.setText(String.valueOf(progress));

    fragment.seekBarValueText.getPaint().getTextBounds(fragment.seekBarValueText.getText().toString(), 0, fragment.seekBarValueText.getText().length(), fragment.textBounds);

    // The left margin centers the label on the thumb; for example, a thumb center of 300 and a
    // text width of 40 give a margin of 280.
    fragment.seekBarValueParams.setMargins(thumbBounds.centerX()-fragment.textBounds.width()/2, 0, 0, 0);

    fragment.seekBarValueText.setLayoutParams(fragment.seekBarValueParams);

    // adjustmentMode picks the setter: 0 brightness, 1 contrast, 2 warmth, 3 saturation, 4 tint, 5
    // vignette, 6 highlight, 7 sharpen, 8 blur. Any other mode changes nothing. Values update on
    // every move, but the image refreshes only when tracking stops.
    if(fragment.parameter.adjustmentMode==0) fragment.parameter.setBrightness(progress);
    else if(fragment.parameter.adjustmentMode==1) fragment.parameter.setContrast(progress);
    else if(fragment.parameter.adjustmentMode==2) fragment.parameter.setWarmth(progress);
    else if(fragment.parameter.adjustmentMode==3) fragment.parameter.setSaturation(progress);
    else if(fragment.parameter.adjustmentMode==4) fragment.parameter.setTint(progress);
    else if(fragment.parameter.adjustmentMode==5) fragment.parameter.setVignette(progress);
    else if(fragment.parameter.adjustmentMode==6) fragment.parameter.setHighlight(progress);
    else if(fragment.parameter.adjustmentMode==7) fragment.parameter.setSharpen(progress);
    else if(fragment.parameter.adjustmentMode==8) fragment.parameter.setBlur(progress);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    if(fragment.seekBarValueText==null) fragment.seekBarValueText = fragment.getView().findViewById(R.id.seekBarValText);
    fragment.seekBarValueText.setVisibility(View.VISIBLE);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    if(fragment.seekBarValueText==null) fragment.seekBarValueText = fragment.getView().findViewById(R.id.seekBarValText);

    fragment.seekBarValueText.setVisibility(View.INVISIBLE);

    fragment.refreshImage();
  }
}
