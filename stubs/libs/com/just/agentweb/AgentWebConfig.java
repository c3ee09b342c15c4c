/*
 * Stand-in for AgentWebConfig of AgentWeb (not served): clearDiskCache clears the WebView disk
 * cache through the platform WebView.
 */
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {

    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
