// Stand-in for the ad SDK's facade: readiness follows Hsifwow.init, each show reaches the Cocos listener.
package com.fentelor;

import android.util.Log;

import com.hsifwow.common.Hsifwow;

import java.util.HashMap;
import java.util.Map;

public class WOWFISHSDK {
    private static final String TAG = "WOWFISHSDK";
    private static Map<String, String> onlineParams = new HashMap<String, String>();

    /** The online parameters the ad server would send; only a test's own call sets them. */
    public static void setOnlineParams(Map<String, String> params) {
        onlineParams = new HashMap<String, String>(params);
    }

    public static void resetAdsModelVer() {
        Log.i(TAG, "resetAdsModelVer");
    }

    private static boolean ready(String method, String placement) {
        Log.i(TAG, method + " " + placement);
        return Hsifwow.isInitialized();
    }

    public static boolean hasRewardedVideo(String placement) {
        return ready("hasRewardedVideo", placement);
    }

    public static boolean hasInterstitial(String placement) {
        return ready("hasInterstitial", placement);
    }

    public static boolean hasNativeAd(String placement) {
        return ready("hasNativeAd", placement);
    }

    private static void show(String method, String response) {
        Log.i(TAG, method + " " + response);
        Hsifwow.report(method, response);
    }

    public static void showVideoAd(String placement) {
        show("showVideoAd", placement);
    }

    public static void showInterstitialAd(String placement) {
        show("showInterstitialAd", placement);
    }

    public static void showBanner(int height) {
        show("showBanner", String.valueOf(height));
    }

    public static void dismissBanner() {
        show("dismissBanner", "");
    }

    public static void showNativeAdFixed(String placement, int gravity, float rotation) {
        Log.i(TAG, "showNativeAdFixed gravity=" + gravity + " rotation=" + rotation);
        show("showNativeAdFixed", placement);
    }

    public static void closeNativeAd(String placement) {
        show("closeNativeAd", placement);
    }

    public static void getInGameOnlineParams(Hsifwow.InGameOnlineParamsListener listener) {
        Log.i(TAG, "getInGameOnlineParams " + onlineParams);
        listener.onlineParamsUpdate(new HashMap<String, String>(onlineParams));
    }
}
