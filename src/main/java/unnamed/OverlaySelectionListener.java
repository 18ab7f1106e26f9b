/*
 * Stores the selected overlay index in the static Parameter.overlayIndex rather than in the
 * fragment's own parameter object; BlurAsyncTask reads it there to pick the overlay.
 */
package unnamed;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.Parameter;

public class OverlaySelectionListener implements ItemSelectionListener {
  final EffectFragment fragment;

  public OverlaySelectionListener(EffectFragment effectFragment) {
    super();
    this.fragment = effectFragment;
  }

  @Override
  public void onItemSelected(int value) {
    Parameter.overlayIndex = value;
  }
}
