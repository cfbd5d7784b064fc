/* Stand-in for the channel platform SDK (a sign-in and billing service, not rebuilt here). */
package com.sdk.inner.platform;

import android.util.Log;

import com.sdk.inner.base.BaseInfo;

public class ControlCenter {
    private static ControlCenter instance;
    private final BaseInfo baseInfo = new BaseInfo();
    private RegListener regListener;

    public static ControlCenter getInstance() {
        if (instance == null) {
            instance = new ControlCenter();
        }
        return instance;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setRegListener(RegListener regListener) {
        this.regListener = regListener;
    }

    /** What the channel's float menu calls when tapped. */
    public RegListener getRegListener() {
        return regListener;
    }

    public void onActivityDestroy() {
        Log.i("ControlCenter", "onActivityDestroy");
    }
}
