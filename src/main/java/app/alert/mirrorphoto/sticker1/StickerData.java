/*
 * Holds a sticker's placement state (a transform matrix, an optional extra matrix, an x/y offset,
 * a type and a label) and carries it across Parcel boundaries and between instances. writeToParcel
 * and the Parcel constructor must keep the same field order, because Parcel values are read back
 * by position.
 */
package app.alert.mirrorphoto.sticker1;

import android.os.Parcel;
import android.os.Parcelable;

import app.alert.mirrorphoto.canvastext.BaseData;
import app.alert.mirrorphoto.canvastext.MyMatrix;

import java.io.Serializable;

import unnamed.StickerDataCreator;

public class StickerData extends BaseData implements Parcelable, Serializable {

    private static final String tag = StickerData.class.getSimpleName();
    @Override
    public MyMatrix getMatrix() {
        return matrix;
    }

    public MyMatrix matrix;

    MyMatrix extraMatrix;
    public float offsetX, offsetY;
    int type;
    String label;


    /**
     * Copies into fresh MyMatrix instances so later edits to one sticker do not move the other. A
     * null source matrix leaves this object's own matrix in place rather than clearing it.
     */
    public void copyFrom(StickerData copyData) {
        if(copyData.matrix != null)
            matrix = new MyMatrix(copyData.matrix);

        if(copyData.extraMatrix != null)
            extraMatrix = new MyMatrix(copyData.extraMatrix);
        offsetX = copyData.offsetX;
        offsetY = copyData.offsetY;
        type = copyData.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);

        // writeParcelable writes a marker for null, so a null extraMatrix comes back as null when
        // read.
        dest.writeParcelable(matrix, flags);
        dest.writeParcelable(extraMatrix, flags);
        dest.writeInt(type);
        dest.writeString(label);
    }

    public static final Parcelable.Creator CREATOR = new StickerDataCreator();

    /** A new sticker: identity matrix, no offset. */
    public StickerData() {
        matrix = new MyMatrix();
    }

    public StickerData(Parcel in){
        offsetX = in.readFloat();
        offsetY = in.readFloat();

        matrix = in.readParcelable(MyMatrix.class.getClassLoader());
        extraMatrix = in.readParcelable(MyMatrix.class.getClassLoader());
        type = in.readInt();
        label = in.readString();
    }

}
