/*
 * Checks that the plug-in's ad, analytics, online-parameter, page-opening, notification,
 * install-data and lifecycle entry points reach the SDK objects behind them with their arguments
 * intact. Each test starts from the activity that PluginTestBase sets up and calls the plug-in's
 * static methods as a Unity script would. It then reads back what landed: lines in Android's log
 * under a given tag, JSON payloads sent to Unity, activities started on the activity, or
 * notifications posted. Data the plug-in has to read, such as a listener, online parameters or
 * conversion data, is set through static setters at the top of the test that needs it.
 */
package com.fentelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.fentelor.sdk.FentelorSDKInitProvider;
import com.mopub.MopubSDKCore;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostServicesTest extends PluginTestBase {

    /**
     * init comes first because WOWFISHSDK reports readiness from Hsifwow.isInitialized, so before
     * init every has-check would be false.
     */
    @Test
    public void adsAreReadyAfterInitAndEachShowReachesTheCocosListener() {
        final List<String> reports = new ArrayList<String>();
        // The listener records "key:response" pairs in call order. For example, showBanner(90)
        // arrives as "showBanner:90", with the height turned into text. dismissBanner arrives as
        // "dismissBanner:", with an empty response.
        MopubSDKCore.getInstance().setCocosPluginListener(new MopubSDKCore.OnPluginResultListener() {
            @Override
            public void callBackToCocos(String key, String response) {
                reports.add(key + ":" + response);
            }
        });
        FentelorUnityPlugin.init("2.1");
        assertTrue(FentelorUnityPlugin.hasRewardedVideo("reward"));
        assertTrue(FentelorUnityPlugin.hasInterstitial("inter"));
        assertTrue(FentelorUnityPlugin.hasNativeAd("native"));
        FentelorUnityPlugin.showVideoAd("reward");
        FentelorUnityPlugin.showInterstitialAd("inter");
        FentelorUnityPlugin.showBanner(90);
        FentelorUnityPlugin.dismissBanner();
        // Gravity and rotation are not part of the listener's report. They are checked in
        // WOWFISHSDK's own log line, where the float 90f prints as 90.0.
        FentelorUnityPlugin.showNativeAdFixed("native", Gravity.CENTER, 90f);
        FentelorUnityPlugin.closeNativeAd("native");
        assertEquals("[showVideoAd:reward, showInterstitialAd:inter, showBanner:90, dismissBanner:, "
                + "showNativeAdFixed:native, closeNativeAd:native]", reports.toString());
        assertTrue(logOf("WOWFISHSDK").contains("showNativeAdFixed gravity=" + Gravity.CENTER + " rotation=90.0"));
    }

    @Test
    public void analyticsEventsReachTheSdkWithTheirValues() {
        // Each call is expected as one line under FentelorSDKEvents, with its fields separated by
        // spaces. The map prints in Map.toString form as {tab=gems}, and the level 12 prints as
        // plain digits.
        FentelorUnityPlugin.logPlayerInfo("p1", "Hero", 12, "s1", "North");
        FentelorUnityPlugin.logCustomEvent("shop_open", Collections.singletonMap("tab", "gems"));
        FentelorUnityPlugin.logStartLevel("L1");
        FentelorUnityPlugin.logFinishLevel("L2");
        FentelorUnityPlugin.logUnlockLevel("L3");
        FentelorUnityPlugin.logSkipLevel("L4");
        FentelorUnityPlugin.logSkinUsed("gold");
        FentelorUnityPlugin.logAdEntrancePresent("reward");
        assertEquals("logPlayerInfo p1 Hero 12 s1 North\nlogCustomEvent shop_open {tab=gems}\nlogStartLevel L1\n"
                + "logFinishLevel L2\nlogUnlockLevel L3\nlogSkipLevel L4\nlogSkinUsed gold\nlogAdEntrancePresent reward",
                logOf("FentelorSDKEvents"));
    }

    @Test
    public void onlineParamsComeAsOneJsonObject() throws Exception {
        // A HashMap has no fixed iteration order, so the payload is parsed and checked key by key
        // rather than compared as a string. The length of 2 proves nothing is added beyond the two
        // keys.
        Map<String, String> params = new HashMap<String, String>();
        params.put("adGap", "30");
        params.put("shop", "on");
        WOWFISHSDK.setOnlineParams(params);
        FentelorUnityPlugin.getInGameOnlineParams();
        // The parameters come back through WOWFISHSDK's listener and go to Unity under
        // inGameOnlineParams as one JSON object with string values.
        JSONObject sent = new JSONObject(message("inGameOnlineParams"));
        assertEquals(2, sent.length());
        assertEquals("30", sent.getString("adGap"));
        assertEquals("on", sent.getString("shop"));
    }

    @Test
    public void chatGroupAndRatingPageOpenAViewIntent() {
        // Both methods are expected to return true and start an ACTION_VIEW intent. Robolectric
        // records the intent instead of launching it, and getNextStartedActivity hands back the
        // recorded intents in start order.
        assertTrue(FentelorUnityPlugin.openJoinChatGroup());
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, group.getAction());
        assertTrue(group.getDataString().startsWith("https://"));
        assertTrue(FentelorUnityPlugin.openRatingView());
        Intent rating = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        // The rating page is the store's details page for this app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), rating.getDataString());
    }

    @Test
    public void localNotificationIsPosted() {
        // The arguments are title, sub text, main text, channel id and a JSON payload. The asserts
        // below show the second argument ends up as EXTRA_SUB_TEXT and the third as EXTRA_TEXT.
        assertTrue(FentelorUnityPlugin.addLocalNotification("Energy full", "Come back", "Your energy is full", "energy", "{}"));
        List<Notification> posted = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Bundle extras = posted.get(0).extras;
        assertEquals("Energy full", extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your energy is full", extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Come back", extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        // Notification channels exist only from API 26, so this check depends on the SDK level the
        // test runs at.
        assertEquals("energy", posted.get(0).getChannelId());
    }

    @Test
    public void installConversionDataComesAsOneJsonObject() throws Exception {
        // Conversion data is set on FentelorSDKInitProvider before the call and comes back to
        // Unity as one JSON object under aFInstallConversionData.
        FentelorSDKInitProvider.setConversionData(Collections.singletonMap("media_source", "organic"));
        FentelorUnityPlugin.getAFInstallConversionData();
        assertEquals("organic", new JSONObject(message("aFInstallConversionData")).getString("media_source"));
    }

    @Test
    public void appDistributorIsTheInstallingStore() {
        // The installer is recorded for the app's own package. getAppDistributor is then expected
        // to return that same installer package name unchanged.
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.vending");
        assertEquals("com.android.vending", FentelorUnityPlugin.getAppDistributor());
    }

    /**
     * The calls go to MopubSDKCore directly rather than through an activity's callbacks. The
     * expected log shows each call reaching FentelorSDKCore once, in call order, with its
     * arguments printed by toString.
     */
    @Test
    public void lifecycleCallsReachTheSdkCore() {
        Bundle saved = new Bundle();
        Intent data = new Intent("result");
        MopubSDKCore core = MopubSDKCore.getInstance();
        core.onActivityCreate(activity, saved);
        core.onActivityStart(activity);
        core.onActivityResume(activity);
        core.onActivityPause(activity);
        core.onActivityStop(activity);
        core.onActivityDestroy(activity);
        // RESULT_OK is -1, so the expected line reads "7 -1" followed by the intent's toString.
        core.onActivityResult(activity, 7, Activity.RESULT_OK, data);
        String a = activity.toString();
        assertEquals("onActivityCreate " + a + " " + saved + "\nonActivityStart " + a + "\nonActivityResume " + a
                + "\nonActivityPause " + a + "\nonActivityStop " + a + "\nonActivityDestroy " + a
                + "\nonActivityResult " + a + " 7 " + Activity.RESULT_OK + " " + data, logOf("FentelorSDKCore"));
    }
}
