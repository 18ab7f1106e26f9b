/*
 * Handles the tilt-shift editor closing, on behalf of the effect fragment. Both onApply and
 * onCancel re-enable the fragment's menu controller when one exists, and both end by calling
 * onTiltShiftClosed. onApply stores the chosen tilt context in the fragment's parameters and
 * removes the tilt-shift fragment through the given FragmentManager. onCancel hands cleanup to
 * EffectFragment.cancelTiltShift.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.alert.mirrorphoto.tiltshift.TiltContext;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class EffectFragmentTiltListener implements TiltShiftListener {

  // CLASS VARIABLES
  // ==============================================================================================

  final EffectFragment fragment;
  private final FragmentManager fragmentManager;

  // CONSTRUCTOR
  // ==============================================================================================

  public EffectFragmentTiltListener(EffectFragment effectFragment, FragmentManager fragmentManager) {
    super();
    this.fragment = effectFragment;
    this.fragmentManager = fragmentManager;
  }

  // METHODS
  // ==============================================================================================

  @Override
  public void onApply(TiltContext ctx) {
    if(fragment.menuController!=null) fragment.menuController.setActive(true);

    fragment.parameter.tiltContext = ctx;

    FragmentTransaction ft = fragmentManager.beginTransaction();
    ft.remove(fragment.tiltShiftFragment);
    // commit schedules the removal on the main thread rather than running it immediately.
    ft.commit();

    fragment.onTiltShiftClosed();
  }

  @Override
  public void onCancel() {
    if(fragment.menuController!=null) fragment.menuController.setActive(true);

    EffectFragment.cancelTiltShift(fragment);

    fragment.onTiltShiftClosed();
  }
}
