/*
 * Parcelable creator for StickerData: createFromParcel builds one instance from the Parcel and
 * newArray returns an array whose slots are all null, each through a typed helper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.alert.mirrorphoto.sticker1.StickerData;

public class StickerDataCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel source) {
		return createStickerData(source);
	}


	@Override
	public Object[] newArray(int size) {
		return newStickerDataArray(size);
	}
	
	public StickerData createStickerData(Parcel source){
		return new StickerData(source);
	}
	
	public StickerData[] newStickerDataArray(int size){
		return new StickerData[size];
	}

}
