package unnamed;

import app.alert.mirrorphoto.sticker1.StickerData;

/**
 * Told when a StickerView is touched (selected).
 */
public interface StickerViewSelectedListener {
    void onStickerSelected(StickerView stickerView);

    void onStickerDataSelected(StickerData stickerData);
}
