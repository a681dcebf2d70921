// Stand-in for the Fentelor SDK's core: start-up, role, exit, store and group pages, activity lifecycle.
package com.fentelor.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.fentelor.authcore.FentelorSDKAccessToken;
import com.fentelor.authcore.info.FentelorSDKInitResult;
import com.fentelor.authcore.info.FentelorSDKRoleInfo;
import com.fentelor.core.info.FentelorSDKConfiguration;
import com.fentelor.core.info.FentelorSDKError;

public class FentelorSDKCore {
    private static final String TAG = "FentelorSDKCore";
    private static final String CHAT_GROUP_URL = "https://example.com/fentelor/group";
    private static final FentelorSDKCore INSTANCE = new FentelorSDKCore();
    private boolean started;

    public static FentelorSDKCore getInstance() {
        return INSTANCE;
    }

    public boolean isStarted() {
        return started;
    }

    /** Each start is a new one: nobody is signed in until the next login. */
    public void SDKInit(Context context, FentelorSDKConfiguration configuration, FentelorSDKCallback<FentelorSDKInitResult> callback) {
        Log.i(TAG, "SDKInit gameContentVersion=" + configuration.getGameContentVersion());
        started = context != null;
        FentelorSDKAccessToken.setCurrentAccessToken(null);
        if (started) {
            callback.success(new FentelorSDKInitResult());
        } else {
            callback.failure(new FentelorSDKError("FentelorSDK", 1, "SDK not started", -1, "no context", new IllegalArgumentException("context is null")));
        }
    }

    public void onRoleLoaded(FentelorSDKRoleInfo roleInfo) {
        Log.i(TAG, "onRoleLoaded " + roleInfo);
    }

    public void exitGame(Context context, FentelorSDKCallback<String> callback) {
        Log.i(TAG, "exitGame " + context);
        callback.success("exit");
    }

    private boolean view(Context context, String url) {
        Log.i(TAG, "view " + url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    public boolean openRatingView(Context context) {
        return view(context, "market://details?id=" + context.getPackageName());
    }

    public boolean openJoinChatGroup(Context context) {
        return view(context, CHAT_GROUP_URL);
    }

    public void onActivityCreate(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, "onActivityCreate " + activity + " " + savedInstanceState);
    }

    public void onActivityStart(Activity activity) {
        Log.i(TAG, "onActivityStart " + activity);
    }

    public void onActivityResume(Activity activity) {
        Log.i(TAG, "onActivityResume " + activity);
    }

    public void onActivityPause(Activity activity) {
        Log.i(TAG, "onActivityPause " + activity);
    }

    public void onActivityStop(Activity activity) {
        Log.i(TAG, "onActivityStop " + activity);
    }

    public void onActivityDestroy(Activity activity) {
        Log.i(TAG, "onActivityDestroy " + activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode + " " + data);
    }
}
