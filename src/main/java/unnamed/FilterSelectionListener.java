/*
 * Records the selected filter index in the fragment's parameters; applyToBitmap reads it as
 * selectedIndex when rendering.
 */
package unnamed;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class FilterSelectionListener implements ItemSelectionListener {
  final EffectFragment fragment;

  public FilterSelectionListener(EffectFragment effectFragment) {
    super();
    this.fragment = effectFragment;
  }

  @Override
  public void onItemSelected(int value) {
    fragment.parameter.selectedIndex = value;
  }
}
