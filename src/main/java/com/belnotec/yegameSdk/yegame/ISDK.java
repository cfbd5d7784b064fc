/*
 * The jobs a game can ask of its channel adapter. Every method returns void, so each result
 * reaches the game through its SDKListener, which chinaImpl forwards to, and not as a return
 * value.
 */
package com.belnotec.yegameSdk.yegame;

import android.content.Context;

import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;

/**
 * What a channel adapter offers the game; chinaImpl.getChannel() hands it out.
 */
public interface ISDK {
    void init(Context context);

    void login();

    void loginCustom(String json);

    void logout();

    void pay(PayParams pay);

    void submitExtendData(UserExtraData data);

    void showAccountCenter();

    void postGiftCode(String giftCode);

    void switchLogin();

    void share(ShareParams shareParams);

    void realNameRegister();

    void queryAntiAddiction();

    void exit();
}
