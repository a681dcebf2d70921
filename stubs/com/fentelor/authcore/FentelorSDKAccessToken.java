// Stand-in for the Fentelor SDK's access token: the signed-in account and its session.
package com.fentelor.authcore;

public class FentelorSDKAccessToken {
    private static FentelorSDKAccessToken current;
    private final String accountID;
    private final String sessionToken;
    private final FentelorSDKLinkedAccount linkedAccount;
    private final long lastLoginTimestamp;

    FentelorSDKAccessToken(String accountID, String sessionToken, FentelorSDKLinkedAccount linkedAccount, long lastLoginTimestamp) {
        this.accountID = accountID;
        this.sessionToken = sessionToken;
        this.linkedAccount = linkedAccount;
        this.lastLoginTimestamp = lastLoginTimestamp;
    }

    /** The signed-in token, or null before sign-in. */
    public static FentelorSDKAccessToken currentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(FentelorSDKAccessToken token) {
        current = token;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public FentelorSDKLinkedAccount getLinkedAccount() {
        return linkedAccount;
    }

    public long getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }
}
