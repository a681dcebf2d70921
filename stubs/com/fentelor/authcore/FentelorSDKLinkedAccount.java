// Stand-in for the accounts linked to a Fentelor SDK account.
package com.fentelor.authcore;

import java.util.EnumMap;
import java.util.Map;

public class FentelorSDKLinkedAccount {
    private final Map<FentelorSDKAccountType, FentelorSDKThirdPartyAccount> accounts = new EnumMap<FentelorSDKAccountType, FentelorSDKThirdPartyAccount>(FentelorSDKAccountType.class);

    void link(FentelorSDKThirdPartyAccount account) {
        accounts.put(account.type, account);
    }

    public FentelorSDKThirdPartyAccount getAccountWithType(FentelorSDKAccountType type) {
        return accounts.get(type);
    }
}
