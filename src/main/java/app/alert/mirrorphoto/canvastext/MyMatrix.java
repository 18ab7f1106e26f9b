/*
 * A Matrix that can be written to a Parcel as its nine float values and rebuilt from them. Parcel
 * support comes from the CREATOR, a MyMatrixCreator. The write side and the reading constructor
 * must use the same array length and order.
 */
package app.alert.mirrorphoto.canvastext;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.MyMatrixCreator;

public class MyMatrix extends Matrix implements Parcelable, Serializable {

    public MyMatrix(Matrix src) {
        super(src);
    }

    public MyMatrix() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 3x3 affine matrix has exactly nine values, read back in the same row-major order by
        // the Parcel constructor.
        float[] values = new float[9];
        super.getValues(values);
        dest.writeFloatArray(values);
    }

    /**
     * Restore the state of the matrix from the parcel
     */
    public MyMatrix(Parcel in) {
        float[] values = new float[9];
        in.readFloatArray(values);
        super.setValues(values);
    }

    public static final Creator CREATOR = new MyMatrixCreator();
}
