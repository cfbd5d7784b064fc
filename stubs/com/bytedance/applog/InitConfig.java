/* Stand-in for the juliang (bytedance) AppLog SDK (an ad service, not rebuilt here): it logs each call. */
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setEnablePlay(boolean enablePlay) {
    }
}
