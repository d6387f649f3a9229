/*
 * Shows a course document in an embedded reader view, with an optional watermark and a study-time
 * countdown in the title bar. onCreate reads the launch extras and picks one of three routes: it
 * opens TEXT_URL directly as a local path, reuses a copy already in the public Downloads folder
 * named after the URL's last segment, or downloads the file behind a progress dialog. Each
 * successful route attaches the reader view to the root layout and then calls openFile. onResume
 * and onPause start and cancel the countdown and resume or pause the study-time upload, and
 * textStudyTime carries the remaining milliseconds between them.
 */
package com.syvovan.benteng.tabs.tab_home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.utils.DownloadUtil;
import com.syvovan.benteng.utils.MyCount;
import com.syvovan.benteng.utils.UploadStudyTimeUtil;
import com.syvovan.benteng.views.WaterMarkView;
import com.syvovan.education.besteng.R;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class PreviewTextFileActivity extends BaseActivity {
    private ProgressDialog mProgressDialog;

    private RelativeLayout rlRoot;
    private LinearLayout ll_common_header;
    private TextView tv_common_title;
    private ImageView iv_common_left;

    private TbsReaderView tbsReaderView;

    private int waterMark;
    private String mTextTitle;
    private boolean mTextDirectOpen;
    private String mTextUrl;//文本地址，可以是网址，也可以是跟地址

    private String mFilePath;

    /**
     * Held in milliseconds. Each countdown tick overwrites it with the remaining time, so a later
     * onResume restarts from that point rather than from the full duration.
     */
    private long textStudyTime;//课件学习时长
    private String type;//打开课件类型
    private String courseId;//打开课件ID
    private String taskId;//任务Id

    /**
     * Replaced with a new instance on each onResume that has time left, and cancelled in onPause.
     */
    private MyCount mCount;//课件倒计时

    private ImageView mImageViewTime;//课件图标
    private WaterMarkView mWaterMarkView;//水印布局

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_file);

        // The dialog is built here but shown only by startDownload. Because setCancelable(false)
        // is set, the back key cannot dismiss it while a download runs.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("课件加载中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        //设置每次下载的进度值
        mProgressDialog.incrementProgressBy(0);
        //设置是否能够确定滚动条展开的长度(如果false就是一个无限循环的进度条)
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_color, null));

        rlRoot = findViewById(R.id.rl_root);
        ll_common_header = findViewById(R.id.ll_common_header);
        tv_common_title = findViewById(R.id.tv_common_title);
        mImageViewTime = findViewById(R.id.mImageViewTime);
        mWaterMarkView = findViewById(R.id.mWaterMarkView);
        iv_common_left = findViewById(R.id.iv_common_left);

        iv_common_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created up front but added to rlRoot only once a non-empty file path is known. onDestroy
        // stops it on every route, including when it was never attached.
        tbsReaderView = new TbsReaderView(this, readerCallback);

        Bundle bundle = getIntent().getExtras();
        // The watermark is shown when the extra is missing (default 1); any value other than 1
        // hides it.
        waterMark = bundle.getInt("WATER_MARK", 1);
        mWaterMarkView.setVisibility(waterMark == 1 ? View.VISIBLE : View.GONE);
        mTextTitle = bundle.getString("TEXT_TITLE", "");
        mTextDirectOpen = bundle.getBoolean("TEXT_DIRECT_OPEN", false);
        mTextUrl = bundle.getString("TEXT_URL", "");
        // The extra is given in seconds and converted to milliseconds here, e.g. 90 becomes 90000.
        textStudyTime = bundle.getLong("TEXT_STUDY_TIME", 0) * 1000;
        type = bundle.getString("TYPE", "");
        courseId = bundle.getString("COURSE_ID", "");
        taskId = bundle.getString("TASK_ID", "");

        // When a study time is set, the countdown ticks write the title instead, so the plain
        // title is used only when there is none.
        if (textStudyTime <= 0) {
            tv_common_title.setText(mTextTitle);
        }

        // In direct mode TEXT_URL is already a local path and nothing is downloaded. An empty path
        // leaves the screen without a reader.
        if (mTextDirectOpen) {
            mFilePath = mTextUrl;
            if (!TextUtils.isEmpty(mFilePath)) {
                rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(-1, -1));

                openFile();
            }
        } else {
            // Only http(s) addresses take the cache-or-download route. Anything else gets a
            // non-cancelable alert whose button just closes it.
            if (mTextUrl.startsWith("http") || mTextUrl.startsWith("https")) {
                String textName = parseName(mTextUrl);
                // The cached copy is keyed by the last path segment, e.g. a URL ending in /b.pdf
                // maps to b.pdf in the Downloads folder.
                String destinationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + textName;
                File destinationFile = new File(destinationPath);
                // If a file with that name already exists, it is opened as it is and no download
                // takes place.
                if (destinationFile.exists()) {
                    mFilePath = destinationPath;
                    if (!TextUtils.isEmpty(mFilePath)) {
                        rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(-1, -1));

                        openFile();
                    }
                } else {
                    startDownload();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("温馨提示:")//设置对话框的标题
                        .setMessage("文件地址不合法，无法进行下载!")//设置对话框的内容
                        //设置对话框的按钮
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                builder.setCancelable(false);

                AlertDialog dialog = builder.create();

                dialog.show();
            }
        }
    }

    /**
     * 初始化倒计时
     */
    private void initCountDownTimer(long time) {
        // With zero or negative time no countdown starts, the timer icon is not made visible, and
        // mCount is left unchanged.
        if (time <= 0) {
            return;
        }

        mImageViewTime.setVisibility(View.VISIBLE);
        // Counts down from time and ticks once per second.
        mCount = new MyCount(time, 1000);
        mCount.setListener(new MyCount.CountDownTimerStatusListener() {
            @Override
            public void countDownTime(long mss) {
                // Formats the remaining milliseconds as mm:ss. For example, 125000 gives "02:05".
                // Minutes are not capped, so 3700000 gives "61:40".
                tv_common_title.setText("还有" + String.format("%02d:%02d", mss / 1000 / 60, (mss / 1000) % 60) + "完成");
                textStudyTime = mss;
            }

            @Override
            public void finishTime() {
                mImageViewTime.setVisibility(View.GONE);
                tv_common_title.setText("已完成");
            }
        });
        mCount.start();
    }

    private void startDownload() {
        mProgressDialog.setMessage("课件下载中...");
        mProgressDialog.show();
        // The listener runs the success path: it takes the returned save path, attaches the reader
        // and opens the file. Progress callbacks drive the dialog, and both failure and finish
        // dismiss it.
        DownloadUtil.downloadFile(mTextUrl, false, new DownloadUtil.DownloadStateListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                // The path reported by the downloader is used, not the Downloads path computed in
                // onCreate.
                mFilePath = savePath;
                if (!TextUtils.isEmpty(mFilePath)) {
                    rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(-1, -1));

                    openFile();
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                mProgressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFail() {
                mProgressDialog.setMessage("课件下载失败!");
                mProgressDialog.dismiss();
            }

            @Override
            public void onDownloadFinished() {
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Every reader action is ignored.
     */
    private TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

        }
    };

    /**
     * 加载本地文件
     */
    private void openFile() {
        // A missing file only produces a toast; preOpen and openFile are still attempted.
        File file = new File(mFilePath);

        if (!file.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show();
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", mFilePath);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // The extension of the last path segment, e.g. "docx" for "/x/report.docx", is passed to
        // preOpen. The file is opened only when preOpen returns true.
        boolean b = tbsReaderView.preOpen(parseFormat(parseName(mFilePath)), false);

        if (b) {
            tbsReaderView.openFile(bundle);
        }
    }

    private String parseFormat(String fileName) {
        // With no dot, lastIndexOf returns -1, so the substring starts at 0 and the whole name is
        // returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    private String parseName(String url) {
        // Takes the text after the last '/'. A string ending in '/' yields an empty name, which is
        // replaced by the current time in milliseconds, so a returned name is never empty.
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    /**
     * 恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Upload tracking is resumed before the countdown restarts from the remaining
        // textStudyTime. This pairs with the cancel and pause in onPause.
        UploadStudyTimeUtil.getInstance().remuseUploadTime(type, courseId, taskId);
        initCountDownTimer(textStudyTime);
    }

    /**
     * 暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        // mCount stays null when no study time was ever given.
        if (mCount != null) {
            mCount.cancel();
        }
        UploadStudyTimeUtil.getInstance().pauseUploadTime(type, courseId, taskId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the header so the reader can use the full height. Any other orientation
        // value leaves the header as it is.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                ll_common_header.setVisibility(View.GONE);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                ll_common_header.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tbsReaderView.onStop();

        // The upload tracker is destroyed after the reader is stopped, which ends the resume and
        // pause pairing used by onResume and onPause.
        UploadStudyTimeUtil.getInstance().destroyUploadTime();
    }
}
