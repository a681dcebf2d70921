package com.fentelor;

import android.app.Activity;
import android.text.TextUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** A game activity handed to the plug-in as Unity hands it; results are read where they land. */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginTestBase {
    /**
     * A new activity for each test, set up before the test runs.
     */
    protected Activity activity;

    @Before
    public void setUpHost() {
        // setup() takes the activity through resume before it is handed to the plug-in.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FentelorUnityPlugin.mContext = activity;
        FentelorUnityPlugin.mActivity = activity;
        // Off by default, so LManager stays empty unless a test turns it on.
        FentelorUnityPlugin.showDebugLog(false);
    }

    /** The payload of the last message Unity's FentelorManager got under this name, or null. */
    protected static String message(String method) {
        // The last match wins: with several messages of one name, the latest payload comes back.
        String payload = null;
        // Robolectric clears ShadowLog between tests, so only this test's messages are seen.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // A limit of 3 leaves spaces inside the payload intact: "FentelorManager name
            // payload".
            String[] parts = item.msg.split(" ", 3);
            if (parts[0].equals("FentelorManager") && parts[1].equals(method)) {
                payload = parts[2];
            }
        }
        return payload;
    }

    /** The names of the messages Unity got, in order. */
    protected static List<String> messageNames() {
        List<String> names = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Takes the name whatever object received it, unlike message().
            names.add(item.msg.split(" ", 3)[1]);
        }
        return names;
    }

    /** All that a stand-in logged, one line a call. */
    protected static String logOf(String tag) {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        // Lines joined without a trailing newline; "" when nothing was logged.
        return TextUtils.join("\n", lines);
    }
}
