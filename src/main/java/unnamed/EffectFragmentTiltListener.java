package unnamed;

import app.alert.mirrorphoto.tiltshift.TiltContext;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

/**
 * Takes the tilt-shift screen's result and hands control back to the effect fragment.
 */
public class EffectFragmentTiltListener implements TiltShiftListener {

  // CLASS VARIABLES
  // ==============================================================================================

  final EffectFragment fragment;
  private final fu fragmentProvider;

  // CONSTRUCTOR
  // ==============================================================================================

  public EffectFragmentTiltListener(EffectFragment effectFragment, fu fragmentProvider) {
    super();
    this.fragment = effectFragment;
    this.fragmentProvider = fragmentProvider;
  }

  // METHODS
  // ==============================================================================================

  @Override
  public void onTiltApplied(TiltContext ctx) {
    // The menu is re-enabled only if one exists.
    if(fragment.menuController!=null) fragment.menuController.setActive(true);

    // The next render reads these tilt settings from parameter.tiltContext.
    fragment.parameter.tiltContext = ctx;

    gi ft = fragmentProvider.a();
    ft.a(fragment.tiltShiftFragment);
    ft.b();

    // Both the apply and cancel paths end with onTiltShiftClosed.
    fragment.onTiltShiftClosed();
  }

  @Override
  public void onTiltCancelled() {
    if(fragment.menuController!=null) fragment.menuController.setActive(true);

    EffectFragment.cancelTiltShift(fragment);

    fragment.onTiltShiftClosed();
  }
}
