package com.belnotec.yegameSdk.yegame;

/**
 * The game's side: chinaImpl hands each of the channel's results to it.
 */
public interface SDKListener {
    /**
     * Channel codes -1 to -4 arrive as -10, -30, -50 and -70. -5 and 0 pass unchanged.
     */
    void onResult(int code, String msg);

    void onInit();

    void onLoginResult(String result);

    void onLogout();

    void onPayResult();

    void onPayNotify(String payState);

    void onExit();
}
