package unnamed;

import android.view.View;

import app.alert.mirrorphoto.R;

class ButtonClickListener implements View.OnClickListener {
	final StickerFragment fragment;
	
	ButtonClickListener(StickerFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	// If one of our bottom buttons is clicked, do the appropriate task
	public void onClick(View v) {
		// Cancel button
		if (v.getId() == R.id.cancel){
			// The ids differ, so at most one of these two branches runs.
			fragment.cancel();
		}
		// Reset button: deselect everything and report the ids
		// that were selected before
		if (v.getId() == R.id.reset){
			
			// Iterate through the matrix and deselect everything
			for(StickerGroup[] stickers : fragment.stickers){
				for(StickerGroup sticker : stickers){
					// Only the counts are cleared here. The grid is not notified.
					sticker.selectedCount = 0;
				}
			}
			// Copied before clear() so the callback gets the old selection, possibly empty. Each
			// element is unboxed with an Integer cast.
			int[] ids = new int[fragment.selectedIds.size()];
            for(int i=0; i < ids.length; i++)
            {
                ids[i] = (Integer) fragment.selectedIds.get(i);
            }
            
            fragment.selectedIds.clear();
			fragment.callback.onSelected(ids);
		}
	}
}
