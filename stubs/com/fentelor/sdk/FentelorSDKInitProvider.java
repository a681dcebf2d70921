// Stand-in for the Fentelor SDK's start-up provider: install conversion data (an attribution-service stand-in,
// empty until a test's own call sets it) and the store that installed the app.
package com.fentelor.sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FentelorSDKInitProvider {
    private static final String TAG = "FentelorSDKInitProvider";
    private static Map<String, String> conversionData = new HashMap<String, String>();

    public static void setConversionData(Map<String, String> data) {
        conversionData = new HashMap<String, String>(data);
    }

    public static void setListener(AFConversionListener listener) {
        Log.i(TAG, "setListener " + conversionData);
        listener.onInstallConversionDataLoaded(new HashMap<String, String>(conversionData));
    }

    public static String getAppDistributor(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        Log.i(TAG, "getAppDistributor " + installer);
        return installer;
    }

    public interface AFConversionListener {
        void onInstallConversionDataLoaded(Map<String, String> map);
    }
}
