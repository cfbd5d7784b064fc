/*
 * Drives each ISDK job through chinaImpl under Robolectric and checks two outputs. The first is
 * the game listener's callbacks, recorded in order as "name [args]" strings. The second is the
 * Android log, where the stubbed channel and ad SDKs record each call they receive. start resets
 * the singletons by reflection, so each scenario begins like a new process, then picks the ad
 * channel and runs the game's init. Tests that use the exit dialog click a button and then drain
 * the main Looper before asserting.
 */
package com.belnotec.yegameSdk.yegame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belnotec.yegameSdk.yegame.impl.Channel_gameSDK;
import com.belnotec.yegameSdk.yegame.impl.UploadInfoManager;
import com.belnotec.yegameSdk.yegame.impl.permission.SobotMainActivity;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.sdk.ChannelListener;
import com.sdk.ChannelSDK;
import com.sdk.inner.platform.ControlCenter;
import com.sdk.inner.ui.floatmenu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each job as a game calls it through chinaImpl; what reached the SDKs is read from their log. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    /**
     * Index 0 always holds the init result, so a login result sits at index 1.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private chinaImpl game;

    /** A fresh process: new singletons, the given ad channel, then the game's init. */
    private ISDK start(String platformChannel, String channelInfo) throws Exception {
        // Clearing each static instance field makes getInstance build a fresh object. Without
        // this, ChannelSDK's registered and paid flags and the UUID in ControlCenter's BaseInfo
        // would carry over between starts, even inside one test.
        for (Class<?> c : new Class<?>[]{chinaImpl.class, Channel_gameSDK.class, UploadInfoManager.class,
                ControlCenter.class, ChannelSDK.class}) {
            field(c, "instance").set(null, null);
        }
        calls.clear();
        // Chooses the ad SDK the assertions expect: "gdt" gives GDTAction and ActionUtils lines,
        // "juliang" gives AppLog and GameReportHelper lines, and null gives neither.
        ControlCenter.getInstance().getBaseInfo().platformChannel = platformChannel;
        ControlCenter.getInstance().getBaseInfo().gChannnel = "g7";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared after the Activity is built, so the log starts with the game's init;
        // initPassesChannelInfo relies on this with startsWith.
        ShadowLog.clear();
        game = chinaImpl.getInstance();
        game.init(activity, channelInfo, Example.listener(calls::add));
        return game.getChannel();
    }

    private ISDK start(String platformChannel) throws Exception {
        return start(platformChannel, Example.CHANNEL_INFO);
    }

    /**
     * Used with a null target to reset static fields, and with an instance to read ChannelSDK's
     * private listener.
     */
    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * One "tag: msg" line per entry, so a single contains call can match adjacent lines across
     * SDKs.
     */
    private static String log() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            sb.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        return sb.toString();
    }

    /**
     * The latest dialog is the exit prompt; idling the main Looper runs any work the click posted
     * before the test checks.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initPassesChannelInfoAndSetsUpAdSdksOnce() throws Exception {
        start("juliang");
        // A second init on the same singletons; the test expects the listener still to hold
        // exactly one onInit.
        game.init(activity, Example.CHANNEL_INFO, Example.listener(calls::add));
        assertEquals(List.of("onInit"), calls);
        String log = log();
        // applicationInit must come before GDTAction.init, in the order chinaImpl.init uses. appid
        // 12 and appKey ab come from the "appid" and "cpLoginKey" keys in Example.CHANNEL_INFO.
        // AppLog's channel is the gChannnel value "g7".
        assertTrue(log.startsWith("MergeSDK: applicationInit===========\n"
                + "GDTAction: init YOUR_GDT_ACTION_ID YOUR_GDT_ACTION_KEY\n"));
        assertTrue(log.contains("ChannelSDK: wdInital appid=12 appKey=ab"));
        assertTrue(log.contains("AppLog: init YOUR_JULIANG_APPID g7"));
        assertTrue(log.contains("AppLog: setUserUniqueID " + ControlCenter.getInstance().getBaseInfo().UUID));
    }

    @Test
    public void initReportsBadChannelInfoAndStillGoesOn() throws Exception {
        // An empty string should give onResult -10 with the init-failure text, and wdInital should
        // still run with an empty appid and appKey. State code 0 with msg "closed" appends
        // ",MSG:closed". An extension that is not valid JSON should still give appid 12 but an
        // empty appKey.
        start("gdt", "");
        assertEquals("onResult [-10, 初始化时获取渠道信息失败]", calls.get(0));
        assertTrue(log().contains("ChannelSDK: wdInital appid= appKey="));
        start("gdt", "{\"state\":{\"code\":0,\"msg\":\"closed\"}}");
        assertEquals("onResult [-10, 初始化时获取渠道信息失败,MSG:closed]", calls.get(0));
        assertTrue(log().contains("ChannelSDK: wdInital"));
        start("gdt", "{\"state\":{\"code\":1},\"data\":{\"extension\":\"{\\\"appid\\\":\\\"12\\\",x}\"}}");
        assertTrue(log().contains("ChannelSDK: wdInital appid=12 appKey="));
    }

    @Test
    public void channelCodesAreRemapped() throws Exception {
        start("gdt");
        ChannelListener channel = (ChannelListener) field(ChannelSDK.class, "listener")
                .get(ChannelSDK.getInstance());
        calls.clear();
        // Feeds codes -5 through 0 into the adapter's ChannelListener. Expected mapping: -4→-70,
        // -3→-50, -2→-30, -1→-10, while -5 and 0 pass unchanged. For example, the stub's unpaid -3
        // reaches the game as -50.
        for (int code = -5; code <= 0; code++) {
            channel.onResult(code, "m");
        }
        assertEquals(List.of("onResult [-5, m]", "onResult [-70, m]", "onResult [-50, m]",
                "onResult [-30, m]", "onResult [-10, m]", "onResult [0, m]"), calls);
    }

    @Test
    public void loginReportsRegisterAndLogin() throws Exception {
        // The login JSON is the extension the stub builds from the UUID and appid. The first login
        // also counts as a registration: REGISTER and LOGIN under gdt, "platform" and "login"
        // under juliang. With no ad channel, login still reaches the game.
        start("gdt").login();
        String uuid = ControlCenter.getInstance().getBaseInfo().UUID;
        assertEquals("onLoginResult [{\"uuid\":\"" + uuid + "\",\"appid\":\"12\"}]", calls.get(1));
        assertTrue(log().contains("GDTAction: logAction REGISTER"));
        assertTrue(log().contains("ActionUtils: onLogin LOGIN true"));
        start("juliang").login();
        assertTrue(log().contains("GameReportHelper: onEventRegister platform true"));
        assertTrue(log().contains("GameReportHelper: onEventLogin login true"));
        start(null).login();
        assertTrue(calls.get(1).startsWith("onLoginResult"));
    }

    @Test
    public void logoutAndSwitchAccount() throws Exception {
        // switchLogin is expected to give a second onLogout followed by a login result.
        ISDK channel = start("gdt");
        channel.logout();
        channel.switchLogin();
        assertEquals(List.of("onInit", "onLogout", "onLogout"), calls.subList(0, 3));
        assertTrue(calls.get(3).startsWith("onLoginResult"));
    }

    @Test
    public void payReachesChannelAndIsReportedOnlyWhenPaid() throws Exception {
        // The wdPay line shows the order sent: total, serverName, serverID, roleName, roleID,
        // level, productName, productID, and then orderID twice. While unpaid, the result is -50
        // and no purchase report is made. After setPaid, the game gets onPayResult and then
        // onPayNotify with the order id, and both ad SDKs report count 3 and amount 19 (6.5 × 3 =
        // 19.5).
        ISDK channel = start("gdt");
        channel.pay(Example.pay());
        assertTrue(log().contains("ChannelSDK: wdPay [18.0, s1, 1, hero, r1, 5, gems, p6, order-1, order-1]"));
        assertEquals("onResult [-50, not paid]", calls.get(1));
        assertFalse(log().contains("onPurchase"));
        ChannelSDK.getInstance().setPaid(true);
        PayParams pay = Example.pay();
        pay.setPrice(6.5f);
        channel.pay(pay);
        assertEquals(List.of("onPayResult", "onPayNotify [order-1]"), calls.subList(2, 4));
        assertTrue(log().contains("ActionUtils: onPurchase PURCHASE gems p6 3 platform CNY 19 true"));
        channel = start("juliang");
        ChannelSDK.getInstance().setPaid(true);
        channel.pay(pay);
        assertTrue(log().contains("GameReportHelper: onEventPurchase gift gems p6 3 platform rmb true 19"));
    }

    @Test
    public void roleDataReachesChannelAndCreationIsReported() throws Exception {
        // Type 1 reaches the channel with no ad report; type 2 adds onEventCreateGameRole.
        ISDK channel = start("juliang");
        channel.submitExtendData(Example.role(1));
        assertTrue(log().contains("ChannelSDK: wdSubExtraData [1, 1, s1, r1, hero, 5, 0, {}]"));
        assertFalse(log().contains("onEventCreateGameRole"));
        channel.submitExtendData(Example.role(2));
        assertTrue(log().contains("GameReportHelper: onEventCreateGameRole"));
    }

    @Test
    public void realNameCheckReachesChannel() throws Exception {
        // The channel's verification callback is expected to reach the adapter, which logs it
        // under "yegame" right after the stub's line.
        start("gdt").realNameRegister();
        assertTrue(log().contains("ChannelSDK: wdIDVerification\nyegame: onIDVerification......"));
    }

    @Test
    public void exitOnlyOnNeutralButton() throws Exception {
        // The positive button must neither end the game nor call ControlCenter's destroy. The
        // neutral button does both, and onExit must be the last callback.
        ISDK channel = start("gdt");
        channel.exit();
        click(BUTTON_POSITIVE);
        assertFalse(calls.contains("onExit") || log().contains("ControlCenter: onActivityDestroy"));
        channel.exit();
        click(BUTTON_NEUTRAL);
        assertTrue(log().contains("ControlCenter: onActivityDestroy"));
        assertEquals("onExit", calls.get(calls.size() - 1));
    }

    @Test
    public void serviceMenuOpensChatPage() throws Exception {
        // A SERVICE float-menu click should start SobotMainActivity with an "address" extra. That
        // page's WebView, the first child of the content view, must load exactly that address.
        start("gdt");
        ControlCenter.getInstance().getRegListener().onFloatMenuClick(MenuItem.TYPE.SERVICE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SobotMainActivity.class.getName(), intent.getComponent().getClassName());
        String address = intent.getStringExtra("address");
        assertTrue(address.startsWith("https://chat.sobot.com/"));
        SobotMainActivity page = Robolectric.buildActivity(SobotMainActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(address, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void lifecycleReachesChannelAndAdChannel() throws Exception {
        // Under gdt, resume also logs START_APP. Under juliang, the expected order on pause is the
        // channel, then the "yegame" line, then AppLog. With null, no ad line may appear.
        start("gdt");
        game.onResume();
        game.onPause();
        game.onDestroy();
        String log = log();
        assertTrue(log.contains("ChannelSDK: onActivityResume"));
        assertTrue(log.contains("GDTAction: logAction START_APP"));
        assertTrue(log.contains("ChannelSDK: onActivityPause"));
        assertTrue(log.contains("ChannelSDK: onActivityDestroy"));
        start("juliang");
        game.onResume();
        game.onPause();
        assertTrue(log().contains("AppLog: onResume\nChannelSDK: onActivityPause\nyegame: onPause=================\nAppLog: onPause"));
        start(null);
        game.onResume();
        game.onPause();
        assertFalse(log().contains("START_APP") || log().contains("AppLog"));
    }

    @Test
    public void shareIsNotOpen() throws Exception {
        ISDK channel = start("gdt");
        // Cleared again so the log holds only what share writes.
        ShadowLog.clear();
        channel.share(new ShareParams());
        assertEquals("share: 分享功能未开放\n", log());
        assertEquals(List.of("onInit"), calls);
    }
}
