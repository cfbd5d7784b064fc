/*
 * Stand-in for the channel platform SDK (a sign-in and billing service, not rebuilt here). It signs
 * in a guest and answers every purchase unpaid; only a test's own setPaid(true) makes it pay.
 */
package com.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.inner.base.BaseInfo;
import com.sdk.inner.base.LoginResult;
import com.sdk.inner.platform.ControlCenter;

import java.util.Arrays;
import java.util.UUID;

public class ChannelSDK {
    private static final String TAG = "ChannelSDK";
    private static ChannelSDK instance;
    private ChannelListener listener;
    private String appid;
    private boolean registered;
    private boolean paid;

    public static ChannelSDK getInstance() {
        if (instance == null) {
            instance = new ChannelSDK();
        }
        return instance;
    }

    public void wdSetListener(ChannelListener listener) {
        this.listener = listener;
    }

    public void wdInital(Context context, String appid, String appKey) {
        Log.i(TAG, "wdInital appid=" + appid + " appKey=" + appKey);
        if (TextUtils.isEmpty(appid)) {
            listener.onResult(-1, "init failed: no appid");
            return;
        }
        this.appid = appid;
        BaseInfo baseInfo = ControlCenter.getInstance().getBaseInfo();
        if (baseInfo.UUID == null) {
            baseInfo.UUID = UUID.randomUUID().toString();
        }
        listener.onInit();
    }

    /** Signs in a guest; the first login registers the account. */
    public void wdLogin() {
        Log.i(TAG, "wdLogin");
        if (!registered) {
            registered = true;
            ControlCenter.getInstance().getRegListener().onRegResult();
        }
        String uuid = ControlCenter.getInstance().getBaseInfo().UUID;
        listener.onLoginResult(new LoginResult(uuid, "guest_" + uuid,
                "{\"uuid\":\"" + uuid + "\",\"appid\":\"" + appid + "\"}"));
    }

    public void wdLogout() {
        Log.i(TAG, "wdLogout");
        listener.onLogout();
    }

    public void wdPay(String price, String serverName, String serverId, String roleName, String roleId,
                      String roleLevel, String productName, String productId, String cpOrder, String extra) {
        Log.i(TAG, "wdPay " + Arrays.asList(price, serverName, serverId, roleName, roleId, roleLevel,
                productName, productId, cpOrder, extra));
        if (paid) {
            listener.onPayResult(cpOrder);
        } else {
            listener.onResult(-3, "not paid");
        }
    }

    /** Only a test's own call makes purchases succeed. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void wdSubExtraData(String dataType, String serverId, String serverName, String roleId,
                               String roleName, String roleLv, String chapter, String extendStr) {
        Log.i(TAG, "wdSubExtraData " + Arrays.asList(dataType, serverId, serverName, roleId, roleName,
                roleLv, chapter, extendStr));
    }

    public void wdIDVerification() {
        Log.i(TAG, "wdIDVerification");
        listener.onIDVerification();
    }

    public void onActivityPause() {
        Log.i(TAG, "onActivityPause");
    }

    public void onActivityResume() {
        Log.i(TAG, "onActivityResume");
    }

    public void onActivityDestroy() {
        Log.i(TAG, "onActivityDestroy");
    }
}
