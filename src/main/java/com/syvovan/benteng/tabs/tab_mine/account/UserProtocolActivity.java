/*
 * Shows the user agreement. onCreate inflates the view binding, sets up the WebView, then asks the
 * server for the agreement's name and address. The asynchronous reply sets the window title and
 * loads the page. The mWebView field is shared by setup, the network callback and onDestroy, so
 * onCreate must assign it before requestProtocol runs.
 */
package com.syvovan.benteng.tabs.tab_mine.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.HelpBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.education.besteng.databinding.ActivityUserProtocolBinding;
import com.brivenor.utils.YDSToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户协议：向服务器取协议的名称和地址，在页面里打开（名称作窗口标题，布局里只有 WebView）。
 */
public class UserProtocolActivity extends BaseActivity {

    WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserProtocolBinding binding = ActivityUserProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mWebView = binding.webView;
        // Default title, kept when the server reply carries no name.
        setTitle("用户协议");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps navigation inside this WebView rather than passing each link
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        requestProtocol();
    }

    private void requestProtocol() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getUserProtocol()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // initJavaBean parses the raw String body into a HelpBean. A null bean or
                        // missing data returns silently, leaving the default title and a blank
                        // page.
                        HelpBean bean = RetrofitHelper.getInstance().initJavaBean(response, HelpBean.class);
                        if (bean == null || bean.getData() == null) return;
                        HelpBean.DataBean data = bean.getData();
                        if (!TextUtils.isEmpty(data.getName())) {
                            setTitle(data.getName());
                        }
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            mWebView.loadUrl(data.getUrl());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure only shows the throwable's message; nothing retries
                        // the request.
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources once the activity is torn down.
        mWebView.destroy();
    }
}
