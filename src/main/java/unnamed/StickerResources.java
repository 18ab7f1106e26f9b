package unnamed;

import app.alert.mirrorphoto.R;

/**
 * The sticker drawables, one row per category tab (emoji, xxx, waoo, shape, xxx2).
 */
public class StickerResources {
    public static final int[][] resIds = {
            {R.drawable.sticker_0_0, R.drawable.sticker_0_1, R.drawable.sticker_0_2},
            {R.drawable.sticker_1_0, R.drawable.sticker_1_1, R.drawable.sticker_1_2},
            {R.drawable.sticker_2_0, R.drawable.sticker_2_1, R.drawable.sticker_2_2},
            {R.drawable.sticker_3_0, R.drawable.sticker_3_1, R.drawable.sticker_3_2},
            {R.drawable.sticker_4_0, R.drawable.sticker_4_1, R.drawable.sticker_4_2}};
}
