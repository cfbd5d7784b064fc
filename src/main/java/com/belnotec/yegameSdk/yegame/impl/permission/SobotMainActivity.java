package com.belnotec.yegameSdk.yegame.impl.permission;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The customer-service page: shows the chat page named by the Intent extra "address".
 */
public class SobotMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links would leave this page for an outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // getStringExtra gives null when the Intent has no "address".
        webView.loadUrl(getIntent().getStringExtra("address"));
    }
}
