/*
 * writeToParcel emits an object header followed by field 1 (version code), field 2 (connection
 * result) and field 3 (resolve account response). readFromParcel reads tagged fields until the
 * header's end position. Fields may arrive in any order, missing ones keep their defaults of 0 or
 * null, and unknown ids are skipped. createFromParcel and newArray simply forward to
 * readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.signin.internal.SignInResponse;

/**
 * Parcelable creator for SignInResponse, using the tagged-field format of SafeParcelWriter and
 * SafeParcelReader.
 */
public class SignInResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(SignInResponse response, Parcel parcel, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, response.getConnectionResult(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, response.getResolveAccountResponse(), flags, false);
        // This call writes the total size back into the header; validateObjectHeader later uses
        // that size to compute end.
        SafeParcelWriter.finishObjectHeader(parcel, begin);
    }

    public SignInResponse readFromParcel(Parcel parcel) {
        ResolveAccountResponse resolveAccountResponse = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        // Each loop pass reads one field header and dispatches on its id, so the order of fields
        // does not matter.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = (ResolveAccountResponse) SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Landing exactly on end shows every field stayed within the declared size; reading past
        // it throws ParseException instead of returning a partial object.
        if (parcel.dataPosition() == end) {
            return new SignInResponse(versionCode, connectionResult, resolveAccountResponse);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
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
