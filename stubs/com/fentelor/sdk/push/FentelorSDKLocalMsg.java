// Stand-in for the Fentelor SDK's local notification message.
package com.fentelor.sdk.push;

public class FentelorSDKLocalMsg {
    final String title;
    final String subTitle;
    final String body;
    final String category;
    final String data;

    public FentelorSDKLocalMsg(String title, String subTitle, String body, String category, String data) {
        this.title = title;
        this.subTitle = subTitle;
        this.body = body;
        this.category = category;
        this.data = data;
    }
}
