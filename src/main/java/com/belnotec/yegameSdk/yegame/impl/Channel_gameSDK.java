/*
 * Bridges the game's ISDK calls to the channel ChannelSDK and sends the channel's callbacks back
 * to the chinaImpl layer, with analytics reporting through UploadInfoManager along the way. init
 * must run first. It stores the context, registers a ChannelListener and a RegListener, attaches
 * the lifecycle adapter, and reads appid and key from the channel info before calling wdInital.
 * After that, login, pay, role data, logout and exit go to ChannelSDK. Results come back through
 * the listener. That listener translates error codes, records the login identity, and reports the
 * order that pay saved earlier.
 */
package com.belnotec.yegameSdk.yegame.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.belnotec.yegameSdk.yegame.ActivityCallbackAdapter;
import com.belnotec.yegameSdk.yegame.ISDK;
import com.belnotec.yegameSdk.yegame.chinaImpl;
import com.belnotec.yegameSdk.yegame.impl.permission.SobotMainActivity;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.sdk.ChannelListener;
import com.sdk.ChannelSDK;
import com.sdk.inner.base.LoginResult;
import com.sdk.inner.platform.ControlCenter;
import com.sdk.inner.platform.RegListener;
import com.sdk.inner.service.LoginService;
import com.sdk.inner.ui.floatmenu.MenuItem;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Channel_gameSDK implements ISDK {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static Channel_gameSDK instance;
    /**
     * Filled with the appid entry by parseChannelInfo. If the channel info lacks it or fails to
     * parse, it stays empty and wdInital receives an empty string.
     */
    private String mAppid = "";
    /**
     * Taken from the cpLoginKey entry of the channel info extension, with the same fallback to
     * empty as mAppid.
     */
    private String mAppKey = "";
    /**
     * Set only by init. exit and the lifecycle calls to UploadInfoManager read it, so they depend
     * on init having run.
     */
    private Context ctx;
    private ChannelSDK sdk;
    private chinaImpl sdkImpl;
    /**
     * Username and uid are overwritten by each login result.
     */
    private String mUsername;
    private String mUid;
    /**
     * Guards onInit so that a repeated init callback from the channel neither sets up
     * UploadInfoManager again nor notifies sdkImpl twice.
     */
    private boolean isInit = false;
    /**
     * The most recent order passed to pay. onPayResult reports this object, so a result always
     * refers to the last order started.
     */
    private PayParams mPayParams;

    private Channel_gameSDK() {
        sdk = ChannelSDK.getInstance();
        sdkImpl = chinaImpl.getInstance();
    }

    public static Channel_gameSDK getInstance() {
        if (instance == null) {
            instance = new Channel_gameSDK();
        }
        return instance;
    }

    @Override
    public void init(final Context context) {
        LogUtil.i("channel platform init");
        this.ctx = context;
        // The listener is installed before wdInital at the end of init, so callbacks fired during
        // initialisation already reach it.
        sdk.wdSetListener(new ChannelListener() {

            @Override
            public void onResult(int code, String msg) {
                // Channel error codes -1 to -4 become -10, -30, -50 and -70 before they are
                // forwarded. For example, -2 arrives at sdkImpl as -30, while 0 or any other code
                // passes through unchanged.
                switch (code) {
                    case -1:
                        code = -10;
                        break;
                    case -2:
                        code = -30;
                        break;
                    case -3:
                        code = -50;
                        break;
                    case -4:
                        code = -70;
                        break;
                }
                sdkImpl.onResult(code, msg);
            }

            @Override
            public void onInit() {
                if (isInit) {
                    return;
                }
                // Analytics setup is posted to the main thread and uses the base info that
                // ControlCenter holds by the time the channel reports init.
                sdkImpl.getSdk().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        UploadInfoManager.getInstance().init(ctx, ControlCenter.getInstance().getBaseInfo());
                    }
                });
                sdkImpl.onInit();
                isInit = true;
            }

            @Override
            public void onLoginResult(LoginResult loginResult) {
                // Kept before the login is forwarded, so the uid and username always match the
                // latest login.
                mUid = loginResult.getUuid();
                mUsername = loginResult.getUsername();
                sdkImpl.onLoginResult(loginResult.getExtension());
                UploadInfoManager.getInstance().login();
            }

            @Override
            public void onLogout() {
                sdkImpl.onLogout();
            }

            @Override
            public void onPayResult(String paystate) {
                // Both the pay result and the pay notification with the state string are
                // forwarded. The analytics purchase report goes out only when checkpayUpload
                // returns true.
                sdkImpl.onPayResult();
                sdkImpl.onPayNotify(paystate);
                boolean uploadPay = new LoginService().checkpayUpload();
                LogUtil.i("payindex:" + uploadPay);
                if (uploadPay) {
                    UploadInfoManager.getInstance().pay(mPayParams);
                }
            }

            @Override
            public void onEnterGameResult() {

            }

            @Override
            public void onIDVerification() {
                LogUtil.e("onIDVerification......");
            }
        });
        ///注册回调接口
        ControlCenter.getInstance().setRegListener(new RegListener() {
            @Override
            public void onRegResult() {
                Log.i("gameSDK", "onRegResult");
                // Each registration reported by the channel also sends a register event to
                // analytics, run on the main thread.
                sdkImpl.getSdk().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        UploadInfoManager.getInstance().register();
                    }
                });
            }

            @Override
            public void onFloatMenuClick(MenuItem.TYPE type) {
                // Only the SERVICE float-menu item is handled. It opens the chat activity with a
                // fixed address. FLAG_ACTIVITY_NEW_TASK is needed because the stored context need
                // not be an Activity.
                if (type == MenuItem.TYPE.SERVICE) {
                    Intent intent = new Intent(context, SobotMainActivity.class);
                    intent.putExtra("address", "https://chat.sobot.com/chat/h5/v2/index.html?sysnum=YOUR_SOBOT_SYSNUM&channelid=6");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
        // Lets the lifecycle adapter below receive the host activity's callbacks from sdkImpl.
        sdkImpl.setActivityCallback(mActivityCallbackAdapter);
        // Must come before wdInital, because it fills mAppid and mAppKey that wdInital passes on.
        parseChannelInfo();
        sdk.wdInital(context, mAppid, mAppKey);
    }

    /**
     * 登录接口
     */
    @Override
    public void login() {
        sdk.wdLogin();
    }


    @Override
    public void loginCustom(String json) {

    }

    /**
     * 登出接口
     */
    @Override
    public void logout() {
        LogUtil.i("logout");
        sdk.wdLogout();
    }

    /**
     * 充值接口
     */
    @Override
    public void pay(PayParams pay) {
        // The amount sent is the string form of buy count times unit price. The game's order ID
        // goes out twice, as the cp order and as the final argument.
        String payPrice = "" + pay.getBuyNum() * pay.getPrice();
        String payServerName = pay.getServerName();
        String payServerId = "" + pay.getServerID();
        String payRoleName = pay.getRoleName();
        String payRoleId = pay.getRoleID();
        String payRoleLevel = "" + pay.getRoleLevel();
        String payProductName = pay.getProductName();
        String payProductId = pay.getProductID();
        String payCpOrder = pay.getOrderID();
        // Saved before the channel call so that onPayResult can report this order.
        mPayParams = pay;
        sdk.wdPay(payPrice, payServerName, payServerId, payRoleName, payRoleId,
                payRoleLevel, payProductName, payProductId, payCpOrder,
                pay.getOrderID());
    }

    /**
     * 上传角色信息
     */
    @Override
    public void submitExtendData(UserExtraData data) {
        // Numeric fields are turned into strings by concatenation with an empty string before
        // being passed to the channel.
        String dataType = "" + data.getDataType();
        String serverId = "" + data.getServerID();
        String serverName = data.getServerName();
        String roleId = data.getRoleID();
        String roleName = data.getRoleName();
        String roleLv = data.getRoleLevel();
        String chapter = data.getPayLevel();
        String extendStr = data.getExtension();
        // Every data type goes to the channel. Only the role-creation type below is also reported
        // to analytics.
        sdk.wdSubExtraData(dataType, serverId, serverName, roleId, roleName, roleLv, chapter, extendStr);
        // data type "2" marks role creation
        if (dataType.equals("2")) {
            UploadInfoManager.getInstance().createRole(dataType, serverId, serverName, roleId, roleName,
                    roleLv, chapter, extendStr);
        }
    }

    /**
     * 显示用户中心接口
     */
    @Override
    public void showAccountCenter() {

    }

    /**
     * 领取礼包接口
     */
    @Override
    public void postGiftCode(String giftCode) {

    }

    /**
     * 切换账号
     */
    @Override
    public void switchLogin() {
        // Logs the current account out and immediately starts a fresh login.
        sdk.wdLogout();
        sdk.wdLogin();
    }

    /**
     * 分享
     */
    @Override
    public void share(ShareParams shareParams) {
        Log.e("share", "分享功能未开放");
    }

    /**
     * 渠道实名制接口
     */
    @Override
    public void realNameRegister() {
        LogUtil.i("channel realNameRegister");
        sdk.wdIDVerification();
    }

    @Override
    public void queryAntiAddiction() {

    }

    /**
     * 退出游戏接口
     */
    @Override
    public void exit() {
        // Builds the dialog with the context stored by init, which must be an Activity for the
        // dialog to show. The positive button and back-press only dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("退出确认");
        builder.setMessage("现在还早，要不要再玩一会？");
        builder.setCancelable(true);

        builder.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The neutral button is the real exit. It tears down ControlCenter first and then
                // tells sdkImpl to exit.
                ControlCenter.getInstance().onActivityDestroy();
                sdkImpl.onExit();
            }
        });
        builder.show();
    }

    /**
     * Expects channel info shaped as {"state":{"code","msg"},"data":{"extension"}}. An empty
     * string, or a state code other than 1, reports -10 through sdkImpl. A JSONException is only
     * printed, which leaves appid and key empty.
     */
    private void parseChannelInfo() {
        String channelInfoStr = sdkImpl.getChannelInfo();
        if (TextUtils.isEmpty(channelInfoStr)) {
            sdkImpl.onResult(-10, "初始化时获取渠道信息失败");
        } else {
            try {
                JSONObject json = new JSONObject(channelInfoStr);
                JSONObject stateObj = json.getJSONObject("state");
                int code = stateObj.getInt("code");
                if (code == 1) {
                    JSONObject dataObj = json.getJSONObject("data");
                    String extensionStr = dataObj.getString("extension");
                    HashMap<String, String> dataMap = new HashMap<String, String>();
                    // The extension object is split by hand, not parsed. For example,
                    // '{"appid":"123","cpLoginKey":"abc"}' loses its braces and quotes to become
                    // appid:123,cpLoginKey:abc, which splits into appid=123 and cpLoginKey=abc.
                    // Only the text between the first and second colon of an entry becomes its
                    // value.
                    extensionStr = extensionStr.substring(1, extensionStr.length() - 1);
                    extensionStr = extensionStr.replaceAll("\"", "");
                    String[] dataStrArr = extensionStr.split(",");
                    for (String str : dataStrArr) {
                        // An entry without a colon (or an empty extension object) is skipped.
                        String[] arr = str.split(":");
                        if (arr.length > 1) {
                            dataMap.put(arr[0], arr[1]);
                        }
                    }
                    if (dataMap.containsKey("appid")) {
                        mAppid = dataMap.get("appid");
                    }
                    if (dataMap.containsKey("cpLoginKey")) {
                        mAppKey = dataMap.get("cpLoginKey");
                    }
                } else {
                    sdkImpl.onResult(-10, "初始化时获取渠道信息失败,MSG:" + stateObj.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only pause, resume and destroy do extra work. Pause and resume reach both the channel SDK
     * and UploadInfoManager with the stored context, and destroy reaches the channel SDK.
     */
    ActivityCallbackAdapter mActivityCallbackAdapter = new ActivityCallbackAdapter() {
        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            sdk.onActivityDestroy();
        }

        @Override
        public void onRestart() {
            super.onRestart();
        }

        @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
        }

        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public void onCreate(Activity activity) {
            super.onCreate();
            LogUtil.d("onCreate");
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onPause() {
            super.onPause();
            sdk.onActivityPause();
            UploadInfoManager.getInstance().onPause(ctx);
        }

        @Override
        public void onResume() {
            super.onResume();
            sdk.onActivityResume();
            UploadInfoManager.getInstance().onResume(ctx);
        }
    };
}
