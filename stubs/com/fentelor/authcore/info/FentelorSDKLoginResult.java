// Stand-in for the Fentelor SDK's sign-in result.
package com.fentelor.authcore.info;

import com.fentelor.authcore.FentelorSDKAccessToken;

public class FentelorSDKLoginResult {
    private final FentelorSDKAccessToken accessToken;

    public FentelorSDKLoginResult(FentelorSDKAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public FentelorSDKAccessToken getAccessToken() {
        return accessToken;
    }
}
