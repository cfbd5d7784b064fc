package com.belnotec.yegameSdk.yegame;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The game Activity's lifecycle, handed on by chinaImpl. Each method does nothing; a channel
 * overrides those it needs.
 */
public class ActivityCallbackAdapter {
    /**
     * Both onCreate overloads and the rest are empty, so a subclass may override any one without
     * calling super.
     */
    public void onCreate() {
    }

    public void onCreate(Activity activity) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
