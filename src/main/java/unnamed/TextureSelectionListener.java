/*
 * Stores the chosen texture index as the fragment's borderIndex, which applyToBitmap passes to
 * applyTexture.
 */
package unnamed;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class TextureSelectionListener implements ItemSelectionListener {
  final EffectFragment fragment;

  public TextureSelectionListener(EffectFragment effectFragment) {
    super();
    this.fragment = effectFragment;
  }

  @Override
  public void onItemSelected(int index) {
    fragment.parameter.borderIndex = index;
  }
}
