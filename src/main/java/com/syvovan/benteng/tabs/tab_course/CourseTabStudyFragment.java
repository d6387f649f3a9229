/*
 * Shows the study tab of a course detail screen: a header with the course's title, summary, credit
 * and counts, and a pull-to-refresh list of its tasks, each row with a download control. Course
 * data arrives from the arguments bundle, from a COURSE_DETAIL_REFRESH event on EventBus, or from
 * outside through the public setCourseData. The pull gesture itself only asks the host
 * CourseDetailActivity to request data again. Download state lives in preferences under a tag
 * built from the task's folder and module id, with the values empty, start, watermark, continue
 * and finish. Download callbacks write that state, and row binding reads it back together with
 * whether the target file is on disk. Lifecycle order matters: onCreate registers with EventBus
 * and reads the arguments, onViewCreated builds the adapter before the first setCourseData, and
 * onDestroy unregisters.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.entity.CourseDetailBean;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.brivenor.utils.network.YDSNetworkHelper;
import com.brivenor.views.QMUIDialogHelper;
import com.brivenor.views.YDSEmptyContentLayout;
import com.brivenor.views.adapter.CommonViewHolder;
import com.brivenor.views.adapter.YDSRecyclerViewOAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * The xUtils annotations supply the layout and fill the view fields below; those fields are only
 * touched from onViewCreated onward and from later callbacks.
 */
@ContentView(R.layout.fragment_course_tab_study)
public class CourseTabStudyFragment extends BaseFragment {

    @ViewInject(R.id.mYDSEmptyContentLayout)
    YDSEmptyContentLayout mYDSEmptyContentLayout;
    @ViewInject(R.id.mTextViewTitle)
    TextView mTextViewTitle;
    @ViewInject(R.id.mTextViewIntroduce)
    TextView mTextViewIntroduce;
    @ViewInject(R.id.mTextViewCredit)
    TextView mTextViewCredit;
    @ViewInject(R.id.mTextViewRead)
    TextView mTextViewRead;
    @ViewInject(R.id.mTextViewLike)
    TextView mTextViewLike;
    @ViewInject(R.id.mTextViewComment)
    TextView mTextViewComment;
    @ViewInject(R.id.mTextViewDownloadAll)
    TextView mTextViewDownloadAll;

