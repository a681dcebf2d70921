/*
 * Exposes one shared MopubSDKCore whose lifecycle methods pass each Activity callback on to
 * FentelorSDKCore, and bridges plugin results from Hsifwow to a caller-supplied listener. The host
 * must call these methods from its own Activity callbacks, in lifecycle order, for FentelorSDKCore
 * to see them.
 */
package com.mopub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hsifwow.common.Hsifwow;
import com.jlog.IPublic;
import com.fentelor.core.FentelorSDKCore;

/**
 * Each lifecycle method only forwards its arguments unchanged to FentelorSDKCore, which sees just
 * the callbacks the host Activity makes.
 */
public class MopubSDKCore {
    /**
     * Private so that only the holder class can create an instance.
     */
    private MopubSDKCore() {

    }

    public static MopubSDKCore getInstance() {
        // The holder class is first loaded by this call, so the instance is built lazily, and the
        // JVM's class initialization makes that creation thread-safe.
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static MopubSDKCore INSTANCE = new MopubSDKCore();
    }

    /*
        创建
     */
    public void onActivityCreate(Activity activity, Bundle savedInstanceState) {
        FentelorSDKCore.getInstance().onActivityCreate(activity, savedInstanceState);
    }

    /*
        Activity是可见的但又没有焦点的时候
     */
    public void onActivityStart(Activity activity) {
        FentelorSDKCore.getInstance().onActivityStart(activity);
    }

    /*
        Activity在前台，有焦点
       */
    public void onActivityResume(Activity activity) {
        FentelorSDKCore.getInstance().onActivityResume(activity);
    }

    /*
        Activity被覆盖或者时锁屏
     */
    public void onActivityPause(Activity activity) {
        FentelorSDKCore.getInstance().onActivityPause(activity);
    }

    /*
        Activity在不可见的时候
     */
    public void onActivityStop(Activity activity) {
        FentelorSDKCore.getInstance().onActivityStop(activity);
    }

    /*
        Activity在退出时
     */
    public void onActivityDestroy(Activity activity) {
        FentelorSDKCore.getInstance().onActivityDestroy(activity);
    }

    /*
       startActivityForResult()执行后返回时(程序切换到该Activity时才会工作)
    */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // data may be null when the started Activity returned no Intent; it is passed on as is.
        FentelorSDKCore.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }


    public void setCocosPluginListener(final OnPluginResultListener listener) {
        // Adapts the public listener to Hsifwow's own callback type. A null listener is not caught
        // here; it fails with a NullPointerException only when a callback arrives.
        Hsifwow.setCocosPluginListener(new Hsifwow.OnPluginResultListener() {
            @Override
            public void callBackToCocos(String key, String response) {
                listener.callBackToCocos(key, response);
            }
        });
    }

    public interface OnPluginResultListener extends IPublic{
        void callBackToCocos(String key, String response);
    }
}
