// Stand-in for the Fentelor SDK's local notification message.
package com.fentelor.sdk.push;

public class FentelorSDKLocalMsg {
    final String title;
    final String subTitle;
    final String body;
    final String category;
    final String zaneData0;

    public FentelorSDKLocalMsg(String title, String subTitle, String body, String category, String zaneData0) {
        this.title = title;
        this.subTitle = subTitle;
        this.body = body;
        this.category = category;
        this.zaneData0 = zaneData0;
    }
}
