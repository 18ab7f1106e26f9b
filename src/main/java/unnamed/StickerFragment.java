package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The multi-select sticker gallery: a drawer of sticker sets beside a grid; it reports the
 * selected drawable ids to its GalleryCallback. Nothing adds it to a screen yet.
 */
public class StickerFragment extends Fragment {
    GalleryCallback callback;
    StickerGroup[][] stickers;
    List selectedIds = new ArrayList();
    int currentPosition;
    GridAdapter gridAdapter;
    GridView gridView;
    DrawerLayout drawerLayout;
    View drawerView;
    View slidingView;
    float drawerWidth;
    float drawerOffset;

    public void setGalleryCallback(GalleryCallback callback) {
        this.callback = callback;
    }

    /** Closes the gallery without a selection. */
    void cancel() {
        this.callback.onDismiss();
    }

    /** One row of stickers per set, from StickerResources. */
    void loadStickers() {
        this.stickers = new StickerGroup[StickerResources.resIds.length][];
        for (int i = 0; i < this.stickers.length; i++) {
            this.stickers[i] = new StickerGroup[StickerResources.resIds[i].length];
            for (int j = 0; j < this.stickers[i].length; j++) {
                this.stickers[i][j] = new StickerGroup(StickerResources.resIds[i][j]);
            }
        }
    }

    void measureDrawer() {
        this.drawerWidth = this.drawerView.getWidth();
    }
}
