/* Stand-in for the channel platform SDK (a sign-in and billing service, not rebuilt here). */
package com.sdk;

import com.sdk.inner.base.LoginResult;

public interface ChannelListener {
    void onResult(int code, String msg);

    void onInit();

    void onLoginResult(LoginResult loginResult);

    void onLogout();

    void onPayResult(String paystate);

    void onEnterGameResult();

    void onIDVerification();
}
