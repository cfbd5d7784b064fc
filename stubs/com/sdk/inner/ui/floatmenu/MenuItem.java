/* Stand-in for the channel platform SDK (a sign-in and billing service, not rebuilt here). */
package com.sdk.inner.ui.floatmenu;

public class MenuItem {
    public enum TYPE {
        SERVICE
    }
}
