/* Stand-in for the GDT ad-action SDK (an ad service, not rebuilt here): it logs each call. */
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

public class GDTAction {
    public static void init(Context context, String actionId, String actionKey) {
        Log.i("GDTAction", "init " + actionId + " " + actionKey);
    }

    public static void logAction(String type) {
        Log.i("GDTAction", "logAction " + type);
    }
}
