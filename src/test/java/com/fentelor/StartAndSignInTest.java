/*
 * Checks start-up and sign-in as Unity sees them: init starting the SDK core and the ads, failure
 * without a context, login and Google linking, role reports, exit and the debug log switch. init
 * reports to Unity under sdkInitSuccess or sdkInitFailed. Login and linking succeed only after an
 * init that had a context. FentelorSDKCore clears the signed-in token on every SDKInit, so tests
 * that need a token call init and then login.
 */
package com.fentelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class StartAndSignInTest extends PluginTestBase {

    @Test
    public void initStartsSdkAndAdsWithTheContentVersion() {
        // The one-argument form is expected to start both FentelorSDKCore and the ads, with the
        // ads logging isInter=false.
        FentelorUnityPlugin.init("2.1");
        assertEquals("success", message("sdkInitSuccess"));
        assertTrue(logOf("FentelorSDKCore").contains("SDKInit gameContentVersion=2.1"));
        assertTrue(logOf("Hsifwow").contains("isInter=false"));
    }

    @Test
    public void emptyOrNullContentVersionReachesSdkAsZero() {
        // Both an empty string and null reach SDKInit as "0", giving one log line per call. The
        // explicit false keeps the two-argument call starting the core like the one-argument form.
        FentelorUnityPlugin.init("");
        FentelorUnityPlugin.init(null, false);
        assertEquals("SDKInit gameContentVersion=0\nSDKInit gameContentVersion=0", logOf("FentelorSDKCore"));
    }

    @Test
    public void interOnlyStartsTheAdsAlone() {
        // With true, only the ads start: FentelorSDKCore logs nothing and no sdkInitSuccess is
        // sent.
        FentelorUnityPlugin.init("2.1", true);
        assertEquals("", logOf("FentelorSDKCore"));
        assertNull(message("sdkInitSuccess"));
        assertTrue(logOf("Hsifwow").contains("isInter=true"));
    }

    @Test
    public void initWithoutContextSendsTheErrorWithAllItsKeys() throws Exception {
        // Without a context the core fails with code 1. The plug-in is expected to send every
        // error field, including the exception's toString, as one JSON object.
        FentelorUnityPlugin.mContext = null;
        FentelorUnityPlugin.init("2.1");
        JSONObject error = new JSONObject(message("sdkInitFailed"));
        assertEquals("FentelorSDK", error.getString("errorDomain"));
        assertEquals(1, error.getInt("domainCode"));
        assertEquals("SDK not started", error.getString("domainMessage"));
        assertEquals(-1, error.getInt("clientCode"));
        assertEquals("no context", error.getString("clientMessage"));
        assertEquals("java.lang.IllegalArgumentException: context is null", error.getString("exception"));
        assertNull(message("sdkInitSuccess"));
    }

    @Test
    public void signInAndLinkFailBeforeTheSdkStarts() throws Exception {
        // init without a context leaves the core not started, and putting the context back
        // afterwards does not restart it. So both login and linkGoogle are expected to fail with
        // code 2.
        FentelorUnityPlugin.mContext = null;
        FentelorUnityPlugin.init("2.1");
        FentelorUnityPlugin.mContext = activity;
        FentelorUnityPlugin.login();
        FentelorUnityPlugin.linkGoogle();
        assertEquals(2, new JSONObject(message("sdkLoginFailed")).getInt("domainCode"));
        assertEquals(2, new JSONObject(message("sdkLinkGameCenterSuccessFailed")).getInt("domainCode"));
        assertNull(message("sdkLoginSuccess"));
    }

    @Test
    public void loginSendsTheDeviceAccountToken() throws Exception {
        FentelorUnityPlugin.init("2.1");
        long before = System.currentTimeMillis();
        FentelorUnityPlugin.login();
        JSONObject token = new JSONObject(message("sdkLoginSuccess"));
        assertFalse(token.getString("accountID").isEmpty());
        assertFalse(token.getString("sessionToken").isEmpty());
        // A plain login is expected to list just one linked account here; linkGoogle below expects
        // two.
        assertEquals("[1]", token.getJSONArray("FentelorSdkLinkedAccount").toString());
        long lastLogin = token.getLong("lastLoginTimestamp");
        // The timestamp is bracketed by clock readings taken just before and after login, so it
        // must come from the time of the call.
        assertTrue(lastLogin >= before && lastLogin <= System.currentTimeMillis());
    }

    @Test
    public void currentAccessTokenIsEmptyBeforeSignInAndTheTokenAfter() throws Exception {
        FentelorUnityPlugin.init("2.1");
        // Before login, currentAccessToken returns an empty string rather than a JSON object.
        assertEquals("", FentelorUnityPlugin.currentAccessToken());
        FentelorUnityPlugin.login();
        JSONObject sent = new JSONObject(message("sdkLoginSuccess"));
        // The current token must hold the same account and session as the token sent with
        // sdkLoginSuccess.
        JSONObject current = new JSONObject(FentelorUnityPlugin.currentAccessToken());
        assertEquals(sent.getString("accountID"), current.getString("accountID"));
        assertEquals(sent.getString("sessionToken"), current.getString("sessionToken"));
    }

    @Test
    public void linkGoogleSendsDeviceAndGoogleAccounts() throws Exception {
        FentelorUnityPlugin.init("2.1");
        FentelorUnityPlugin.linkGoogle();
        JSONArray linked = new JSONObject(message("sdkLinkGameCenterSuccess")).getJSONArray("FentelorSdkLinkedAccount");
        assertEquals("[1,3]", linked.toString());
    }

    @Test
    public void roleReachesTheSdkWithChapterAndValues() {
        // Ids, names and the chapter pass through as text. 1200 and 45 are expected in the role's
        // extra values as combatValue and pointValue.
        FentelorUnityPlugin.onRoleLoaded("u1", "r1", "Hero", "s1", "North", "ch3", 1200, 45);
        String log = logOf("FentelorSDKCore");
        assertTrue(log, log.contains("userId=u1 roleId=r1 roleName=Hero serverId=s1 serverName=North chapter=ch3"));
        assertTrue(log, log.contains("combatValue=1200"));
        assertTrue(log, log.contains("pointValue=45"));
    }

    @Test
    public void exitGameFinishesTheActivity() {
        // isFinishing reads true right after the call, so exitGame must call finish on the
        // activity.
        FentelorUnityPlugin.exitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void debugLogWritesUnityMessagesOnlyWhileOn() {
        // Messages sent while the flag is on are copied to the LManager log, and after it is
        // turned off the login message is not copied. The login message is still delivered to
        // Unity either way.
        FentelorUnityPlugin.showDebugLog(true);
        FentelorUnityPlugin.init("2.1");
        FentelorUnityPlugin.showDebugLog(false);
        FentelorUnityPlugin.login();
        String log = logOf("LManager");
        assertTrue(log, log.contains("for unity:sdkInitSuccess success"));
        assertFalse(log, log.contains("for unity:sdkLoginSuccess"));
        assertTrue(message("sdkLoginSuccess") != null);
    }
}
