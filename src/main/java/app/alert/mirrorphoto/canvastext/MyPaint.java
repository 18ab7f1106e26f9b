/*
 * A Paint whose color, text size, text alignment and alpha can go through a Parcel, with
 * anti-aliasing switched on in every constructor. Alignment is stored as an int code through
 * getAlignCode and alignFromCode. The color, textSize, align and alpha fields are snapshots
 * refreshed by writeToParcel and set by the Parcel constructor.
 */
package app.alert.mirrorphoto.canvastext;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.MyPaintCreator;

public class MyPaint extends Paint implements Parcelable, Serializable {
    int color;
    float textSize;
    int align;
    int alpha;

    public MyPaint() {
        super();
        super.setAntiAlias(true);
    }

    /**
     * Codes are LEFT 0, CENTER 1 and RIGHT 2; any other alignment also maps to 0.
     */
    public static int getAlignCode(Paint paint) {
        int alignCode = 0;
        Paint.Align align = paint.getTextAlign();
        if (align == Paint.Align.LEFT) {
            alignCode = 0;
        } else if (align == Paint.Align.RIGHT) {
            alignCode = 2;
        } else if (align == Paint.Align.CENTER) {
            alignCode = 1;
        }
        return alignCode;
    }

    /**
     * Codes other than 1 and 2 fall back to LEFT, so the mapping never fails.
     */
    public static Paint.Align alignFromCode(int align) {
        Paint.Align result = Paint.Align.LEFT;
        if (align == 2) {
            result = Paint.Align.RIGHT;
        } else if (align == 1) {
            result = Paint.Align.CENTER;
        } else if (align == 0) {
            result = Paint.Align.LEFT;
        }
        return result;
    }

    /**
     * Live paint state is copied by super(src); the color and textSize fields are taken from src's
     * snapshot fields, which reflect its last parcel write or read.
     */
    public MyPaint(MyPaint src) {
        super(src);
        color = src.color;
        textSize = src.textSize;
        align = getAlignCode(src);

        this.setTextAlign(alignFromCode(align));
        super.setAntiAlias(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Refreshes the snapshot from the live paint first, then writes color, size, align and
        // alpha in the order the Parcel constructor reads them.
        color = super.getColor();
        textSize = super.getTextSize();
        align = getAlignCode(this);
        alpha = this.getAlpha();

        dest.writeInt(color);
        dest.writeFloat(textSize);
        dest.writeInt(align);
        dest.writeInt(alpha);
    }

    public MyPaint(Parcel in) {
        color = in.readInt();
        textSize = in.readFloat();

        super.setColor(color);
        super.setTextSize(textSize);
        super.setAntiAlias(true);

        // A failure reading align or alpha is swallowed, leaving the default alignment or alpha in
        // place.
        try {
            align = in.readInt();
            super.setTextAlign(alignFromCode(align));
        } catch (Exception e) {
        }
        try {
            alpha = in.readInt();
            super.setAlpha(alpha);
        } catch (Exception e) {
        }
    }

    public static final Creator CREATOR = new MyPaintCreator();
}
