/*
 * One text item on the canvas: its string, MyPaint, MyMatrix, position, size, font, color and
 * alpha. The constructors give defaults, with white opaque paint and a random UUID id. copyFrom
 * deep-copies another item. writeToParcel and the Parcel constructor store fields in one fixed
 * order, and the reader falls back to defaults where a read fails. The color and alpha fields are
 * tracked apart from the paint's own color.
 */
package app.alert.mirrorphoto.canvastext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.FontUtils;
import unnamed.TextDataCreator;

public class TextData extends BaseData implements Parcelable, Serializable {
    private static final String TAG = TextData.class.getSimpleName();
    /**
     * 0xFFFFFF has an alpha byte of zero, so as an ARGB int it is fully transparent white;
     * initialColor equals it.
     */
    public static int defaultColor = 0xFFFFFF;
    public MyMatrix matrix;
    public String text = "Preview Text";
    public MyPaint paint;
    public float x;
    public float y;
    public float size;
    public String id;
    public float angle;
    public boolean fontChanged = false;
    public static final Parcelable.Creator CREATOR = new TextDataCreator();
    private String fontPath;
    private MyMatrix savedMatrix;
    private boolean smallText;
    private int color;
    int alpha;
    public static final int initialColor = defaultColor;

    private static final AtomicInteger idCounter = new AtomicInteger();

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Keeps the paint's current alpha and replaces the RGB. For example, paint alpha 255 with
     * aColor 0x00123456 sets and returns 0xFF123456.
     */
    public int applyAlpha(int aColor) {
        int colorWithAlpha = withAlpha(paint.getAlpha(), aColor);
        paint.setColor(colorWithAlpha);
        return colorWithAlpha;
    }

    /**
     * A stored color equal to defaultColor is returned as is; any other color gets the alpha
     * field. For example, color 0xFF0000 with alpha 128 gives 0x80FF0000.
     */
    public int getDisplayColor() {
        if (color == defaultColor) {
            return initialColor;
        } else {
            return withAlpha(alpha, color);
        }
    }

    int withAlpha(int newAlpha, int color) {
        return Color.argb(newAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }


    public boolean isSmallText() {
        return smallText;
    }

    /**
     * Scales the current text size, so true then false restores it, since 0.8 × 1.25 = 1. Passing
     * true twice compounds the scaling, for example 60, then 48, then 38.4.
     */
    public void setSmallText(boolean smallText) {
        this.smallText = smallText;
        float textSize = paint.getTextSize();

        if (this.smallText) {
            paint.setTextSize(textSize * 0.8F);

        } else {
            paint.setTextSize(textSize * 1.25F);
        }
    }


    @Override
    public MyMatrix getMatrix() {
        return matrix;
    }

    /**
     * A null path clears fontPath but keeps the current typeface and flag. A path whose typeface
     * cannot be loaded still sets fontChanged.
     */
    public void setFont(String path, Context context) {
        fontPath = path;
        if (fontPath != null) {
            Typeface typeface = FontUtils.getTypeface(context, path);
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
            fontChanged = true;
        }
    }

    public String getFontPath() {
        return fontPath;
    }

    /**
     * The paint starts white and opaque while the color field holds initialColor, so
     * getDisplayColor returns initialColor until setColor is called.
     */
    public TextData(float screenTextSize) {
        this.matrix = new MyMatrix();
        this.paint = new MyPaint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.WHITE);
        this.size = screenTextSize;
        this.paint.setTextSize(screenTextSize);
        this.fontPath = null;
        this.id = generateId();
        this.smallText = false;
        this.angle = 0;
        this.color = initialColor;
        this.alpha = 255;
    }

    public TextData() {
        this.matrix = new MyMatrix();
        this.paint = new MyPaint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.WHITE);
        this.size = 60;
        this.paint.setTextSize(this.size);
        this.fontPath = null;
        this.id = generateId();
        angle = 0;
        smallText = false;
        this.color = initialColor;
        this.alpha = 255;
    }

    /**
     * Matrices and paint are copied into new objects. savedMatrix and fontPath keep this item's
     * values when orig's are null, and fontChanged is not copied.
     */
    public void copyFrom(TextData orig) {
        this.matrix = new MyMatrix(orig.matrix);
        this.paint = new MyPaint(orig.paint);
        if (orig.savedMatrix != null) {
            this.savedMatrix = new MyMatrix(orig.savedMatrix);
        }
        this.paint.setAntiAlias(true);
        this.text = new String(orig.text);
        this.size = orig.size;
        this.x = orig.x;
        this.y = orig.y;
        if (orig.fontPath != null) {
            fontPath = orig.fontPath;
        }
        this.id = orig.id;
        if (this.id == null) {
            this.id = generateId();
        }


        this.angle = orig.angle;
        this.smallText = orig.smallText;
        this.color = orig.color;
        this.alpha = orig.alpha;

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, or every later value would
     * be read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(size);
        dest.writeParcelable(paint, flags);
        dest.writeString(text);
        dest.writeParcelable(matrix, flags);
        dest.writeParcelable(savedMatrix, flags);
        dest.writeString(fontPath);
        dest.writeString(id);
        dest.writeFloat(angle);
        dest.writeByte((byte) (smallText ? 1 : 0));
        dest.writeInt(color);
        dest.writeInt(alpha);
    }

    public TextData(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
        size = in.readFloat();
        paint = in.readParcelable(MyPaint.class.getClassLoader());
        text = in.readString();
        matrix = in.readParcelable(MyMatrix.class.getClassLoader());
        // savedMatrix comes back null when it was written as null, as happens for items that never
        // had one.
        savedMatrix = in.readParcelable(MyMatrix.class.getClassLoader());

        try {
            fontPath = in.readString();
        } catch (Exception e) {
            fontPath = null;
        }
        try {
            id = in.readString();
        } catch (Exception e) {
            id = generateId();
        }
        try {
            angle = in.readFloat();
        } catch (Exception e) {
            angle = 0;
        }
        try {
            smallText = in.readByte() != 0;
        } catch (Exception e) {
            smallText = false;
        }
        try {
            color = in.readInt();
        } catch (Exception e) {
            color = initialColor;
        }
        try {
            alpha = in.readInt();
        } catch (Exception e) {
            alpha = 255;
        }
        // Reading a parcel always leaves fontChanged false, even when fontPath is set, and the
        // typeface is not reloaded from the path.
        paint.setAntiAlias(true);
        fontChanged = false;
    }
}
