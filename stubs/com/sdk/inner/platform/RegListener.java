/* Stand-in for the channel platform SDK (a sign-in and billing service, not rebuilt here). */
package com.sdk.inner.platform;

import com.sdk.inner.ui.floatmenu.MenuItem;

public interface RegListener {
    void onRegResult();

    void onFloatMenuClick(MenuItem.TYPE type);
}
