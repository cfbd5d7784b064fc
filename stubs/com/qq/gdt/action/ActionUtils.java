/* Stand-in for the GDT ad-action SDK (an ad service, not rebuilt here): it logs each call. */
package com.qq.gdt.action;

import android.util.Log;

public class ActionUtils {
    public static void onLogin(String method, boolean success) {
        Log.i("ActionUtils", "onLogin " + method + " " + success);
    }

    public static void onPurchase(String type, String name, String id, int num, String channel,
                                  String currency, int price, boolean success) {
        Log.i("ActionUtils", "onPurchase " + type + " " + name + " " + id + " " + num + " " + channel
                + " " + currency + " " + price + " " + success);
    }
}
