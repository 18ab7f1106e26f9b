package unnamed;

/**
 * One sticker of a category: its drawable and how often it is selected in the gallery.
 */
public class StickerGroup {
    public int resourceId;
    public int selectedCount;

    public StickerGroup(int resourceId) {
        this.resourceId = resourceId;
    }
}
