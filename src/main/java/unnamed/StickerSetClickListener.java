package unnamed;

import android.view.View;
import android.widget.AdapterView;

// ItemClickListener shows the picked sticker set in the grid
class StickerSetClickListener implements AdapterView.OnItemClickListener {
	final StickerFragment activity;
	
	StickerSetClickListener(StickerFragment activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		
		activity.drawerLayout.closeDrawer(activity.drawerView);
		
		// Only reset if the previous selection isn't the current one
		if (activity.currentPosition != position){
			// Stickers are loaded lazily, the first time a different set is picked.
			if(activity.stickers == null){
				activity.loadStickers();
			}
			// Show the picked set in the grid
			activity.gridAdapter.setItems(activity.stickers[position]);
			// Scroll to the top for the new selection and update
			
			activity.gridView.smoothScrollToPosition(0);
			activity.gridAdapter.notifyDataSetChanged();
		}
		// Set the current position to be the adapter position
		activity.currentPosition = position;
	}
}
