// Stand-in for an account linked to a Fentelor SDK account.
package com.fentelor.authcore;

public class FentelorSDKThirdPartyAccount {
    final FentelorSDKAccountType type;

    FentelorSDKThirdPartyAccount(FentelorSDKAccountType type) {
        this.type = type;
    }
}
