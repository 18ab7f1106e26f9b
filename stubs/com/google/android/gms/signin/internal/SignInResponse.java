// Stand-in for the sign-in service's internal response (not served here): the values that
// unnamed.SignInResponseCreator writes and reads, nothing more.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public class SignInResponse {
    public final int versionCode;
    private final ConnectionResult connectionResult;
    private final ResolveAccountResponse resolveAccountResponse;

    public SignInResponse(int versionCode, ConnectionResult connectionResult,
                          ResolveAccountResponse resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public ResolveAccountResponse getResolveAccountResponse() {
        return resolveAccountResponse;
    }
}
