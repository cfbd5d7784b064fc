package com.belnotec.yegameSdk.yegame;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class SDKTools {
    /**
     * The application's manifest meta-data under that name, as text (Android gives a value of
     * digits as a number), or null when absent.
     */
    public static String getMetaData(Context context, String name) {
        try {
            // Without GET_META_DATA, info.metaData would be null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // An application with no meta-data leaves metaData null, which also gives null.
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
