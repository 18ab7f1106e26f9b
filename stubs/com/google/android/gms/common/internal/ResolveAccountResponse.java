// Stand-in for the sign-in service's internal account answer (not served here): an empty
// Parcelable, so that unnamed.SignInResponseCreator can write and read it.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ResolveAccountResponse implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR =
            new Parcelable.Creator<ResolveAccountResponse>() {
                public ResolveAccountResponse createFromParcel(Parcel parcel) {
                    return new ResolveAccountResponse();
                }

                public ResolveAccountResponse[] newArray(int size) {
                    return new ResolveAccountResponse[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
    }
}
