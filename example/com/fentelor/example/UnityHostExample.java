/*
 * Runs as a JUnit test under Robolectric, so the activity, its lifecycle callbacks and Android's
 * log all exist without a device. The order inside run matters. The activity is built and handed
 * to the plug-in before init, and init comes before login, because the sign-in tests expect login
 * to fail until init has started the SDK with a context.
 */
package com.fentelor.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fentelor.FentelorUnityPlugin;
import com.mopub.MopubSDKCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part, and no more: a game activity whose lifecycle goes to MopubSDKCore, handed to the plug-in, then
 * the calls Unity's scripts make at start. What Unity receives shows in the log under the tag "Unity".
 * Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /**
     * Forwarding comes after super in the creating and showing callbacks and before super in the
     * pausing, stopping and destroying ones. So MopubSDKCore hears of a teardown while the
     * activity is still in its earlier state.
     */
    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            MopubSDKCore.getInstance().onActivityCreate(this, savedInstanceState);
        }

        @Override
        protected void onStart() {
            super.onStart();
            MopubSDKCore.getInstance().onActivityStart(this);
        }

        @Override
        protected void onResume() {
            super.onResume();
            MopubSDKCore.getInstance().onActivityResume(this);
        }

        @Override
        protected void onPause() {
            MopubSDKCore.getInstance().onActivityPause(this);
            super.onPause();
        }

        @Override
        protected void onStop() {
            MopubSDKCore.getInstance().onActivityStop(this);
            super.onStop();
        }

        @Override
        protected void onDestroy() {
            MopubSDKCore.getInstance().onActivityDestroy(this);
            super.onDestroy();
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            MopubSDKCore.getInstance().onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Test
    public void run() {
        // Sends Robolectric's captured log to standard output, which is where the "Unity" messages
        // become visible when the test is run from Maven.
        ShadowLog.stream = System.out;
        // setup() drives create, start, postCreate, resume and visible. So onCreate, onStart and
        // onResume each reach MopubSDKCore before the plug-in is touched.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The plug-in reads these static fields, so they must be set before init;
        // StartAndSignInTest shows init fails when mContext is null.
        FentelorUnityPlugin.mContext = activity;
        FentelorUnityPlugin.mActivity = activity;
        // While this is on, each message for Unity is also written under the LManager tag.
        FentelorUnityPlugin.showDebugLog(true);

        FentelorUnityPlugin.init("1.0.0");
        FentelorUnityPlugin.login();
        // Before login this is an empty string; after a successful login it is a JSON object
        // holding accountID and sessionToken.
        System.out.println("currentAccessToken: " + FentelorUnityPlugin.currentAccessToken());
    }
}
