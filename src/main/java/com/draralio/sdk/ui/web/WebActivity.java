package com.draralio.sdk.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.draralio.sdk.uibase.ui.widget.VideoEnabledWebView;

/**
 * Shows one web page of the feed SDK; the page calls the app through JsBridge ("JsBridge" in its script).
 */
public class WebActivity extends Activity implements JsBridge.HostActivityProvider {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class).putExtra("url", url).putExtra("title", title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoEnabledWebView webView = new VideoEnabledWebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        JsBridge bridge = new JsBridge(this, webView);
        webView.addJavascriptInterface(bridge, "JsBridge");
        setTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        // With no WebViewClient, links leave for the browser, so the page stays the one loaded here.
        bridge.pageUrl = url;
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }
}
