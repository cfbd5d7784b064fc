package com.belnotec.yegameSdk.yegame;

import android.os.Handler;
import android.os.Looper;

public class YeGameSDK {
    private static YeGameSDK instance;

    public static YeGameSDK getInstance() {
        if (instance == null) {
            instance = new YeGameSDK();
        }
        return instance;
    }

    /**
     * Runs the task at once on the main thread, else posts it to the main Looper.
     */
    public void runOnMainThread(Runnable runnable) {
        // Running inline keeps the task in order with the caller's own main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // The posted task runs later, after this method has returned.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
