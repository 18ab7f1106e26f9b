/*
 * Rebuilds BaseData objects from a Parcel for Android's Parcelable machinery. Each interface
 * method delegates to a public helper that does the work.
 */
package unnamed;

import app.alert.mirrorphoto.canvastext.BaseData;

public final class BaseDataCreator implements android.os.Parcelable.Creator<BaseData> {
    @Override
    public BaseData createFromParcel(android.os.Parcel source) {
        return readBaseData(source);
    }

    public BaseData readBaseData(android.os.Parcel source) {
        // All reading is left to the BaseData constructor, which must read fields in the order
        // they were written.
        return new BaseData(source);
    }

    @Override
    public BaseData[] newArray(int size) {
        return createBaseDataArray(size);
    }

    public BaseData[] createBaseDataArray(int size) {
        return new BaseData[size];
    }
}
