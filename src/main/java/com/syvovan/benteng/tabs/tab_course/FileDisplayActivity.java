/*
 * Shows a document file inside a TbsReaderView and, when a positive time limit is passed in, runs
 * a countdown in the header. initView reads the intent extras, starts the countdown and opens the
 * file named by the openType extra. onPause cancels the countdown and adds the seconds since the
 * last onResume to style_all_time; onResume restarts the countdown from the milliseconds kept in
 * times. On destroy, if save_stydy_time is set and a USER_ID preference exists, the summed seconds
 * are sent as JSON through BuryingPointOldUtil.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventbus.StudyLogBean;
import com.syvovan.benteng.utils.BuryingPointOldUtil;
import com.syvovan.benteng.utils.MyCount;
import com.syvovan.education.besteng.R;
import com.tencent.smtt.sdk.TbsReaderView;
import com.brivenor.customize.util.PreferencesUtil;

import java.io.File;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 文件展示
 */
@ContentView(R.layout.activity_web)
public class FileDisplayActivity extends BaseActivity {

    @ViewInject(R.id.head_title)
    TextView mHeadTitle;

    @ViewInject(R.id.image_view)
    ImageView mImageView;

    @ViewInject(R.id.rlRoot)
    RelativeLayout rlRoot;

    /**
     * Countdown length in seconds from the "time" extra; 0 or less means no countdown at all.
     */
    private int time;

    /**
     * Epoch seconds at which the current visible stretch began; reset in each onResume and read in
     * onPause.
     */
    long study_time =System.currentTimeMillis()/1000;;

    /**
     * Seconds spent visible, summed over every resume/pause pair and reported in onDestroy.
     */
    long style_all_time =0;

    private String course_id;
    private String task_id;

    /**
     * Path of the file to show, from the "openType" extra; stays null when that extra is empty.
     */
    String mString;

    private boolean save_stydy_time;

    private MyCount mCount;

    /**
     * Milliseconds left at the last countdown tick, so onResume can restart from there; stays 0
     * until a tick runs.
     */
    private long times;
    private TbsReaderView tbsReaderView;

    /**
     * Callback handed to TbsReaderView; it ignores every action.
     */
    private TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

        }
    };


    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            course_id = bundle.getString("course_id");
            task_id = bundle.getString("task_id");
            save_stydy_time = bundle.getBoolean("save_stydy_time", false);
            if (!TextUtils.isEmpty(bundle.getString("openType"))) {
                mString = bundle.getString("openType");
            }
            if (!TextUtils.isEmpty(bundle.getString("title"))) {
                mHeadTitle.setText(bundle.getString("title"));
            }
            time = bundle.getInt("time", 0);
            if (time > 0) {
                mImageView.setVisibility(View.VISIBLE);
                // MyCount works in milliseconds, so a 90-second limit becomes 90000 ms, ticking
                // every 1000 ms.
                mCount = new MyCount(time * 1000L, 1000);
                mCount.setListener(new MyCount.CountDownTimerStatusListener() {
                    @Override
                    public void countDownTime(long millisUntilFinished) {
                        mHeadTitle.setText("还有" + formatLongToTimeStr(millisUntilFinished / 1000) + "完成");
                        times=millisUntilFinished;
                    }

                    @Override
                    public void finishTime() {
                        mImageView.setVisibility(View.GONE);
                        mHeadTitle.setText("已完成");
                    }
                });
                mCount.start();
            }

        } else {
            // Without extras no reader is created and tbsReaderView stays null, which onDestroy
            // checks for.
            return;
        }

        tbsReaderView = new TbsReaderView(this, readerCallback);

        if (!TextUtils.isEmpty(mString)) {
            rlRoot.addView(tbsReaderView,  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
            openFile(mString);
        }
    }



    private void openFile(String fileName) {

        File file = new File(fileName);
        if (!file.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show();

        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", fileName);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // preOpen gets only the extension: "/sdcard/a/notes.pdf" yields name "notes.pdf", then
        // format "pdf". The file is opened only when preOpen returns true.
        boolean result = tbsReaderView.preOpen(parseFormat(parseName(fileName)), false);

        if (result) {
            tbsReaderView.openFile(bundle);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    @Event(value = {R.id.head_back})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Study time is reported only for a user with a non-empty USER_ID and only when the caller
        // set save_stydy_time.
        if(!TextUtils.isEmpty(PreferencesUtil.getString("USER_ID")) && save_stydy_time ){
            StudyLogBean temBean = new StudyLogBean();
            temBean.course_id = course_id;
            temBean.task_id =task_id;
            temBean.time =style_all_time;
            temBean.userid = PreferencesUtil.getString("USER_ID");
            Gson gson = new Gson();
            String json =gson.toJson(temBean);
            BuryingPointOldUtil.INSTANCE.initShareNum(json);
        }
        super.onDestroy();
        // Either object may be null, when there were no extras or no time limit.
        if (mCount != null) {
            mCount.cancel();
        }
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        study_time =System.currentTimeMillis()/1000;

        // Restarts from the last remaining value; while times is still 0, nothing is restarted.
        if (times > 0) {
            mImageView.setVisibility(View.VISIBLE);
            mCount = new MyCount(times, 1000);
            mCount.setListener(new MyCount.CountDownTimerStatusListener() {
                @Override
                public void countDownTime(long millisUntilFinished) {
                    mHeadTitle.setText("还有" + formatLongToTimeStr(millisUntilFinished / 1000) + "完成");
                    times=millisUntilFinished;
                }

                @Override
                public void finishTime() {
                    mImageView.setVisibility(View.GONE);
                    mHeadTitle.setText("已完成");
                }
            });
            mCount.start();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mCount != null) {
            mCount.cancel();
        }

        // Adds this stretch: resumed at second 1000 and paused at 1090 adds 90.
        style_all_time =style_all_time + (System.currentTimeMillis()/1000 -study_time);
    }

    /**
     * Formats seconds as minutes:seconds, so 125 gives "02:05"; minutes do not roll into hours, so
     * 3725 gives "62:05".
     */
    public String formatLongToTimeStr(Long l) {
        return String.format("%02d:%02d", l / 60, l % 60);
    }

    private String parseFormat(String fileName) {
        // With no dot, lastIndexOf gives -1 and the whole name is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    private String parseName(String filePath) {
        // Takes the text after the last slash. For a path ending in "/" that text is empty, so the
        // current time in milliseconds becomes the name; it has no dot, so parseFormat returns it
        // whole.
        String result = null;
        try {
            int index = filePath.lastIndexOf("/");
            result = filePath.substring(index + 1);
        } finally {
            if (TextUtils.isEmpty(result)) {
                result = String.valueOf(System.currentTimeMillis());
            }
        }
        return result;
    }

}
