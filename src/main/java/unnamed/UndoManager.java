package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.NextActivity;
import app.alert.mirrorphoto.canvastext.MyEditText;
import app.alert.mirrorphoto.canvastext.TextData;

/**
 * The text tool. It shows a text box in the text overlay, over the sticker layer, and places the
 * typed text on the sticker layer as a TextStickerView, in the style chosen on NextActivity (font, bold, italic, colour). On Back it
 * first closes an open text box, then drops the text selection.
 */
public class UndoManager {
    FrameLayout container;
    View overlay;
    MyEditText editText;
    TextStickerView selected;

    public UndoManager() {
    }

    /**
     * Shows the text box at the top of container, the text overlay above the sticker layer.
     */
    public void showOverlay(FragmentActivity host, FrameLayout container, int menuId) {
        this.container = container;
        if (this.overlay == null) {
            this.overlay = LayoutInflater.from(host).inflate(R.layout.sticker_text_overlay, container, false);
            this.editText = this.overlay.findViewById(R.id.textInput);
            this.overlay.findViewById(R.id.textDone).setOnClickListener(new TextDoneListener(this, host));
        }
        if (this.overlay.getParent() == null) {
            container.addView(this.overlay);
        }
        container.setVisibility(View.VISIBLE);
        container.bringToFront();
        this.overlay.bringToFront();
        this.editText.requestFocus();
    }

    /**
     * Places the typed text in the middle of the layer and closes the text box; blank text only
     * closes it.
     */
    void placeText(Context context) {
        String text = this.editText.getText().toString();
        close();
        if (text.trim().length() == 0) {
            return;
        }
        TextData data = new TextData();
        data.text = text;
        data.setFont(NextActivity.selectedFont, context);
        int style = (NextActivity.boldSelected ? Typeface.BOLD : 0) | (NextActivity.italicSelected ? Typeface.ITALIC : 0);
        data.paint.setTypeface(Typeface.create(data.paint.getTypeface(), style));
        data.paint.setColor(NextActivity.selectedColor);
        data.setColor(NextActivity.selectedColor);
        data.x = (this.container.getWidth() - data.paint.measureText(text)) / 2f;
        data.y = this.container.getHeight() / 2f;
        TextStickerView view = new TextStickerView(context, data, this);
        NextActivity.stickerLayer.addView(view);
        select(view);
    }

    boolean close() {
        if (this.overlay == null || this.overlay.getParent() == null) {
            return false;
        }
        this.container.removeView(this.overlay);
        this.editText.setText("");
        return true;
    }

    /** True if it closed the open text box. */
    public boolean tryClose(FragmentActivity host) {
        return close();
    }

    /** True if it dropped the selected text. */
    public boolean tryDismiss(FragmentActivity host) {
        if (this.selected == null) {
            return false;
        }
        select(null);
        return true;
    }

    void select(TextStickerView view) {
        TextStickerView old = this.selected;
        this.selected = view;
        if (old != null) {
            old.invalidate();
        }
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Draws the text with its paint, baseline at (x, y), on a canvas that already holds the text's
     * matrix. Used on screen and when saving.
     */
    public static void drawText(Canvas canvas, TextData data, int viewWidth) {
        canvas.drawText(data.text, data.x, data.y, data.paint);
    }
}
