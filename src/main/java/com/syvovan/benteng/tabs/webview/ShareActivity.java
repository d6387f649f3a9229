/*
 * Hosts an H5 page in a bridge WebView and carries out what the page asks for. Each message on the
 * "submitFromWeb" handler is parsed twice: once as a ShareActivityBean, whose type picks a WeChat
 * share or a mini-program launch, and once as a raw JSON object, whose action opens other screens,
 * copies text, toggles the header, closes the page or starts a file pick. A picked file is copied
 * to a temporary file in the public Download folder on a worker thread, uploaded, and its resource
 * id is pushed back to the page through the "uploadSuccess" handler. mHandler and countDownTime
 * run a one-second countdown during the upload, and hiddenNaviBar links JsUtil to the header logic
 * in onPageFinished.
 */
package com.syvovan.benteng.tabs.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.entity.ShareActivityBean;
import com.syvovan.benteng.https.entity.UploadPublicFileOutputBean;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_course.exam.TestActivity;
import com.syvovan.benteng.utils.ShareUtil;
import com.syvovan.education.besteng.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * H5活动页：分享、打开小程序、上传文件等
 */
@ContentView(R.layout.activity_share)
public class ShareActivity extends BaseActivity {
    /**
     * onCreate uses these views right after super.onCreate, so the injection from the
     * activity_share layout must be complete by then.
     */
    @ViewInject(R.id.ll_common_header)
    LinearLayout ll_common_header;//主菜单

    @ViewInject(R.id.mFrameLayoutContainer)
    FrameLayout mFrameLayoutContainer;//视频

    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;//标题

    @ViewInject(R.id.progress)
    ProgressBar mProgress;//进度

    @ViewInject(R.id.bridge_webView)
    BridgeWebView mBridgeWebView;

    /**
     * Holds the full-screen view that the WebView hands over, for example for video. It is
     * non-null exactly while that view is attached to mFrameLayoutContainer, and onShowCustomView
     * uses it to refuse a second view.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Holds the last string the page passed to JsUtil.requestDataFromJs. While it is empty,
     * onPageFinished shows the header after every page load. Any non-empty value, even one that is
     * not recognised, turns that auto-show off.
     */
    private String hiddenNaviBar = "";
    private String url = "";
    private boolean isCanReload = false;

