/* Stand-in for the juliang (bytedance) AppLog SDK (an ad service, not rebuilt here): it logs each call. */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";

    public static void setUserUniqueID(String id) {
        Log.i(TAG, "setUserUniqueID " + id);
    }

    public static void init(Context context, InitConfig config) {
        Log.i(TAG, "init " + config.appId + " " + config.channel);
    }

    /** No OAID provider is present, so the observer hears null. */
    public static void setOaidObserver(IOaidObserver observer) {
        observer.onOaidLoaded(null);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }
}
