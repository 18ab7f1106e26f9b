/*
 * Logs each selection and stores the index as the fragment's frameIndex, which BlurAsyncTask
 * passes to applyFrame when no custom frame is set.
 */
package unnamed;

import android.util.Log;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class SelectedIndexListener implements ItemSelectionListener {
  final EffectFragment fragment;

  public SelectedIndexListener(EffectFragment effectFragment) {
    super();
    this.fragment = effectFragment;
  }

  @Override
  public void onItemSelected(int selectedIndex) {
    Log.e(EffectFragment.TAG, "selectedIndexChanged " + selectedIndex);
    fragment.parameter.frameIndex = selectedIndex;
  }
}
