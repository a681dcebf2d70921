// Stand-in for the Fentelor SDK's analytics: logs each event with its values.
package com.fentelor.core;

import android.util.Log;

import java.util.Map;

public class FentelorSDKEvents {
    private static final String TAG = "FentelorSDKEvents";

    public static void logPlayerInfo(String id, String name, int level, String serverId, String serverName) {
        Log.i(TAG, "logPlayerInfo " + id + " " + name + " " + level + " " + serverId + " " + serverName);
    }

    public static void logCustomEvent(String eventName, Map<String, String> params) {
        Log.i(TAG, "logCustomEvent " + eventName + " " + params);
    }

    public static void logStartLevel(String levelName) {
        Log.i(TAG, "logStartLevel " + levelName);
    }

    public static void logFinishLevel(String levelName) {
        Log.i(TAG, "logFinishLevel " + levelName);
    }

    public static void logUnlockLevel(String levelName) {
        Log.i(TAG, "logUnlockLevel " + levelName);
    }

    public static void logSkipLevel(String levelName) {
        Log.i(TAG, "logSkipLevel " + levelName);
    }

    public static void logSkinUsed(String skinName) {
        Log.i(TAG, "logSkinUsed " + skinName);
    }

    public static void logAdEntrancePresent(String placement) {
        Log.i(TAG, "logAdEntrancePresent " + placement);
    }
}
