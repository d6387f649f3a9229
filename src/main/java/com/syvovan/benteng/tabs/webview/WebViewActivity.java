/*
 * Shows H5 course material in a WebView with a load progress bar, and for course pages also tracks
 * study time. onCreate reads the extras once; onResume and onPause then start and stop both the
 * UploadStudyTimeUtil reporting and the MyCount countdown, so timing runs only while the screen is
 * in front. The remaining time is kept in times, written on every tick and read by startCountDown,
 * so a countdown interrupted by a pause continues instead of restarting. onDestroy stops the
 * timer, calls destroyUploadTime for course pages and destroys the WebView.
 */
package com.syvovan.benteng.tabs.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.utils.MyCount;
import com.syvovan.benteng.utils.UploadStudyTimeUtil;
import com.syvovan.education.besteng.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 课程 / 任务中的 H5 课件：打开 webUrl。WV_FLAG 为 "COURSE" 时按学习计时：页面可见期间上报学习时长
 * （TYPE、course_id、task_id），time 秒大于 0 时标题倒计时"还有mm:ss完成"，到点显示"已完成"。
 */
@ContentView(R.layout.webview_activity)
public class WebViewActivity extends BaseActivity {

    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.image_view)
    ImageView mImageView;
    @ViewInject(R.id.progressBarLoading)
    ProgressBar mProgressBar;
    @ViewInject(R.id.webview_cart)
    WebView mWebView;

    /**
     * True only when WV_FLAG is exactly COURSE. All study-time reporting and the countdown depend
     * on it.
     */
    private boolean isCourse;
    private String course_id = "";
    private String task_id = "";
    private String type = "";
    private MyCount mCount;
    /** Remaining countdown in ms, kept so the timer resumes where it stopped. */
    private long times;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String webUrl = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isCourse = "COURSE".equals(bundle.getString("WV_FLAG"));
            webUrl = bundle.getString("webUrl", "");
            // Missing ids default to the string "0", not to an empty string.
            course_id = bundle.getString("course_id", "0");
            task_id = bundle.getString("task_id", "0");
            type = bundle.getString("TYPE", "");
            // time arrives in seconds and is stored in milliseconds, e.g. 90 becomes 90000; the
            // long literal keeps the multiplication in long.
            times = bundle.getInt("time", 0) * 1000L;
        }
        mHeadTitle.setText("详情");
        // The image stays hidden until a countdown starts and is hidden again when the countdown
        // finishes.
        mImageView.setVisibility(View.GONE);
        initWebView();
        if (!TextUtils.isEmpty(webUrl)) {
            mWebView.loadUrl(webUrl);
        }
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again when a later load reports lower progress.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Event(R.id.head_back)
    private void onViewClicked(View view) {
        finish();
    }

    /**
     * Takes seconds; minutes are not capped, e.g. 3725 gives "62:05".
     */
    public String formatLongToTimeStr(long seconds) {
        // Integer division and remainder split the seconds into minutes and seconds, e.g. 125
        // gives 02:05.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private void startCountDown() {
        mImageView.setVisibility(View.VISIBLE);
        // Starts from the remaining time with 1 s ticks. For example, a pause at 40000 ms left
        // gives a new 40 s timer.
        mCount = new MyCount(times, 1000L);
        mCount.setListener(new MyCount.CountDownTimerStatusListener() {
            @Override
            public void countDownTime(long millisUntilFinished) {
                // Tick milliseconds are truncated to whole seconds for the title.
                mHeadTitle.setText("还有" + formatLongToTimeStr(millisUntilFinished / 1000) + "完成");
                times = millisUntilFinished;
            }

            @Override
            public void finishTime() {
                // Zeroing times stops onResume from starting another countdown.
                times = 0;
                mImageView.setVisibility(View.GONE);
                mHeadTitle.setText("已完成");
            }
        });
        mCount.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isCourse) return;
        UploadStudyTimeUtil.getInstance().remuseUploadTime(type, course_id, task_id);
        // No countdown runs when time was 0 or absent, or once it has finished.
        if (times > 0) {
            startCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling leaves times at the last tick, which is the value onResume resumes from.
        if (mCount != null) {
            mCount.cancel();
        }
        if (isCourse) {
            // Pairs with the call in onResume, so reporting is paused whenever the course page
            // leaves the front.
            UploadStudyTimeUtil.getInstance().pauseUploadTime(type, course_id, task_id);
        }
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
        if (mCount != null) {
            mCount.cancel();
        }
        if (isCourse) {
            // Only course pages reach this, matching the resume and pause calls.
            UploadStudyTimeUtil.getInstance().destroyUploadTime();
        }
        mWebView.destroy();
    }
}
