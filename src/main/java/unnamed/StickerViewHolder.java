package unnamed;

import android.widget.ImageView;

/**
 * The views of one GridAdapter cell.
 */
class StickerViewHolder {
    ImageView image;
    ImageView star;
}
