/*
 * Plays one run as a game would: init, login, role creation, one purchase, pause and resume, then
 * exit through the neutral button. Every SDK log line is echoed to standard output, and each
 * listener callback is printed with a "game: " prefix. It also holds the listener, order and role
 * fixtures that ChannelTest builds on.
 */
package com.belnotec.yegameSdk.yegame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.sdk.inner.platform.ControlCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/** The example game: plays a game's part through chinaImpl and prints what happens. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * State code 1 marks success. The extension is a JSON string nested inside and escaped twice;
     * its appid "12" and cpLoginKey "ab" reach wdInital as appid and appKey.
     */
    static final String CHANNEL_INFO = "{\"state\":{\"code\":1},\"data\":{\"extension\":"
            + "\"{\\\"appid\\\":\\\"12\\\",\\\"cpLoginKey\\\":\\\"ab\\\"}\"}}";

    /** The game's listener: hands each callback on as "name [values]". */
    static SDKListener listener(Consumer<String> sink) {
        // One proxy handler serves every SDKListener method. A method without arguments gets null
        // args, so it prints as plain "onInit", while others print as, for example, "onResult
        // [-10, m]". Returning null is fine because all the methods are void.
        return (SDKListener) Proxy.newProxyInstance(SDKListener.class.getClassLoader(),
                new Class<?>[]{SDKListener.class}, (proxy, method, args) -> {
                    sink.accept(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                    return null;
                });
    }

    /**
     * Unit price 6 times count 3, so the channel sees a total of 18.0.
     */
    static PayParams pay() {
        PayParams pay = new PayParams();
        pay.setBuyNum(3);
        pay.setPrice(6);
        pay.setServerID(1);
        pay.setServerName("s1");
        pay.setRoleID("r1");
        pay.setRoleName("hero");
        pay.setRoleLevel(5);
        pay.setProductID("p6");
        pay.setProductName("gems");
        pay.setOrderID("order-1");
        return pay;
    }

    /**
     * Pass 2 to have role creation reported to the ad SDK.
     */
    static UserExtraData role(int dataType) {
        UserExtraData role = new UserExtraData();
        role.setDataType(dataType);
        role.setServerID(1);
        role.setServerName("s1");
        role.setRoleID("r1");
        role.setRoleName("hero");
        role.setRoleLevel("5");
        role.setPayLevel("0");
        role.setExtension("{}");
        return role;
    }

    @Test
    public void play() {
        // Echoes every captured Log call to the console.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as the channel's configuration would
        ControlCenter.getInstance().getBaseInfo().platformChannel = "juliang";
        ControlCenter.getInstance().getBaseInfo().gChannnel = "example";
        chinaImpl game = chinaImpl.getInstance();
        game.init(activity, CHANNEL_INFO, listener(call -> System.out.println("game: " + call)));
        game.getChannel().login();
        game.getChannel().submitExtendData(role(2));
        game.getChannel().pay(pay());
        game.onPause();
        game.onResume();
        game.getChannel().exit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
