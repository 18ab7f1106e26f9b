/*
 * Rebuilds TextData objects from a Parcel through TextData's Parcel constructor and makes typed
 * TextData arrays for Android's Parcelable unpacking.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.alert.mirrorphoto.canvastext.TextData;

/**
 * Parcelable creator of TextData.
 */
public class TextDataCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel source) {
		return new TextData(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new TextData[size];
	}
}
