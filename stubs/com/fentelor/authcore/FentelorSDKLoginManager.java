// Stand-in for the Fentelor sign-in service: signs in as this device's account, optionally linking Google.
package com.fentelor.authcore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fentelor.authcore.info.FentelorSDKLoginResult;
import com.fentelor.core.FentelorSDKCallback;
import com.fentelor.core.FentelorSDKCore;
import com.fentelor.core.info.FentelorSDKError;

import java.util.UUID;

public class FentelorSDKLoginManager {
    private static final String TAG = "FentelorSDKLoginManager";
    private static final FentelorSDKLoginManager INSTANCE = new FentelorSDKLoginManager();

    public static FentelorSDKLoginManager getInstance() {
        return INSTANCE;
    }

    public void autoLoginAndLink(Activity activity, FentelorSDKAccountType type, FentelorSDKCallback<FentelorSDKLoginResult> callback) {
        Log.i(TAG, "autoLoginAndLink " + activity + " " + type);
        login(activity, false, callback);
    }

    public void autoLoginAndLinkWithGooglePlayPriority(Activity activity, FentelorSDKCallback<FentelorSDKLoginResult> callback) {
        Log.i(TAG, "autoLoginAndLinkWithGooglePlayPriority " + activity);
        login(activity, true, callback);
    }

    private void login(Activity activity, boolean linkGoogle, FentelorSDKCallback<FentelorSDKLoginResult> callback) {
        if (!FentelorSDKCore.getInstance().isStarted()) {
            callback.failure(new FentelorSDKError("FentelorSDK", 2, "SDK not started", -1, "call init first", null));
            return;
        }
        // This device's account ID is made once and kept on the device.
        SharedPreferences preferences = activity.getSharedPreferences("FentelorSDK", Context.MODE_PRIVATE);
        String accountID = preferences.getString("accountID", null);
        if (accountID == null) {
            accountID = UUID.randomUUID().toString();
            preferences.edit().putString("accountID", accountID).apply();
        }
        FentelorSDKLinkedAccount linkedAccount = new FentelorSDKLinkedAccount();
        linkedAccount.link(new FentelorSDKThirdPartyAccount(FentelorSDKAccountType.Device));
        if (linkGoogle) {
            linkedAccount.link(new FentelorSDKThirdPartyAccount(FentelorSDKAccountType.Google));
        }
        FentelorSDKAccessToken token = new FentelorSDKAccessToken(accountID, UUID.randomUUID().toString(), linkedAccount, System.currentTimeMillis());
        FentelorSDKAccessToken.setCurrentAccessToken(token);
        callback.success(new FentelorSDKLoginResult(token));
    }
}
