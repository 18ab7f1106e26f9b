/*
 * Routes overlay clicks. While UnlockState.unlocked is false, indexes above the overlay adapter's
 * lastFreeIndex go to onLockedItemClicked and the rest go to onFreeItemClicked. Once unlocked,
 * every click counts as free.
 */
package unnamed;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class OverlayItemClickListener implements AdapterItemClickListener {
  final EffectFragment fragment;

  public OverlayItemClickListener(EffectFragment effectFragment) {
    super();
    this.fragment = effectFragment;
  }

  @Override
  public void onItemClick(int value) {
    if(UnlockState.unlocked==false){
      if(value>fragment.overlayAdapter.lastFreeIndex) {
        fragment.onLockedItemClicked();
      }
      else fragment.onFreeItemClicked();
    }else fragment.onFreeItemClicked();
  }
}
