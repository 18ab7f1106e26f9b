package app.alert.mirrorphoto.canvastext;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.BaseDataCreator;

/**
 * Common base of the items placed on the photo (stickers and text). It holds no state of its
 * own; each subclass parcels its fields and returns its own matrix.
 */
public class BaseData implements Parcelable, Serializable {
    public static final Parcelable.Creator<BaseData> CREATOR = new BaseDataCreator();

    public BaseData() {
    }

    public BaseData(Parcel in) {
    }

    /** The item's transform on the photo; none here. */
    public MyMatrix getMatrix() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
