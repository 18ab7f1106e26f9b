/*
 * Dialog button handler that holds a fragment reference but does nothing when any button is
 * clicked.
 */
package unnamed;

import android.content.DialogInterface;

// Dialog button listener that does nothing
class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	final StickerFragment activity;
	
	EmptyDialogClickListener(StickerFragment activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