    @ViewInject(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @ViewInject(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * The adapter is built on this exact list instance, and setCourseData only clears and refills
     * it. The item click listener also indexes into it by adapter position, so it must stay in
     * step with what the adapter shows.
     */
    private List<CourseDetailBean.DataBean.TaskListBean> mCourseList = new ArrayList<>();
    /**
     * Created in initCourseRecyclerView; every notify call in this class depends on that having
     * run first.
     */
    YDSRecyclerViewOAdapter mDownLoadCenterAdapter;
    /**
     * Bundle keys for newInstance; the third one carries the serialized course detail.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;
    /**
     * The course detail currently on screen, taken from the arguments and replaced by each refresh
     * event.
     */
    private CourseDetailBean.DataBean dataBean;

    public CourseTabStudyFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go into a Bundle rather than fields, so a fragment the system recreates gets the
     * same values back. The bean must be Serializable for putSerializable.
     */
    public static CourseTabStudyFragment newInstance(String param1, String param2, CourseDetailBean.DataBean bean) {
        CourseTabStudyFragment fragment = new CourseTabStudyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an already registered subscriber registers again, so the check
        // guards against a repeated onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments, for example when created through the empty constructor, dataBean
        // stays null and the first setCourseData only clears the list.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            dataBean = (CourseDetailBean.DataBean) getArguments().getSerializable(ARG_PARAM3);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCourseRecyclerView();
        // Must come after initCourseRecyclerView, because setCourseData notifies the adapter that
        // call creates.
        setCourseData(dataBean);
    }

    /**
     * Delivered on the main thread because the handler updates views. Only the
     * COURSE_DETAIL_REFRESH flag is acted on, and its bundle stores the new detail under a key
     * with the same name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CourseParentEvent(MessageEventCustom event) {
        switch (event.messageFlag) {
            case "COURSE_DETAIL_REFRESH":
                dataBean = (CourseDetailBean.DataBean) (event.bundle.getSerializable("COURSE_DETAIL_REFRESH"));
                setCourseData(dataBean);
                break;
        }
    }

    /**
     * xUtils binds this private method to the download-all view's click. Off Wi-Fi the bulk
     * download starts only on confirm; cancelling does nothing.
     */
    @Event({R.id.mTextViewDownloadAll})
    private void clickButton(View v) {
        switch (v.getId()) {
            case R.id.mTextViewDownloadAll:
                if (!YDSNetworkHelper.isWifiConnected()) {
                    // The dialog is hosted by the top activity from the stack helper, which must
                    // be a FragmentActivity for the cast to hold.
                    QMUIDialogHelper.showMessageDialog((FragmentActivity) YDSActivityStackHelper.getInstance().topActivity(), new QMUIDialogHelper.OnDialogClickCallBack() {
                        @Override
                        public void onConfirm() {
                            downloadMultiFiles();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, "", "未在wifi环境下，会消耗手机流量，是否确认下载？");
                } else {
                    downloadMultiFiles();
                }
                break;
        }
    }

    /**
     * Sets up the list once per view. Load-more is turned off, and a pull-to-refresh asks the
     * host, which must be a CourseDetailActivity, to request page 1 again. The spinner stops in
     * setCourseData through finishRefresh.
     */
    private void initCourseRecyclerView() {
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((CourseDetailActivity) getActivity()).requestData(1, "");
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDownLoadCenterAdapter = new YDSRecyclerViewOAdapter<CourseDetailBean.DataBean.TaskListBean>(getActivity(), R.layout.item_course_detail, mCourseList);
        // Binds one task row: type icon and label, study status and colours, then the download
        // label worked out from the file on disk and the stored preference state. The parameter
        // dataBean here is the row's task and hides the fragment field.
        mDownLoadCenterAdapter.setItemDatasListener(new YDSRecyclerViewOAdapter.ItemDatasListener<CourseDetailBean.DataBean.TaskListBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, CourseDetailBean.DataBean.TaskListBean dataBean, int position) {
                ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
                ImageView ivFinish = (ImageView) holder.getView(R.id.iv_finish);
                TextView tvType = (TextView) holder.getView(R.id.tv_type);
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                LinearLayout linearLayoutDownload = holder.getView(R.id.mLinearLayoutDownload);
                ImageView imageViewDownload = holder.getView(R.id.mImageViewDownload);
                TextView textViewDownload = holder.getView(R.id.mTextViewDownload);
                tvTitle.setText(dataBean.getTitle());
                // Rows are recycled, so the icon is made visible again here before the broadcast1
                // and testpaper cases hide it.
                ivIcon.setVisibility(View.VISIBLE);
                // The download-area visibility picked per type here is overridden further down by
                // the task's is_download flag.
                switch (dataBean.getType()) {
                    case "video":
                        ivIcon.setImageResource(R.mipmap.h);
                        tvType.setText("MP4");
                        linearLayoutDownload.setVisibility(View.VISIBLE);
                        break;
                    case "h5":
                        ivIcon.setImageResource(R.mipmap.icon_h5);
                        tvType.setText("H5");
                        linearLayoutDownload.setVisibility(View.INVISIBLE);
                        break;
                    case "doc":
                        ivIcon.setImageResource(R.mipmap.icon_word);
                        tvType.setText("DOC");
                        linearLayoutDownload.setVisibility(View.VISIBLE);
                        break;
                    case "ppt":
                        ivIcon.setImageResource(R.mipmap.g);
                        tvType.setText("PPT");
                        linearLayoutDownload.setVisibility(View.VISIBLE);
                        break;
                    case "xsl":
                        ivIcon.setImageResource(R.mipmap.icon_word);
                        tvType.setText("XSL");
                        linearLayoutDownload.setVisibility(View.VISIBLE);
                        break;
                    case "pdf":
                        ivIcon.setImageResource(R.mipmap.i);
                        tvType.setText("PDF");
                        linearLayoutDownload.setVisibility(View.VISIBLE);
                        break;
                    case "mp3":
                        ivIcon.setImageResource(R.mipmap.g);
                        tvType.setText("MP3");
                        linearLayoutDownload.setVisibility(View.VISIBLE);
                        break;
                    case "broadcast1":
                        ivIcon.setVisibility(View.GONE);
                        linearLayoutDownload.setVisibility(View.INVISIBLE);
                        // Live-broadcast rows show their state from the contents status; 0, 1 and
                        // 2 have their own labels, and any other value shows the same label as 0.
                        switch (dataBean.getContents().getStatus()) {
                            case 0:
                                tvType.setText("尚未开始");
                                break;
                            case 1:
                                tvType.setText("正在直播");
                                break;
                            case 2:
                                tvType.setText("历史直播");
                                break;
                            default:
                                tvType.setText("尚未开始");
                                break;
                        }
                        break;
                    case "testpaper":
                        ivIcon.setVisibility(View.GONE);
                        tvType.setText("TEST");
                        linearLayoutDownload.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        linearLayoutDownload.setVisibility(View.INVISIBLE);
                        break;
                }
                // Sets the status text and colours and the finished mark. A status outside these
                // three leaves these views as the recycled row last had them.
                switch (dataBean.getStatus()) {
                    case "nostart":
                        if (dataBean.getType().equals("testpaper")) {
                            ivIcon.setVisibility(View.GONE);
                            tvStatus.setText("待考核");
                        } else {
                            tvStatus.setText("待学习");
                        }
                        tvStatus.setTextColor(getResources().getColor(R.color.blue_008BFF));
                        tvTitle.setTextColor(getResources().getColor(R.color.normal_text_black));
                        ivFinish.setVisibility(View.INVISIBLE);
                        break;
                    case "start":
                        if (dataBean.getType().equals("testpaper")) {
                            tvStatus.setText("考核中");
                            ivFinish.setVisibility(View.INVISIBLE);
                        } else {
                            tvStatus.setText("进行中");
                        }
                        tvTitle.setTextColor(getResources().getColor(R.color.blue_008BFF));
                        tvStatus.setTextColor(getResources().getColor(R.color.blue_008BFF));
                        ivFinish.setVisibility(View.INVISIBLE);
                        break;
                    case "finish":
                        tvStatus.setText("已完成");
                        tvStatus.setTextColor(getResources().getColor(R.color.green_8EB827));
                        tvTitle.setTextColor(getResources().getColor(R.color.normal_text_black));
                        ivFinish.setVisibility(View.VISIBLE);
                        break;
                }
                // The same folder, tag and path formula is repeated in downloadMultiFiles. Both
                // copies must change together, or row labels and bulk downloads will use different
                // keys and files. Example: module 1000, module_id 42, type "pdf" gives tag
                // "Knowledge-42" and a path ending in
                // /Download/xutils/BenTeng/Knowledge/Knowledge-42.pdf. Any other module gives the
                // Course folder.
                String folder;
                if (dataBean.getModule() == 1000) {
                    folder = "Knowledge";
                } else {
                    folder = "Course";
                }
                String tag = folder + "-" + dataBean.getModule_id();
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/xutils/BenTeng/" + folder + File.separator + tag + exchangeFileType(dataBean.getType());
                File file = new File(savePath);
                // Checked once per bind and captured by the click listener below. A download that
                // finishes later is only seen once the row rebinds, which the download callbacks
                // trigger with notifyItemChanged.
                boolean exists = file.exists();
                textViewDownload.setVisibility(View.VISIBLE);
                imageViewDownload.setVisibility(View.VISIBLE);
                // A file on disk outranks any stored state; the preference is read only when the
                // file is absent.
                if (exists) {
                    textViewDownload.setText("已下载");
                    imageViewDownload.setVisibility(View.GONE);
                } else {
                    // An absent key reads as empty, which shows the start-download label and
                    // writes an empty value back under the tag.
                    String isDownloadStatus = YDSPreferencesHelper.getString(tag, "");
                    if (TextUtils.isEmpty(isDownloadStatus)) {
                        textViewDownload.setText("下载");
                        imageViewDownload.setImageResource(R.mipmap.icon_course_file_download_start);
                        YDSPreferencesHelper.putString(tag, "");
                    } else {
                        if (isDownloadStatus.equals("start")) {
                            textViewDownload.setText("暂停");
                            imageViewDownload.setImageResource(R.mipmap.icon_course_file_download_pause);
                        } else if (isDownloadStatus.equals("watermark")) {
                            textViewDownload.setText("加载水印");
                            imageViewDownload.setImageResource(0);
                        } else if (isDownloadStatus.equals("continue")) {
                            textViewDownload.setText("下载");
                            imageViewDownload.setImageResource(R.mipmap.icon_course_file_download_start);
                        } else if (isDownloadStatus.equals("finish") && exists) {
                            textViewDownload.setText("已下载");
                            imageViewDownload.setVisibility(View.GONE);
                        } else {
                            textViewDownload.setText("下载");
                            imageViewDownload.setImageResource(R.mipmap.icon_course_file_download_start);
                            YDSPreferencesHelper.putString(tag, "");
                        }
                    }
                }
                // This is the final visibility of the download area: only tasks with is_download
                // equal to 1 show it.
                linearLayoutDownload.setVisibility(dataBean.getIs_download() == 1 ? View.VISIBLE : View.INVISIBLE);
                // A click shows a toast if the file is already on disk or the task is not
                // downloadable. Otherwise it runs extracted, behind the same Wi-Fi confirmation as
                // download-all.
                linearLayoutDownload.setOnClickListener(v -> {
                    if (dataBean.getIs_download() == 1) {
                        if (exists) {
                            YDSToastHelper.getInstance().showShortToast("文件已下载");
                        } else {
                            if (!YDSNetworkHelper.isWifiConnected()) {
                                QMUIDialogHelper.showMessageDialog((FragmentActivity) YDSActivityStackHelper.getInstance().topActivity(), new QMUIDialogHelper.OnDialogClickCallBack() {
                                    @Override
                                    public void onConfirm() {
                                        extracted(dataBean, tag, position, savePath);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                }, "", "未在wifi环境下，会消耗手机流量，是否确认下载？");
                            } else {
                                extracted(dataBean, tag, position, savePath);
                            }
                        }

                    } else {
                        YDSToastHelper.getInstance().showShortToast("当前文件不可下载");
                    }
                });
            }

            // The row button works as a toggle driven by the stored state, read after the URL
            // query answers. In state start the running request is cancelled by its URL. In
            // watermark the module's watermark record is deleted from the database. Both then move
            // to continue. Any other state starts a download, or moves to watermark when the query
            // returns an empty URL. Each change rebinds only this row through the position
            // captured at bind time.
            private void extracted(CourseDetailBean.DataBean.TaskListBean dataBean, String tag, int position, String savePath) {
                WaterMarkDownloadHelper.getInstance().queryDownloadFileUrl("" + dataBean.getModule_id(), dataBean.getModule(), new WaterMarkDownloadHelper.OnDownloadCallBack() {
                    @Override
                    public void onDownload(String url) {
                        String isDownloadStatus = YDSPreferencesHelper.getString(tag,"");
                        if (isDownloadStatus.equals("start")) {
                            YDSXutilsFileHelper.getInstance().requestCancelByUrl(url);
                            YDSPreferencesHelper.putString(tag,"continue");
                            mDownLoadCenterAdapter.notifyItemChanged(position);
                        } else if (isDownloadStatus.equals("watermark")) {
                            DbManagers.getInstance().delWaterMarkEntity(dataBean.getModule_id());
                            YDSPreferencesHelper.putString(tag,"continue");
                            mDownLoadCenterAdapter.notifyItemChanged(position);
                        } else {
                            if (TextUtils.isEmpty(url)) {
                                YDSPreferencesHelper.putString(tag,"watermark");
                                mDownLoadCenterAdapter.notifyItemChanged(position);
                            } else {
                                YDSXutilsFileHelper.getInstance().downloadFile(url, savePath, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                                    @Override
                                    public void onStarted() {
                                        // The state is first written in onStarted, so between
                                        // the click and onStarted a second click still sees the
                                        // old state and can start a second download.
                                        YDSPreferencesHelper.putString(tag,"start");
                                        mDownLoadCenterAdapter.notifyItemChanged(position);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        // On success the state becomes finish and the row rebinds,
                                        // now finding the file. FILE_DOWNLOAD_COMPLETE is posted
                                        // for other EventBus subscribers.
                                        YDSPreferencesHelper.putString(tag,"finish");
                                        mDownLoadCenterAdapter.notifyItemChanged(position);
                                        EventBus.getDefault().post(new MessageEventCustom("FILE_DOWNLOAD_COMPLETE"));
                                    }

                                    @Override
                                    public void onFinished() {
                                        // A download that ends by an error or a cancel still reads
                                        // "start"; it becomes "continue" so the next click fetches
                                        // it again instead of cancelling.
                                        if (YDSPreferencesHelper.getString(tag, "").equals("start")) {
                                            YDSPreferencesHelper.putString(tag, "continue");
                                            mDownLoadCenterAdapter.notifyItemChanged(position);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });

        // A tap opens a task only when is_study is 1; other tasks show a toast about studying in
        // order. An unfinished task is marked start in the local list first, so the row shows it
        // as in progress until the next setCourseData replaces the list.
        mDownLoadCenterAdapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, int position) {
                CourseDetailBean.DataBean.TaskListBean taskListBean = mCourseList.get(position);
                if (1 == taskListBean.getIs_study()) {
                    if (!taskListBean.getStatus().equals("finish")) {
                        taskListBean.setStatus("start");
                        mDownLoadCenterAdapter.notifyDataSetChanged();
                    }
                    ((CourseDetailActivity) getActivity()).studyCourseFile(taskListBean);
                } else {
                    YDSToastHelper.getInstance().showShortToast("请按顺序学习课件");
                }
            }

            @Override
            public void setOnItemLongClickListener(View v, int position) {

            }
        });
        // RecyclerView only allows this before the adapter has observers, so it has to come before
        // setAdapter.
        mDownLoadCenterAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mDownLoadCenterAdapter);
    }

    /**
     * Queues downloads for every task whose file is absent and whose is_download is 1. It starts
     * one URL query per task without waiting on any callback. Unlike the row toggle, a task
     * already in start or watermark is skipped rather than cancelled. With no row position
     * available, each state change refreshes the whole list. An empty list returns at once.
     */
    private void downloadMultiFiles() {
        if (mCourseList.isEmpty())
            return;
        for (CourseDetailBean.DataBean.TaskListBean dataBean : mCourseList) {
            String folder;
            if (dataBean.getModule() == 1000) {
                folder = "Knowledge";
            } else {
                folder = "Course";
            }
            String tag = folder + "-" + dataBean.getModule_id();
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/xutils/BenTeng/" + folder + File.separator + tag + exchangeFileType(dataBean.getType());
            File file = new File(savePath);
            boolean exists = file.exists();
            if (!exists) {
                if (dataBean.getIs_download() == 1) {
                    WaterMarkDownloadHelper.getInstance().queryDownloadFileUrl("" + dataBean.getModule_id(), dataBean.getModule(), new WaterMarkDownloadHelper.OnDownloadCallBack() {
                        @Override
                        public void onDownload(String url) {
                            String isDownloadStatus = YDSPreferencesHelper.getString(tag, "");
                            // An empty URL moves the task to watermark, just as a row click does,
                            // and a later download-all tries it again once the state leaves
                            // watermark.
                            if (!isDownloadStatus.equals("start") && !isDownloadStatus.equals("watermark")) {
                                if (TextUtils.isEmpty(url)) {
                                    YDSPreferencesHelper.putString(tag, "watermark");
                                    mDownLoadCenterAdapter.notifyDataSetChanged();
                                } else {
                                    YDSXutilsFileHelper.getInstance().downloadFile(url, savePath, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                                        @Override
                                        public void onStarted() {
                                            YDSPreferencesHelper.putString(tag, "start");
                                            mDownLoadCenterAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onSuccess(String result) {
                                            YDSPreferencesHelper.putString(tag, "finish");
                                            mDownLoadCenterAdapter.notifyDataSetChanged();
                                            EventBus.getDefault().post(new MessageEventCustom("FILE_DOWNLOAD_COMPLETE"));
                                        }

                                        @Override
                                        public void onFinished() {
                                            // A download that ends by an error or a cancel still
                                            // reads "start"; it becomes "continue" so the next
                                            // download all fetches it again instead of skipping it.
                                            if (YDSPreferencesHelper.getString(tag, "").equals("start")) {
                                                YDSPreferencesHelper.putString(tag, "continue");
                                                mDownLoadCenterAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Stops the refresh spinner first, so a pull-to-refresh ends even when the detail is null. A
     * null detail empties the list but leaves the header text as it was.
     */
    public void setCourseData(CourseDetailBean.DataBean dataBean) {
        mSmartRefreshLayout.finishRefresh();
        if (dataBean == null) {
            mCourseList.clear();
            mDownLoadCenterAdapter.notifyDataSetChanged();
            return;
        }
        mTextViewTitle.setText(dataBean.getTitle());
        mTextViewIntroduce.setText(dataBean.getSummary());

        // A credit of 0 hides the label but keeps its space; the text is still set, for example
        // "3学分" for 3.
        mTextViewCredit.setVisibility(dataBean.getGiveCredit() == 0 ? View.INVISIBLE : View.VISIBLE);
        mTextViewCredit.setText(dataBean.getGiveCredit() + "学分");

        // Each count is turned into a string before going through UIUtils.saveOne for display.
        mTextViewRead.setText(UIUtils.saveOne(dataBean.getFinish_num() + ""));
        mTextViewLike.setText(UIUtils.saveOne(dataBean.getGood_num() + ""));
        mTextViewComment.setText(UIUtils.saveOne(dataBean.getReview_num() + ""));
        // Download-all is removed from the layout when the course's is_download is 0, and shown
        // for any other value.
        mTextViewDownloadAll.setVisibility(dataBean.getIs_download() == 0 ? View.GONE : View.VISIBLE);
        mCourseList.clear();
        List<CourseDetailBean.DataBean.TaskListBean> task_list = dataBean.getTask_list();
        // A null task list leaves the list cleared; the adapter is notified either way.
        if (task_list != null) {
            mCourseList.addAll(task_list);
        }
        mDownLoadCenterAdapter.notifyDataSetChanged();
    }


    /**
     * Returns "" for every type not listed, including "h5" and "testpaper", so such paths
     * end in the bare tag. The switch throws on a null type.
     */
    public String exchangeFileType(String type) {
        String mDownloadType = "";
        // The saved extension can differ from the type name: "doc" gives ".docx", "ppt" gives
        // ".pptx" and "xsl" gives ".xlsx". File paths and existence checks depend on this mapping.
        switch (type) {
            case "video":
                mDownloadType = ".mp4";
                break;
            case "mp3":
                mDownloadType = ".mp3";
                break;
            case "doc":
                mDownloadType = ".docx";
                break;
            case "ppt":
                mDownloadType = ".pptx";
                break;
            case "xsl":
                mDownloadType = ".xlsx";
                break;
            case "pdf":
                mDownloadType = ".pdf";
                break;
        }
        return mDownloadType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate. EventBus otherwise keeps a reference to the
        // fragment and would keep delivering refresh events to it after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
