/*
 * Generic web page screen. It reads a title and a url from the intent extras, sets up the WebView
 * and loads the url. The title field is shared with the chrome client, which replaces the window
 * title only when no title came in the extras. Back navigation steps through the page history
 * before closing the activity.
 */
package com.syvovan.benteng.tabs.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.education.besteng.databinding.TbsActivityBinding;

/**
 * 网页详情（资讯、规则、协议、二维码 H5 等）：打开 url，标题用 title；规则入口传的是 RULE / TITLE。
 * 标题作窗口标题（布局里只有 WebView），为空时用网页自己的标题。返回键先在网页内后退。
 */
public class TbsActivity extends BaseActivity {

    WebView mWebView;

    private String title = "";
    private String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TbsActivityBinding binding = TbsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mWebView = binding.webView;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Lowercase keys win and the uppercase key is only the fallback. Extras holding both
            // title and TITLE use title, and extras holding only RULE take the url from RULE.
            title = extras.getString("title", extras.getString("TITLE", ""));
            url = extras.getString("url", extras.getString("RULE", ""));
        }
        setTitle(title);
        initWebView();
        // An empty url leaves a blank WebView whose title stays as given.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Lets pages start audio or video without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Links open inside this page instead of an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Compared against the extras title, so a title passed in is never overwritten by
                // the page's own.
                if (TextUtils.isEmpty(title)) {
                    setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }
}
