package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;

/**
 * Parcelable creator for SignInResponse, using the tagged-field format of ParcelWriter and
 * ParcelReader.
 */
public class SignInResponseCreator implements Parcelable.Creator {
    /**
     * Field ids 1, 2 and 3 here must match the cases in readFromParcel.
     */
    public static void writeToParcel(SignInResponse response, Parcel parcel, int flags) {
        int begin = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, response.a);
        ParcelWriter.writeParcelable(parcel, 2, response.a(), flags, false);
        ParcelWriter.writeParcelable(parcel, 3, response.b(), flags, false);
        ParcelWriter.finishObjectHeader(parcel, begin);
    }

    public SignInResponse readFromParcel(Parcel parcel) {
        ResolveAccountResponse resolveAccountResponse = null;
        // Fields are read until the parcel position reaches this end offset.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: version 0 and null objects.
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < end) {
            int fieldId = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldId)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, fieldId, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = (ResolveAccountResponse) ParcelReader.createParcelable(parcel, fieldId, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel carrying extra fields still
                    // reads.
                    ParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // Stopping anywhere but exactly at end means a field ran past the object, which throws
        // instead of returning partial data.
        if (parcel.dataPosition() == end) {
            return new SignInResponse(versionCode, connectionResult, resolveAccountResponse);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public SignInResponse[] createArray(int size) {
        return new SignInResponse[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