    /**
     * Reads only the launch intent. If there are no extras, the title and url keep their current
     * values. This must run before initView, because initView loads url.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        String title = extras.getString("title", "");
        mTv_common_title.setText(title);

        url = extras.getString("url", "");
    }

    /**
     * Exposes JsUtil to page scripts as the object "android". Caching is turned off both ways, so
     * every load and reload fetches from the network.
     */
    protected void initView() {
        mBridgeWebView.addJavascriptInterface(new JsUtil(), "android");
        mBridgeWebView.loadUrl(url);
        WebSettings webSettings = mBridgeWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBridgeWebView.setWebChromeClient(new MyWebChromeClient());
        // The client extends BridgeWebViewClient rather than a plain client, so the bridge keeps
        // passing page messages to the handlers registered below.
        mBridgeWebView.setWebViewClient(new MyWebViewClient(mBridgeWebView));

        //获取html的传值
        mBridgeWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("BridgeLog", "WebViewClient接收到webview返回的数据 " + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }

                //关闭页面
                if (data.equals("reApp")) {
                    //返回
                    finish();
                    return;
                }

                // Any failure here is logged and then the action pass still runs. This includes
                // non-JSON input, or a missing type, which makes the string switch throw a
                // NullPointerException.
                try {
                    //1.解析type，执行分享或打开小程序
                    ShareActivityBean shareActivityBean = new Gson().fromJson(data,ShareActivityBean.class);
                    String type = shareActivityBean.getType();
                    // Type values not listed are ignored without notice.
                    switch (type){
                        case "shareImage":{
                            shareImage(shareActivityBean.getImage(),shareActivityBean.getScene());
                            break;
                        }
                        case "shareWebUrl":{
                            shareWebUrl(shareActivityBean.getImage(),shareActivityBean.getUrl(),shareActivityBean.getTitle(),shareActivityBean.getDescriptions(),shareActivityBean.getScene());
                            break;
                        }
                        case "shareMiniProgram":{
                            shareMiniProgram(shareActivityBean.getImage(),shareActivityBean.getPath(),shareActivityBean.getTitle(),shareActivityBean.getDescriptions());
                            break;
                        }
                        case "openMiniProgram":{
                            openMiniProgram(shareActivityBean.getPath(),shareActivityBean.getExtMsg());
                            break;
                        }
                    }

                }catch (Exception e){
                    YDSLogHelper.e("submitFromWeb = " + e.getMessage());
                }

                //2.解析action，执行页面操作
                String action = "";
                // getString throws when "action" is missing. A type-only message such as
                // {"type":"shareImage","image":"…","scene":0} therefore shares first and then ends
                // in the logged JSONException.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    action = jsonObject.getString("action");
                    Bundle bundle = new Bundle();
                    switch (action) {
                        case "uploadFile":
                            int file_type = jsonObject.getInt("file_type");
                            Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:Document");
                            Intent intent=new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            switch (file_type) {
                                case 1:
                                    intent.setDataAndType(uri, "application/msword");
                                    break;
                                case 2:
                                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                                    break;
                                case 3:
                                    intent.setDataAndType(uri, "application/pdf");
                                    break;
                                case 4:
                                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                                    break;
                                case 5:
                                    intent.setDataAndType(uri, "image/*");
                                    break;
                                case 6:
                                    // Only the video and audio cases add these flags and extras to
                                    // the picker intent.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("oneshot", 0);
                                    intent.putExtra("configchange", 0);
                                    intent.setDataAndType(uri, "video/*");
                                    break;
                                case 7:
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("oneshot", 0);
                                    intent.putExtra("configchange", 0);
                                    intent.setDataAndType(uri, "audio/*");
                                    break;
                                default:
                                    intent.setType("*/*");
                                    break;
                            }
                            // The request code 101 must match the check in onActivityResult, which
                            // copies and uploads the chosen file.
                            startActivityForResult(intent, 101);
                            break;
                        // course_id is always required. When type is "package", package_id is also
                        // required and the position is fixed at 0. A missing key throws and is
                        // logged, and the screen does not open.
                        case "openCourse":
                            String course_type = jsonObject.getString("type");
                            if ("package".equals(course_type)) {
                                bundle.putInt("PACKAGE_ID", jsonObject.getInt("package_id"));
                                bundle.putInt("PACKAGE_POSITION", 0);
                            }
                            bundle.putString("course_id", jsonObject.getString("course_id"));
                            bundle.putBoolean("IS_FROM_ACTIVITY", true);
                            YDSActivityIntentHelper.startActivityWithBundle(ShareActivity.this, CourseDetailActivity.class, bundle);
                            break;
                        case "openExam":
                            // xuefen is always passed as "0", whatever the page sends.
                            bundle.putString("course_id", jsonObject.getString("course_id"));
                            bundle.putString("task_id", jsonObject.getString("task_id"));
                            bundle.putString("xuefen", "0");
                            bundle.putBoolean("IS_FROM_ACTIVITY", true);
                            YDSActivityIntentHelper.startActivityWithBundle(ShareActivity.this, TestActivity.class, bundle);
                            break;
                        case "copyUrl":
                            String copyUrl = jsonObject.getString("url");
                            // The toast appears only when copyPcUrl returns true, meaning the
                            // clipboard write did not throw.
                            boolean isCopy = copyPcUrl(copyUrl);
                            if (isCopy) {
                                ToastUtil.getInstance().showShortToast("复制成功");
                            }
                            break;
                        case "showNaviBar":
                            // Unlike the JsUtil path, these two cases do not touch hiddenNaviBar.
                            // As a result, onPageFinished may still show the header again after
                            // the next page load.
                            ll_common_header.setVisibility(View.VISIBLE);
                            break;
                        case "hiddenNaviBar":
                            ll_common_header.setVisibility(View.GONE);
                            break;
                        case "reApp":
                            finish();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    YDSLogHelper.e("SubmitFromWeb action = " + e.getMessage());
                }
            }
        });
    }

    /**
     * 'shareImage' : 分享图片
     * image : 图片地址
     * scene : 0 分享到微信好友、1 分享到微信朋友圈
     */
    private void shareImage(String image, final int scene) {
        // future.get() blocks until Glide has decoded the image at a 500×500 target size, which is
        // why it runs in doInBackground. Any load failure leaves cover null, and then nothing is
        // sent and no message is shown.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap cover;
                try {
                    FutureTarget<Bitmap> future = Glide.with(ShareActivity.this)
                            .asBitmap()
                            .load(image)
                            .submit(500, 500);
                    cover = future.get();
                } catch (Exception e) {
                    e.printStackTrace();
                    cover = null;
                }
                return cover;
            }

            @Override
            protected void onPostExecute(Bitmap cover) {
                if (cover == null) {
                    return;
                }
                // onPostExecute runs on the main thread. The full bitmap becomes the shared image,
                // and a small copy becomes the preview thumbnail.
                WXImageObject imgObj = new WXImageObject(cover);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                // createScaledBitmap stretches the image to an exact square instead of keeping its
                // shape. A 500×300 cover becomes 120×120, so wide images look squashed in the
                // thumbnail.
                int sideLength = 120;
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(cover, sideLength, sideLength, true);
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBitmap, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                req.message = msg;
                req.scene = scene;

                // Sends through the app-wide wxapi instance. openMiniProgram instead creates its
                // own instance for each call.
                BaseApplication.getApplication().wxapi.sendReq(req);
            }
        }.execute();
    }

    /**
     * 'shareMiniProgram' : 分享小程序
     * image : 图片地址
     * path : 小程序路径
     * title : 标题
     * descriptions : 描述
     */
    private void shareMiniProgram(String image, final String path, final String title, final String descriptions) {
        // Loads the cover the same way as shareImage, and stops without sending if the load fails.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap cover;
                try {
                    FutureTarget<Bitmap> future = Glide.with(ShareActivity.this)
                            .asBitmap()
                            .load(image)
                            .submit(500, 500);
                    cover = future.get();
                } catch (Exception e) {
                    e.printStackTrace();
                    cover = null;
                }
                return cover;
            }

            @Override
            protected void onPostExecute(Bitmap cover) {
                if (cover == null) {
                    return;
                }
                String url = "https://academy.example";
                WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                wxMiniProgramObject.webpageUrl = url;
                wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
                wxMiniProgramObject.path = path;//小程序页面路径

                WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
                msg.title = title;
                msg.description = descriptions;

                // Mini-program cards use a 180 px thumbnail, larger than the 120 px used by the
                // other two share paths.
                int sideLength = 180;
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(cover, sideLength, sideLength, true);
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBitmap, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                req.message = msg;
                // The scene is always a chat session here. Unlike shareImage and shareWebUrl, the
                // page cannot choose moments.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                BaseApplication.getApplication().wxapi.sendReq(req);
            }
        }.execute();
    }

    /**
     * 'openMiniProgram' : 打开小程序
     * path : 小程序路径
     * extMsg : 扩展信息（未使用）
     */
    private void openMiniProgram(String path, String extMsg) {
        // Builds a new IWXAPI with a fixed app id each time and sends the launch request at once.
        // Nothing here waits for or handles the result.
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path  ;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 'shareWebUrl' : 分享网页
     * image : 图片地址
     * url : 链接
     * title : 标题
     * descriptions : 描述
     * scene : 0 分享到微信好友、1 分享到微信朋友圈
     */
    private void shareWebUrl(String image, final String url, final String title,
                             final String descriptions, final int scene) {
        // Same load, stretch and send sequence as shareImage, but the message wraps a webpage
        // object with the page's title and description. scene is passed through unchanged.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap cover;
                try {
                    FutureTarget<Bitmap> future = Glide.with(ShareActivity.this)
                            .asBitmap()
                            .load(image)
                            .submit(500, 500);
                    cover = future.get();
                } catch (Exception e) {
                    e.printStackTrace();
                    cover = null;
                }
                return cover;
            }

            @Override
            protected void onPostExecute(Bitmap cover) {
                if (cover == null) {
                    return;
                }
                WXWebpageObject webpageObj = new WXWebpageObject();
                webpageObj.webpageUrl = url;

                WXMediaMessage msg = new WXMediaMessage(webpageObj);
                msg.title = title;
                msg.description = descriptions;

                int sideLength = 120;
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(cover, sideLength, sideLength, true);
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBitmap, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                req.message = msg;
                req.scene = scene;

                BaseApplication.getApplication().wxapi.sendReq(req);
            }
        }.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ll_common_header.setVisibility(View.GONE);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        String title = extras.getString("title", "");
        mTv_common_title.setText(title);

        url = extras.getString("url", "");
        YDSLogHelper.i("onNewIntent url = " + url);
        mBridgeWebView.loadUrl(url);
        // 200 ms later, reload re-requests whichever page the WebView is showing at that moment.
        mBridgeWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBridgeWebView.reload();
            }
        }, 200);
    }

    @Event({R.id.iv_common_left})
    private void clickButton(View view) {
        int id = view.getId();
        if (id == R.id.iv_common_left) {
            if (mBridgeWebView.canGoBack()) {
                mBridgeWebView.goBack();
            } else {
                finish();
            }
        }
    }


    /**
     * Web视图
     */
    private class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Header auto-show is delayed by 500 ms and skipped once the page has sent any string
            // through JsUtil. The Runnable goes through mHandler, so onDestroy's
            // removeCallbacksAndMessages also drops it. Its what-codes 0 and 1 are not affected.
            super.onPageFinished(webView, url);
            YDSLogHelper.i("onPageFinished url = " + url);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(hiddenNaviBar)) {
                        ll_common_header.setVisibility(View.VISIBLE);
                    }
                }
            }, 500);
        }
    }

    /**
     * WebView视图的装饰者 播放视频之类的
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                mProgress.setVisibility(View.GONE);
            } else {
                mProgress.setVisibility(View.VISIBLE);
                mProgress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            mFrameLayoutContainer.addView(mCustomView);
            mFrameLayoutContainer.setVisibility(View.VISIBLE);
            mFrameLayoutContainer.bringToFront();
        }

        @Override
        public void onHideCustomView() {
            // Reverses onShowCustomView and returns at once if nothing is showing. Any exception
            // from the stored callback is ignored, so hiding always finishes.
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mFrameLayoutContainer.removeView(mCustomView);
            mCustomView = null;

            mFrameLayoutContainer.setVisibility(View.GONE);
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception ignored) {

            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return false;
        }
    }

    /**
     * js和android本地通信
     */
    class JsUtil {
        /**
         * Methods exposed this way are called on a WebView background thread, not the main thread.
         * That is why the view changes are posted with runOnUiThread. json is stored before the
         * empty check, so an empty call resets hiddenNaviBar and turns the onPageFinished
         * auto-show back on.
         */
        @JavascriptInterface//这个注解必须添加，否则会出错
        public void requestDataFromJs(String json) {
            hiddenNaviBar = json;
            YDSLogHelper.i("JsUtil = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            switch (json) {
                case "showNaviBar":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ll_common_header.setVisibility(View.VISIBLE);
                        }
                    });
                    break;
                case "hiddenNaviBar":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ll_common_header.setVisibility(View.GONE);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Created when the activity is constructed, so it runs on the main thread. What 0 is a
     * countdown tick and what 1 cancels the upload. For example, uploadTempFile sets 600 and posts
     * a tick after 1 s. After 600 ticks, about ten minutes, the count reaches 0, a type-4 warning
     * replaces the progress dialog, and 3 s later what 1 dismisses it and cancels the request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    countDownTime--;
                    if (countDownTime == 0) {
                        dismissQMUIDialog();
                        showQMUIDialog(4, "文件过大,请使用pc端上传");
                        mHandler.sendEmptyMessageDelayed(1, 3000);
                    } else if (countDownTime > 0) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 1:
                    dismissQMUIDialog();
                    YDSXutilsFileHelper.getInstance().requestCancel();
                    break;
            }
        }
    };

    /**
     * Shared by uploadTempFile, the tick handler and the success callback. Values of 0 or below
     * mean no further ticks are scheduled.
     */
    private int countDownTime = 600;

    /**
     * Path of the most recent temporary copy. Every upload uses the same name except for the
     * suffix.
     */
    String destination;

    /**
     * Returns false only if getting the clipboard service or setting the clip throws. The URL is
     * stored as plain text under the label "Label".
     */
    private boolean copyPcUrl(String urlContent) {
        boolean result = true;
        try {
            ClipboardManager cmb = (ClipboardManager) ShareActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", urlContent));
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 101) {
            Uri uri = data.getData();
            try {
                //获取文件到本地并上传
                writeToLocal(uri);
            } catch (Exception e) {
                e.printStackTrace();
                dismissQMUIDialog();
                ToastUtil.getInstance().showShortToast("文件上传失败");
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mBridgeWebView.canGoBack()) {
            mBridgeWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBridgeWebView.clearCache(true);
        mBridgeWebView.destroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void writeToLocal(Uri uri) throws IOException {
        // Maps the MIME type to a file suffix by substring, and the first match wins. For example,
        // the .docx type "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        // contains only "word" among the keys, so it gets ".doc". A type that matches nothing gets
        // no suffix.
        showQMUIDialog(1, "文件上传中...");

        ContentResolver cR = getContentResolver();
        String mimeTypes = cR.getType(uri);
        YDSLogHelper.e("onActivityResult type = " + mimeTypes);

        String suffix = "";
        if (mimeTypes.contains("text")) {
            suffix = ".txt";
        } else if (mimeTypes.contains("pdf")) {
            suffix = ".pdf";
        } else if (mimeTypes.contains("excel")) {
            suffix = ".xls";
        } else if (mimeTypes.contains("powerpoint")) {
            suffix = ".ppt";
        } else if (mimeTypes.contains("word")) {
            suffix = ".doc";
        } else if (mimeTypes.contains("image")) {
            suffix = ".jpg";
        } else if (mimeTypes.contains("audio")) {
            suffix = ".mp3";
        } else if (mimeTypes.contains("video")) {
            suffix = ".mp4";
        }

        // The fixed name "tempActivityFile" means each upload overwrites the previous copy that
        // has the same suffix. target is a final copy of the path for use inside the thread.
        destination = Environment.getExternalStoragePublicDirectory("Download").getAbsolutePath() + File.separator + "tempActivityFile" + suffix;
        final String target = destination;
        // Copies the content URI in 1 KB chunks off the main thread. Only after both streams are
        // closed does it hop to the UI thread to start the upload. Any failure dismisses the
        // dialog and shows a toast instead.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //intput与output 是输入  输出流
                    InputStream input = getContentResolver().openInputStream(uri);
                    //用来存储数据的
                    byte[] buffer = new byte[1024];
                    FileOutputStream output = new FileOutputStream(target);
                    while (true) {
                        int len = input.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        output.write(buffer, 0, len);
                        output.flush();
                    }
                    input.close();
                    output.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadTempFile(target);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissQMUIDialog();
                            ToastUtil.getInstance().showShortToast("文件上传失败");
                        }
                    });
                }
            }
        }).start();
    }

    private void uploadTempFile(String destination) {
        // Restarts the countdown for every upload. The first tick comes 1 s after the upload
        // starts.
        countDownTime = 600;
        mHandler.sendEmptyMessageDelayed(0, 1000);
        ArrayList<String> fileList = new ArrayList<>();
        fileList.add(destination);
        YDSXutilsFileHelper.getInstance().uploadFile("https://files.example/public/conf/upload", fileList, null, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // A null bean, a non-zero error_code or null data each end the callback without
                // notifying the page. The dialog is still cleared in onFinished.
                UploadPublicFileOutputBean bean = new Gson().fromJson(result,UploadPublicFileOutputBean.class);
                if (bean == null)
                    return;

                if (bean.getError_code() != 0) {
                    return;
                }

                UploadPublicFileOutputBean.DataBean dataBean = bean.getData();
                if (dataBean == null)
                    return;

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("fileId",dataBean.getFile_resource_id());
                    // Setting -1 and removing pending what 0 messages stops the countdown, so a
                    // successful upload never reaches the "file too large" warning.
                    countDownTime = -1;

                    mHandler.removeMessages(0);
                    // callHandler is posted to the WebView's own thread. The page receives the
                    // bare file_resource_id, and its reply is only logged.
                    mBridgeWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mBridgeWebView.callHandler("uploadSuccess", dataBean.getFile_resource_id(), new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                    Log.i("BridgeLog", "callHandler  = " + data);
                                }
                            });
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    YDSLogHelper.e("UploadPublicFileOutputBean JSONException = " + e.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // Closes the upload dialog whenever the helper reports the request finished. The
                // early returns in onSuccess depend on this to clear the dialog.
                dismissQMUIDialog();
            }
        });
    }

}
