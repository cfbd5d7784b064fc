/*
 * Reports registration, login, role creation, purchase and app resume and pause events to one of
 * two reporting libraries. The choice follows platformChannel in ControlCenter's BaseInfo: "gdt"
 * uses GDTAction and ActionUtils, "juliang" uses AppLog and GameReportHelper, and any other value
 * reports nothing. applicationInit prepares GDTAction from manifest meta-data, while init prepares
 * AppLog for the juliang channel. The event methods read the channel again on each call instead of
 * caching it.
 */
package com.belnotec.yegameSdk.yegame.impl;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.belnotec.yegameSdk.yegame.SDKTools;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;
import com.sdk.inner.base.BaseInfo;
import com.sdk.inner.platform.ControlCenter;

public class UploadInfoManager {
    /**
     * Channel names that platformChannel is compared against. They are public, non-final fields on
     * the single instance.
     */
    public String juliang = "juliang";
    public String asjd = "asgardstudio";
    public String gdt = "gdt";

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static UploadInfoManager instance = null;

    private UploadInfoManager() {

    }

    public static UploadInfoManager getInstance() {
        if (instance == null) {
            instance = new UploadInfoManager();
        }

        return instance;
    }


    public void applicationInit(Context context) {
        Log.i("MergeSDK", "applicationInit===========");
        //SDK 初始化接口，所有接口调用均应放在此方法之后
        GDTAction.init(context, SDKTools.getMetaData(context, "gdt_actionId"), SDKTools.getMetaData(context, "gdt_actionkey"));
    }

    /**
     * Called from the channel init callback on the main thread. The gdt branch has nothing to do
     * here because applicationInit already set up GDTAction.
     */
    public void init(Context context, BaseInfo baseInfo) {
        LogUtil.i("uploadmanager init " + baseInfo.platformChannel);

        // A null channel skips setup entirely, and the other methods then report nothing.
        if (baseInfo.platformChannel == null) {
            return;
        }
        if (baseInfo.platformChannel.equals(gdt)) {

        } else if (baseInfo.platformChannel.equals(juliang)) {
            String juliangAppid = SDKTools.getMetaData(context, "juliang_appid");
            LogUtil.i("juliang:" + juliangAppid);
            // The juliang appid comes from manifest meta-data, and the channel name comes from
            // BaseInfo's gChannnel.
            InitConfig config = new InitConfig(juliangAppid, baseInfo.gChannnel);
            config.setUriConfig(0);
            config.setAutoStart(true);
            config.setEnablePlay(true);
            LogUtil.i("the client uuid is " + baseInfo.UUID);
            // The client UUID is set as the user ID before AppLog.init, so events from startup
            // carry it.
            AppLog.setUserUniqueID(baseInfo.UUID);
            AppLog.init(context, config);
            LogUtil.i("juliang: init success");
            AppLog.setOaidObserver(new IOaidObserver() {
                @Override
                public void onOaidLoaded(Oaid oaid) {
                    // Only logs the loaded OAID, or a note when none was provided.
                    String info = null != oaid ? oaid.id + ":the juliang oaid" : "aoid is null";
                    LogUtil.i(info);
                }
            });
        }
    }


    //注册
    public void register() {

        LogUtil.i("uploadmanager register:" + ControlCenter.getInstance().getBaseInfo().platformChannel);

        // The constant is on the left, so a null platformChannel matches neither branch and
        // nothing is reported, with no exception.
        if (gdt.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {
            GDTAction.logAction("REGISTER");
        } else if (juliang.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {
            GameReportHelper.onEventRegister("platform", true);
        }
    }

    //登录
    public void login() {
        LogUtil.i("uploadmanager login:" + ControlCenter.getInstance().getBaseInfo().platformChannel);

        if (gdt.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {
            ActionUtils.onLogin("LOGIN", true);

        } else if (juliang.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {
            GameReportHelper.onEventLogin("login", true);
        }
    }

    //升级
    public void levelUp(String type, String serverId, String serverName, String roleId, String roleName, String roleLv,
                        String chapter, String extendStr) {

        if (gdt.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {

        } else if (juliang.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {

        }
    }

    //角色创建
    public void createRole(String type, String serverId, String serverName, String roleId, String roleName, String roleLv,
                           String chapter, String extendStr) {


        if (gdt.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {

        } else if (juliang.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {
            // Only the juliang channel reports role creation. The role fields passed in are not
            // forwarded.
            GameReportHelper.onEventCreateGameRole("onEventCreateGameRole");

        }
    }

    //充值
    public void pay(PayParams payParams) {

        if (gdt.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {
            LogUtil.i("upload " + payParams);
            // The amount is buy count times unit price, truncated to int. GDT receives currency
            // "CNY" and juliang receives "rmb".
            ActionUtils.onPurchase("PURCHASE",
                    payParams.getProductName(),
                    payParams.getProductID(),
                    payParams.getBuyNum(),
                    "platform",
                    "CNY",
                    (int) (payParams.getBuyNum() * payParams.getPrice()),
                    true);

        } else if (juliang.equals(ControlCenter.getInstance().getBaseInfo().platformChannel)) {
            GameReportHelper.onEventPurchase("gift",
                    payParams.getProductName(),
                    payParams.getProductID(),
                    payParams.getBuyNum(),
                    "platform",
                    "rmb",
                    true,
                    (int) (payParams.getBuyNum() * payParams.getPrice()));


        }
        // Logged after either branch, including for channels that report nothing.
        LogUtil.i("uploadmanager pay +" + payParams);
    }

    public void onResume(Context context) {
        LogUtil.i("onResume=================");

        // Needed here because, unlike the event methods, equals is called on platformChannel
        // itself. The gdt channel logs START_APP on every resume.
        if (ControlCenter.getInstance().getBaseInfo().platformChannel == null) {
            return;
        }
        if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(gdt)) {
            GDTAction.logAction("START_APP");
        } else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(juliang)) {
            AppLog.onResume(context);
        }
    }

    public void onPause(Context context) {
        LogUtil.i("onPause=================");

        // Same null guard as onResume. Only the juliang channel has a pause hook.
        if (ControlCenter.getInstance().getBaseInfo().platformChannel == null) {
            return;
        }

        if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(gdt)) {

        } else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(juliang)) {
            AppLog.onPause(context);
        }
    }

}
