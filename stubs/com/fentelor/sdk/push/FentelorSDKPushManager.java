// Stand-in for the Fentelor SDK's push: posts a local notification through Android's NotificationManager.
package com.fentelor.sdk.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

public class FentelorSDKPushManager {
    private static final FentelorSDKPushManager INSTANCE = new FentelorSDKPushManager();
    private int nextId = 1;

    public static FentelorSDKPushManager getInstance() {
        return INSTANCE;
    }

    public boolean addLocalNotification(Context context, FentelorSDKLocalMsg msg) {
        Log.i("FentelorSDKPushManager", "addLocalNotification " + msg.title + " " + msg.subTitle + " " + msg.body + " " + msg.category + " " + msg.data);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(msg.category, msg.category, NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, msg.category)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(msg.title)
                .setContentText(msg.body)
                .setSubText(msg.subTitle)
                .build();
        manager.notify(nextId++, notification);
        return true;
    }
}
