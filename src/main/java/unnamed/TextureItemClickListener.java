/*
 * Routes texture clicks. While UnlockState.unlocked is false, indexes above the texture adapter's
 * lastFreeIndex go to onLockedItemClicked and the rest go to onFreeItemClicked. Once unlocked,
 * every click counts as free.
 */
package unnamed;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class TextureItemClickListener implements AdapterItemClickListener {
  final EffectFragment fragment;

  public TextureItemClickListener(EffectFragment effectFragment) {
    super();
    this.fragment = effectFragment;
  }

  @Override
  public void onItemClick(int index) {
    if(UnlockState.unlocked==false){
      if(index>fragment.textureAdapter.lastFreeIndex) fragment.onLockedItemClicked();
      else fragment.onFreeItemClicked();
    }else fragment.onFreeItemClicked();
  }
}
