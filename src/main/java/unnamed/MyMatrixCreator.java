/*
 * Parcelable creator for MyMatrix: the untyped interface methods forward to typed helpers that
 * build one object from a Parcel or an array of null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.alert.mirrorphoto.canvastext.MyMatrix;

public class MyMatrixCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel source) {
		return createMatrix(source);
	}


	@Override
	public Object[] newArray(int size) {
		return newMatrixArray(size);
	}

	public MyMatrix createMatrix(Parcel source){
		return new MyMatrix(source);
	}

	public MyMatrix[] newMatrixArray(int size){
		return new MyMatrix[size];
	}

}
