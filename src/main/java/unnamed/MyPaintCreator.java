/*
 * Rebuilds MyPaint objects from a Parcel through MyPaint's Parcel constructor and makes typed
 * MyPaint arrays for Android's Parcelable unpacking.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.alert.mirrorphoto.canvastext.MyPaint;

/**
 * Parcelable creator of MyPaint.
 */
public class MyPaintCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel source) {
		return new MyPaint(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new MyPaint[size];
	}
}
