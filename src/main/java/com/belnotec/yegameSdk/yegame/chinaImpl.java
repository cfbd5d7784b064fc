package com.belnotec.yegameSdk.yegame;

import android.app.Activity;

import com.belnotec.yegameSdk.yegame.impl.Channel_gameSDK;
import com.belnotec.yegameSdk.yegame.impl.UploadInfoManager;

/**
 * The class a game calls: it starts the channel adapter, hands the channel's results to the
 * game's SDKListener and the game Activity's lifecycle to the adapter.
 */
public class chinaImpl {
    private static chinaImpl instance;
    private SDKListener listener;
    private String channelInfo;
    private ActivityCallbackAdapter activityCallback;

    public static chinaImpl getInstance() {
        if (instance == null) {
            instance = new chinaImpl();
        }
        return instance;
    }

    /**
     * @param channelInfo the merge back end's channel info, read by the adapter's init
     */
    public void init(Activity activity, String channelInfo, SDKListener listener) {
        // Both are set before the adapter's init, which reads channelInfo and may call onInit or
        // onResult at once.
        this.listener = listener;
        this.channelInfo = channelInfo;
        // GDTAction.init must come before any other GDT call
        UploadInfoManager.getInstance().applicationInit(activity);
        // A second init still gives the game only one onInit, as ChannelTest checks.
        Channel_gameSDK.getInstance().init(activity);
    }

    public ISDK getChannel() {
        // This is the same Channel_gameSDK instance whether or not init has run.
        return Channel_gameSDK.getInstance();
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public YeGameSDK getSdk() {
        return YeGameSDK.getInstance();
    }

    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * activityCallback is null until setActivityCallback has run, so these three throw
     * NullPointerException before that. In the tests the adapter's init sets it.
     */
    public void onPause() {
        activityCallback.onPause();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onResult(int code, String msg) {
        // listener is null before init, so a result arriving earlier throws NullPointerException.
        listener.onResult(code, msg);
    }

    public void onInit() {
        listener.onInit();
    }

    public void onLoginResult(String result) {
        listener.onLoginResult(result);
    }

    public void onLogout() {
        listener.onLogout();
    }

    public void onPayResult() {
        listener.onPayResult();
    }

    public void onPayNotify(String payState) {
        listener.onPayNotify(payState);
    }

    public void onExit() {
        listener.onExit();
    }
}
