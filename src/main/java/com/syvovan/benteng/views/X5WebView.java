/*
 * Applies all page settings in the constructor, so any page loaded later uses them without further
 * setup.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Tencent X5 web view set up for the app's pages: JavaScript and DOM storage on, pages scaled to
 * the view width, and links opened in this view rather than in a browser.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        // Null attributes run the same setup as inflation from XML.
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        setWebViewClient(new WebViewClient());
    }
}
