// Stand-in for the ad SDK's entry point: ads are ready once init has run, and reports go to the Cocos listener.
package com.hsifwow.common;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Hsifwow {
    private static boolean initialized;
    private static OnPluginResultListener cocosListener;

    public static void init(Context context, boolean isInter) {
        Log.i("Hsifwow", "init " + context + " isInter=" + isInter);
        initialized = true;
    }

    public static void setCocosPluginListener(OnPluginResultListener listener) {
        Log.i("Hsifwow", "setCocosPluginListener " + listener);
        cocosListener = listener;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Hands one of the ad SDK's reports to the Cocos listener, when one is set. */
    public static void report(String key, String response) {
        if (cocosListener != null) {
            cocosListener.callBackToCocos(key, response);
        }
    }

    public interface OnPluginResultListener {
        void callBackToCocos(String key, String response);
    }

    public interface InGameOnlineParamsListener {
        void onlineParamsUpdate(Map<String, String> params);
    }
}
