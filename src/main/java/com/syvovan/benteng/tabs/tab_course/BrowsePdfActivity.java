/*
 * Displays a PDF courseware file as a vertical list of page bitmaps, with an optional watermark
 * and an optional countdown in the title. onCreate reads the extras and, when FROM_TYPE is empty,
 * looks for a file named after the URL in the public Downloads folder, opening it if present or
 * downloading it first. For "DOWNLOAD_CENTER" the openType value is opened directly as a local
 * path. openRenderPdf opens the file on the main thread, renders every page in the background,
 * then builds the list and starts a countdown of `time` seconds. The remaining countdown is kept
 * in `times`, so onPause can cancel it and onResume can restart from where it stopped, while
 * study-time upload is paused, resumed and destroyed along the same lifecycle.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.utils.DownloadUtil;
import com.syvovan.benteng.utils.MyCount;
import com.syvovan.benteng.utils.UploadStudyTimeUtil;
import com.syvovan.benteng.views.WaterMarkView;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_browse_file)
public class BrowsePdfActivity extends BaseActivity {

    @ViewInject(R.id.rl_pdf_header)
    RelativeLayout rl_pdf_header;
    @ViewInject(R.id.mWaterMarkView)
    WaterMarkView mWaterMarkView;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.image_view)
    ImageView mImageView;

    @ViewInject(R.id.tv_page_num)
    TextView mPageNum;

    /**
     * Derived from the URL by DownloadUtil.parseFileName; the same name is used both to check for
     * an existing copy and to open the downloaded one.
     */
    private String mFileName;//下载后文件名
    private String mFileUrl;//文件地址
    /**
     * Evaluated once when the activity object is constructed; the open paths below rebuild the
     * same Downloads directory on their own.
     */
    private String mFilePath = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(); //默认文件下载目录

    private PdfRenderer mRenderer;
    private ParcelFileDescriptor mDescriptor;
    /**
     * Set only if the file opens; otherwise it stays 0 and the background loop renders no pages.
     */
    private int mRendererPageCount;//PDF渲染页数

    /**
     * Holds a bitmap for every page in memory at once and backs the adapter directly.
     */
    private List<Bitmap> mPdfList = new ArrayList<>();
    private CommonsAdapter mCommonAdapter;
    private ProgressDialog mProgressDialog;

    private String course_id;//课程id
    private String task_id;//任务id
    private String type;//类型
    private String fromType;//类型
    /**
     * 1 shows the watermark view; 1 is also the default when the extra is absent.
     */
    private int waterMark;//是否有水印
    /**
     * Countdown length in seconds; 0 or less means no countdown.
     */
    private int time;

    private MyCount mCount;
    /**
     * Kept in a field so the dialog's cancel listener can cancel the running task.
     */
    private AsyncTask<Void, Integer, List<Bitmap>> asyncTask;

    /**
     * Milliseconds left at the last countdown tick; onResume restarts the timer only when this is
     * above 0.
     */
    private long times;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before the extras check so both the download and the render paths can reuse it;
        // its 0–100 scale matches the percentages published below.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("课件加载中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.incrementProgressBy(0);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_color, null)); //设置自定义drawable

        Bundle bundle = getIntent().getExtras();
        // Without extras the activity stays open with an empty list.
        if (bundle == null) {
            return;
        }

        waterMark = bundle.getInt("WATER_MARK", 1);
        mWaterMarkView.setVisibility(waterMark == 1 ? View.VISIBLE : View.GONE);

        // The ids default to the string "0" and are passed to the study-time upload calls in
        // onPause and onResume.
        course_id = bundle.getString("course_id", "0");
        task_id = bundle.getString("task_id", "0");
        fromType = bundle.getString("FROM_TYPE", "");
        type = bundle.getString("TYPE", "");
        // The file address arrives under the key "openType".
        mFileUrl = bundle.getString("openType", "");
        if(!TextUtils.isEmpty(bundle.getString("title"))){
            mHeadTitle.setText(bundle.getString("title"));
        }else{
            // This branch runs only when the title is empty, so the ternary always yields "详情".
            mHeadTitle.setText(TextUtils.isEmpty(bundle.getString("title"))?"详情":bundle.getString("title"));
        }
        time = bundle.getInt("time",0);

        if (TextUtils.isEmpty(mFileUrl)) {
            Toast.makeText(this, "文件地址丢失!", Toast.LENGTH_SHORT).show();
            return;
        }

        // An empty FROM_TYPE means a remote URL; "DOWNLOAD_CENTER" means an already-local path,
        // and any other value opens nothing.
        if (TextUtils.isEmpty(fromType)) {
            mFileName = DownloadUtil.parseFileName(mFileUrl);//根据文件地址解析生成文件名
            File file = new File(mFilePath, mFileName);
            if (file.exists()) {
                // Builds the same path that the existence check used: the Downloads directory plus
                // mFileName.
                openRenderPdf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mFileName);
            } else {
                // The "http" prefix test already matches "https"; the notice shown here has no
                // action on its button.
                if (!mFileUrl.startsWith("http") && !mFileUrl.startsWith("https")) {
                    new AlertDialog.Builder(BrowsePdfActivity.this)
                            .setTitle("温馨提示:")
                            .setMessage("文件地址不合法，无法进行下载!")
                            .setCancelable(false)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create().show();
                }
                startDownload();
            }
        } else if (fromType.equals("DOWNLOAD_CENTER")) {
            // Here mFileUrl is treated as a full local file path, not a URL.
            openRenderPdf(mFileUrl);
        }

    }

    @Event(R.id.head_back)
    private void clickButton(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
        }
    }

    private void openRenderPdf(String fileName) {
        // onPreExecute opens the file on the main thread before doInBackground renders;
        // onPostExecute then fills the list and starts the countdown.
        asyncTask = new AsyncTask<Void, Integer, List<Bitmap>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        asyncTask.cancel(true);
                    }
                });
                mProgressDialog.setMessage("课件加载中...");
                mProgressDialog.show();
                try {
                    File file = new File(fileName);
                    // 根据生成的文件path及创建独立操作该文件的ParcelFileDescriptor
                    mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                    if (mDescriptor != null) {
                        // 创建PdfRenderer对行加载及渲染PDF
                        mRenderer = new PdfRenderer(mDescriptor);
                        // 获取PDF总页数
                        mRendererPageCount = mRenderer.getPageCount();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected List<Bitmap> doInBackground(Void... voids) {
                List<Bitmap> bitmapList = new ArrayList<>();
                for (int i = 0; i < mRendererPageCount; i++) {
                    // Integer percentage published before each page, e.g. with 10 pages i=3 gives
                    // 30; the last value published is 90, never 100.
                    int p = (i * 100) / mRendererPageCount;
                    publishProgress(p);
                    //通过当前索引获取该页PDF
                    PdfRenderer.Page page = mRenderer.openPage(i);
                    //创建Bitmap
                    Bitmap mBitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    //使用PdfRenderer.render方法渲染PDF页的内容
                    page.render(mBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    bitmapList.add(mBitmap);
                    // PdfRenderer allows only one open page at a time, so each page must be closed
                    // before the next openPage.
                    page.close();
                }
                mProgressDialog.dismiss();
                return bitmapList;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                // Runs on the main thread, so the dialog can be updated here.
                mProgressDialog.setProgress(values[0]);
            }

            @Override
            protected void onPostExecute(List<Bitmap> bitmap) {
                super.onPostExecute(bitmap);
                // Appends the rendered pages to the adapter's backing list; initRecyclerView then
                // builds a fresh adapter over it.
                mPdfList.addAll(bitmap);
                initRecyclerView();
                if (mRendererPageCount > 0) {
                    mPageNum.setVisibility(View.VISIBLE);
                    // Starting label shown before any scrolling; the bind callback rewrites it for
                    // each row.
                    mPageNum.setText("1/" + mRendererPageCount);
                }
                if (time > 0) {
                    mImageView.setVisibility(View.VISIBLE);
                    // Converts seconds to milliseconds with one tick per second, e.g. time 90
                    // gives 90000 ms.
                    mCount = new MyCount(time * 1000L, 1000L);
                    mCount.setListener(new MyCount.CountDownTimerStatusListener() {
                        @Override
                        public void countDownTime(long millisUntilFinished) {
                            // Shows the remaining whole seconds as mm:ss and saves the remaining
                            // milliseconds so onResume can continue from them.
                            mHeadTitle.setText("还有" + formatLongToTimeStr(millisUntilFinished / 1000) + "完成");
                            times = millisUntilFinished;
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
        };
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void initRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter reads mPdfList directly, one row per rendered page.
        mCommonAdapter = new CommonsAdapter<Bitmap>(BrowsePdfActivity.this, R.layout.layout_browse_pdf_item, mPdfList);
        mCommonAdapter.setItemDatasListener(new CommonsAdapter.ItemDatasListener<Bitmap>() {
            @Override
            public void setItemDatas(CommonViewHolder helper, Bitmap item, int position) {
                ImageView imageView = (ImageView) helper.getView(R.id.iv_pdf);
                imageView.setImageBitmap(item);
                // The label follows the most recently bound row, which during scrolling is the
                // page coming into view rather than necessarily the one centred.
                mPageNum.setText((position + 1) + "/" + mRendererPageCount);
            }
        });
        mCommonAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonAdapter);
    }

    private void startDownload() {
        mProgressDialog.setMessage("课件下载中...");
        mProgressDialog.show();
        // On success the file is opened by rebuilding the path from mFileName, not from the
        // filePath argument, which is only logged.
        DownloadUtil.downloadFile(mFileUrl, true, new DownloadUtil.DownloadStateListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                // 下载完成进行相关逻辑操作
                Log.i("BrowsePdf", "filePath = " + filePath);
                // 打开该文件
                openRenderPdf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mFileName);
            }

            @Override
            public void onDownloadProgress(int progress) {
                // The download progress is written straight into the 0–100 dialog.
                mProgressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFail() {
                // After a failure the dialog closes and nothing is rendered.
                mProgressDialog.setMessage("课件下载失败!");
                mProgressDialog.dismiss();
            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Splits whole seconds into minutes and seconds, e.g. 125 gives "02:05"; minutes are not
     * capped, so 3700 gives "61:40".
     */
    public String formatLongToTimeStr(Long l) {
        String str;
        long minute = l / 60;
        long second = l % 60;
        str = String.format("%02d:%02d", minute, second);
        return str;
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mCount!=null){
            // Cancelling stops the ticks; `times` keeps the last remaining value so onResume can
            // resume from it.
            mCount.cancel();
        }
        // Pauses study-time upload for the same type, course and task ids that onResume resumes.
        UploadStudyTimeUtil.getInstance().pauseUploadTime(type, course_id, task_id);
    }

    @Override
    protected void onResume() {
        super.onResume();

        UploadStudyTimeUtil.getInstance().remuseUploadTime(type, course_id, task_id);

        // On the first resume after onCreate, `times` is still 0, so the initial countdown comes
        // only from onPostExecute.
        if (times>0) {
            mImageView.setVisibility(View.VISIBLE);
            // Restarts a fresh timer for the remaining milliseconds with the same tick handling as
            // the first one.
            mCount = new MyCount(times, 1000);
            mCount.setListener(new MyCount.CountDownTimerStatusListener() {
                @Override
                public void countDownTime(long millisUntilFinished) {
                    mHeadTitle.setText("还有" + formatLongToTimeStr(millisUntilFinished / 1000) + "完成");
                    times = millisUntilFinished;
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This callback runs only when the activity handles orientation changes itself; it hides
        // the header in landscape and shows it again in portrait.
        switch (newConfig.orientation) {
            // 切换成竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                rl_pdf_header.setVisibility(View.VISIBLE);
                break;
            // 切换成横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                rl_pdf_header.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mCount!=null){
            mCount.cancel();
        }
        // Ends study-time upload tracking after the countdown is cancelled.
        UploadStudyTimeUtil.getInstance().destroyUploadTime();
    }
}
