/*
 * A Matrix subclass that can be parcelled as its nine raw values and compared value by value.
 * writeToParcel and the Parcel constructor form a pair: one writes the 3x3 values in row order,
 * the other reads exactly nine back and loads them with setValues.
 */
package app.alert.mirrorphoto.tiltshift;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;


public class MyMatrix extends Matrix implements Parcelable, Serializable {


    public MyMatrix(){
        super();
    }

    public MyMatrix(Matrix matrix){
        super(matrix);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        float[] tempArray = new float[9];
        super.getValues(tempArray);
        dest.writeFloatArray(tempArray);

    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<MyMatrix>() {
        public MyMatrix createFromParcel(Parcel in) {
            return new MyMatrix(in);
        }

        public MyMatrix[] newArray(int size) {
            return new MyMatrix[size];
        }
    };

    /**
     * Compares all nine entries with exact float equality and stops at the first difference, so
     * values that differ only by rounding count as different. Logs on every call.
     */
    public boolean sameValues(MyMatrix matrix) {
        Log.e("MyMatrix", "compare called");
        boolean result = true;
        float[] array1 = new float[9];
        float[] array2 = new float[9];
        this.getValues(array1);
        matrix.getValues(array2);
        for (int i = 0; i < array1.length; i++) {
            if (array1[i] != array2[i]) {
                result = false;
                break;
            }
        }
        return result;
    }

    public MyMatrix(Parcel in) {
        float[] tempArray = new float[9];
        in.readFloatArray(tempArray);
        super.setValues(tempArray);
    }
}
