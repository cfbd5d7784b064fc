/* Stand-in for the channel platform SDK (a sign-in and billing service, not rebuilt here). */
package com.sdk.inner.service;

import com.sdk.inner.platform.ControlCenter;

public class LoginService {
    /** A purchase is reported when the channel's configuration names an ad channel. */
    public boolean checkpayUpload() {
        return ControlCenter.getInstance().getBaseInfo().platformChannel != null;
    }
}
