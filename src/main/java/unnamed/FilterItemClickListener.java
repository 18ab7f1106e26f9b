/*
 * Routes filter clicks. While UnlockState.unlocked is false, indexes above the filter adapter's
 * lastFreeIndex go to onLockedItemClicked and the rest go to onFreeItemClicked. Once unlocked,
 * every click counts as free.
 */
package unnamed;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class FilterItemClickListener implements AdapterItemClickListener {
  final EffectFragment fragment;

  public FilterItemClickListener(EffectFragment effectFragment) {
    super();
    this.fragment = effectFragment;
  }

  @Override
  public void onItemClick(int value) {
    if(UnlockState.unlocked==false){
      if(value>fragment.filterAdapter.lastFreeIndex) {
        fragment.onLockedItemClicked();
      }
      else fragment.onFreeItemClicked();
    }else fragment.onFreeItemClicked();
  }
}
