/*
 * Shows the detail page of one training course and sends the user on to enrollment. onCreate reads
 * the train id and stage from the intent, sets up views and listeners, and creates the view model.
 * Every onResume asks the view model for data, and its observer passes the result to handleTopInfo
 * (banner, title, attachment rows) and handleBlockInfo (description block, enrollment block, gated
 * video, prerequisite list). Each attachment row keeps a per-file download state in shared
 * preferences under a flag key; downloadEgFile and extracted move that state between empty, start,
 * continue, watermark and finish, and extracted rebuilds the rows with handleTopInfo after each
 * state it writes. The watched percentage of the block-2 video, held in currentProgressNode, can
 * block the enroll button, and a seek listener undoes forward jumps of more than two seconds.
 */
package com.syvovan.benteng.tabs.tab_home.train.enroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.entity.TrainEnrollDetailBean;
import com.syvovan.benteng.jpush.jpush_chat.utils.swipeback.Utils;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewMediaFileActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.tab_home.online_task.OnlineTaskDetailActivity;
import com.syvovan.benteng.tabs.tab_home.speakcheck.JoinCheckActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TrainEnrollDetailViewModel;
import com.syvovan.benteng.utils.ExchangeKeyValueUtil;
import com.syvovan.benteng.utils.GlideUtil;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.syvovan.benteng.utils.statusbar.Eyes;
import com.syvovan.benteng.views.CusScrollView;
import com.syvovan.benteng.views.videoplayer.BasisVideoController;
import com.syvovan.benteng.views.ycvideoview.CustomBottomView;
import com.syvovan.education.besteng.R;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;
import com.brivenor.customize.util.DpUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.brivenor.utils.network.YDSNetworkHelper;
import com.brivenor.views.QMUIDialogHelper;
import com.youth.banner.Banner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 培训课程详情
 */
public class TrainCourseDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys read in onCreate and written by start; sender and receiver must use these
     * same constants for the values to arrive.
     */
    public static final String EX_TRAIN_ID = "trainId";
    public static final String EX_STAGE = "sta";
    private String train_id, stage;//培训id，阶段
    /**
     * Created in initViewModel. getData relies on it, which works because onCreate always runs
     * before the first onResume.
     */
    private TrainEnrollDetailViewModel mViewModel;
    private VideoPlayer player_trainDetail_block2;
    private TextView tv_trainDetail_description, tv_trainDetail_help;
    private CardView layout_courseDetail_block1, layout_courseDetail_block2;
    private CusScrollView scroll_trainDetail;
    private ConstraintLayout layout_trainDetail_tab, layout_trainDetail_topTab;
    /**
     * Given a new adapter by handleTopInfo on every load.
     */
    private Banner<String, TrainBannerAdapter> banner_trainDetail_topImg;
    private RecyclerView recycler_trainDetail_block1ImageList;
    private int training_type;//培训类型
    /**
     * Together with completion_node and currentProgressNode, this decides whether onClick blocks
     * enrollment; both rules are copied from block 2 in handleBlockInfo.
     */
    private int is_must_completed;//是否必须按完成度报名 1:是；0:否
    private int completion_node;//允许报名完成度
    /**
     * Set from the page data in handleBlockInfo and read by onClick. Before the first load it is
     * 0, so the enroll button only shows the 不可报名 toast.
     */
    private int enrollType;//报名类型 0:不可报名 1:正式报名 2:预报名 3:已完成报名

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_course_detail);
        Eyes.translucentStatusBar(this, true);

        train_id = getIntent().getStringExtra(EX_TRAIN_ID);
        stage = getIntent().getStringExtra(EX_STAGE);
        // A missing or empty stage falls back to "1"; the value is passed on to
        // EnrollCourseActivity for pre-enrollment.
        if (TextUtils.isEmpty(stage)) stage = "1";

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // initView must come before bindListener, which sets listeners on the views that initView
        // stores in fields.
        initView();
        initBlock1View();
        bindListener();
        // Only installs the observer; the first request is sent from onResume.
        initViewModel();
    }

    /**
     * Nested scrolling is turned off so the list does not scroll on its own inside an enclosing
     * scroll parent. setHasFixedSize tells the recycler that its size does not depend on the
     * adapter contents.
     */
    private void initBlock1View() {
        recycler_trainDetail_block1ImageList = findViewById(R.id.recycler_trainDetail_block1ImageList);
        recycler_trainDetail_block1ImageList.setLayoutManager(new LinearLayoutManager(this));
        recycler_trainDetail_block1ImageList.setHasFixedSize(true);
        recycler_trainDetail_block1ImageList.setNestedScrollingEnabled(false);
    }

    /**
     * Each tab title exists twice, once in the inline tab bar and once in the pinned top copy, and
     * both copies share onClick.
     */
    private void bindListener() {
        tv_trainDetail_description.setOnClickListener(this);
        tv_trainDetail_help.setOnClickListener(this);
        findViewById(R.id.tv_trainDetail_descriptionTop).setOnClickListener(this);
        findViewById(R.id.tv_trainDetail_helpTop).setOnClickListener(this);
        findViewById(R.id.ib_trainDetail_back).setOnClickListener(this);
        findViewById(R.id.tv_trainDetail_toEnroll).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_trainDetail_description:
            case R.id.tv_trainDetail_descriptionTop:
                // Scrolls so the block's top lands just under the tab bar: the block's top inside
                // its parent minus the bar's measured height. For example, a top of 900 px and a
                // bar of 120 px give a scroll target of 780.
                int topDis = layout_courseDetail_block1.getTop() - layout_trainDetail_tab.getMeasuredHeight();
                scroll_trainDetail.smoothScrollTo(0, topDis);
                break;
            case R.id.tv_trainDetail_help:
            case R.id.tv_trainDetail_helpTop:
                // Same calculation for the enrollment block.
                int top = layout_courseDetail_block2.getTop() - layout_trainDetail_tab.getMeasuredHeight();
                scroll_trainDetail.smoothScrollTo(0, top);
                break;
            case R.id.ib_trainDetail_back:
                finish();
                break;
            case R.id.tv_trainDetail_toEnroll://按钮 按报名类型进行跳转
                // Formal enrollment and pre-enrollment require the video to be watched to
                // completion_node percent when is_must_completed is 1. For example, with
                // completion_node 80 and currentProgressNode 60 the tap only shows a toast. Once
                // the video reaches play state 5 or 7, currentProgressNode becomes 101, which
                // passes any node up to 101.
                if ((enrollType == 1 || enrollType == 2) && is_must_completed == 1 && currentProgressNode < completion_node) {//需要完成度检测
                    ToastUtil.getInstance().showLongToast("请先观看视频");
                    return;
                }
                // Types 0 and 3 only show a toast; any value outside 0 to 3 does nothing.
                if (enrollType == 0) {
                    ToastUtil.getInstance().showShortToast("不可报名");
                } else if (enrollType == 1) {//正式报名
                    EnrollFormInfoActivity.start(this, train_id, enrollType);
                } else if (enrollType == 2) {//预报名
                    EnrollCourseActivity.start(this, train_id, training_type, stage);
                } else if (enrollType == 3) {//已完成
                    ToastUtil.getInstance().showShortToast("已完成正式报名");
                }
                break;
        }
    }

    private void initViewModel() {
        mViewModel = new TrainEnrollDetailViewModel();
        // The observer is bound to this activity's lifecycle. The loading dialog shown in getData
        // is dismissed first, so it closes on every result, including null and error responses.
        mViewModel.getLiveData().observe(this, info -> {
            dismissQMUIDialog();
            if (info == null) return;
            // A non-zero error_code shows the server message. An error_code of 0 with null data
            // leaves the screen unchanged.
            if (info.error_code == 0) {
                if (info.data != null) {
                    // base is kept in a field because the download callbacks call
                    // handleTopInfo(base) to rebuild the attachment rows after each state change.
                    base = info.data.base;
                    training_type = base.training_type;
                    handleTopInfo(base);
                    handleBlockInfo(info.data.page);
                }
            } else ToastUtil.getInstance().showShortToast(info.message);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is reloaded on every resume, so returning from enrollment or from a prerequisite
        // screen refreshes the page. The handle methods clear the views they build, so repeated
        // loads don't stack duplicates.
        getData();
    }

    private void getData() {
        showQMUIDialog(1, "数据加载中...");
        mViewModel.requestData(train_id);
    }

    /**
     * Null until the first successful load; extracted's callbacks pass it back into handleTopInfo.
     */
    TrainEnrollDetailBean.DataBean.BaseBean base;

    /**
     * Rebuilds the top area from base: banner images from the thumbnail URLs, the title, and one
     * row per business file. base.thumbnail must be non-null because its size is read directly.
     * The file container is emptied first, so a rebuild replaces the old rows.
     */
    @SuppressLint("SetTextI18n")
    final void handleTopInfo(TrainEnrollDetailBean.DataBean.BaseBean base) {
        //顶部图片轮播
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < base.thumbnail.size(); i++) imageList.add(base.thumbnail.get(i).url);
        banner_trainDetail_topImg.setAdapter(new TrainBannerAdapter(imageList, 0));
        //标题文字
        ((TextView) findViewById(R.id.tv_trainDetail_baseTitle)).setText(base.title);
        //课程附件
        LinearLayoutCompat layoutCompat = findViewById(R.id.layout_trainDetail_fileContainer);
        layoutCompat.removeAllViews();
        // A null or empty business_files list leaves the container empty.
        if (base.business_files != null && base.business_files.size() > 0) {
            for (int i = 0; i < base.business_files.size(); i++) {
                TrainEnrollDetailBean.DataBean.BaseBean.BusinessFileBean businessFileBean = base.business_files.get(i);
                @SuppressLint("InflateParams")
                View itemView = getLayoutInflater().inflate(R.layout.item_train_course_detail, layoutCompat, false);
                ImageView iv_prepareItem_type = itemView.findViewById(R.id.iv_prepareItem_type);
                TextView tv_prepareItem_title = itemView.findViewById(R.id.tv_prepareItem_title);
                TextView tv_prepareItem_content = itemView.findViewById(R.id.tv_prepareItem_content);
                ImageButton ib_prepareItem_button = itemView.findViewById(R.id.ib_prepareItem_button);
                //下载布局
                LinearLayout mLinearLayoutDownload = itemView.findViewById(R.id.mLinearLayoutDownload);
                ImageView mImageViewDownload = itemView.findViewById(R.id.mImageViewDownload);
                TextView mTextViewDownload = itemView.findViewById(R.id.mTextViewDownload);

                //子项点击布局
                View mLinearLayoutCompatContainer = itemView.findViewById(R.id.mLinearLayoutCompatContainer);
                // Tapping the row body previews the file; the download area has its own listener
                // further down.
                mLinearLayoutCompatContainer.setOnClickListener(v -> {
                    previewFile(businessFileBean);
                });
                // Attachment rows reuse the prerequisite row layout, so that layout's action
                // button is hidden here.
                ib_prepareItem_button.setVisibility(View.GONE);
                //文件类型：1 doc；2 xls；3 pdf；4 ppt；5 img；6 mp4；7 mp3；8 other
                int icon_resId = R.mipmap.g;
                String titleStr = "";
                switch (businessFileBean.type) {
                    case 1:
                        icon_resId = R.mipmap.ic_knowledge_file_doc;
                        titleStr = "DOC";
                        break;
                    case 2:
                        icon_resId = R.mipmap.ic_knowledge_file_xsl;
                        titleStr = "XSL";
                        break;
                    case 3:
                        icon_resId = R.mipmap.ic_knowledge_file_pdf;
                        titleStr = "PDF";
                        break;
                    case 4:
                        icon_resId = R.mipmap.ic_knowledge_file_ppt;
                        titleStr = "PPT";
                        break;
                    case 5:
                        icon_resId = R.mipmap.ic_knowledge_file_image;
                        titleStr = "IMAGE";
                        break;
                    case 6:
                        icon_resId = R.mipmap.ic_knowledge_file_video;
                        titleStr = "MP4";
                        break;
                    case 7:
                        icon_resId = R.mipmap.ic_knowledge_file_audio;
                        titleStr = "MP3";
                        break;
                    case 8:
                        icon_resId = R.mipmap.ic_knowledge_file_unknown;
                        titleStr = "其他";
                        break;
                }
                iv_prepareItem_type.setImageResource(icon_resId);
                tv_prepareItem_title.setText(titleStr);
                tv_prepareItem_content.setText(businessFileBean.down_title);

                //处理文件下载的逻辑
                String moduleFlag = WaterMarkDownloadHelper.getInstance().getModuleFlag(7004);
                //文件标识
                String flag = moduleFlag + "-" + businessFileBean.id;
                //文件路径
                String desPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/xutils/BenTeng/" + moduleFlag + File.separator + flag + ExchangeKeyValueUtil.exchangeFileType(businessFileBean.type);//文件地址

                // A file on disk always shows 已下载, whatever state is stored.
                boolean fileExists = new File(desPath).exists();

                mTextViewDownload.setVisibility(View.VISIBLE);
                mImageViewDownload.setVisibility(View.VISIBLE);
                // Otherwise the label follows the state string written by extracted. Empty shows
                // 下载. start shows 暂停 because the next tap cancels. watermark shows 加载水印 with no
                // icon. continue shows 下载 again.
                if (fileExists) {//文件已下载
                    mTextViewDownload.setText("已下载");
                    mImageViewDownload.setVisibility(View.GONE);
                } else {
                    //拿到该文件的下载状态
                    String fileDownloadType = YDSPreferencesHelper.getString(flag, "");
                    if (TextUtils.isEmpty(fileDownloadType)) {//第一次创建
                        mTextViewDownload.setText("下载");
                        mImageViewDownload.setImageResource(R.mipmap.icon_course_file_download_start);
                        YDSPreferencesHelper.putString(flag, "");
                    } else if (fileDownloadType.equals("start")) {//下载中
                        mTextViewDownload.setText("暂停");
                        mImageViewDownload.setImageResource(R.mipmap.icon_course_file_download_pause);
                    } else if (fileDownloadType.equals("watermark")) {//文件存在，但是未加入水印
                        mTextViewDownload.setText("加载水印");
                        mImageViewDownload.setImageResource(0);
                    } else if (fileDownloadType.equals("continue")) {
                        mTextViewDownload.setText("下载");
                        mImageViewDownload.setImageResource(R.mipmap.icon_course_file_download_start);
                    } else if (fileDownloadType.equals("finish") && fileExists) {
                        mTextViewDownload.setText("已下载");
                        mImageViewDownload.setVisibility(View.GONE);
                    } else {//未存在该文件
                        mTextViewDownload.setText("下载");
                        mImageViewDownload.setImageResource(R.mipmap.icon_course_file_download_start);
                        YDSPreferencesHelper.putString(flag, "");
                    }
                }
                //启动文件下载
                mLinearLayoutDownload.setOnClickListener(v -> {
                    downloadEgFile(businessFileBean.id, businessFileBean.type);
                });
                layoutCompat.addView(itemView);
            }
        }
    }


    /**
     * 文件预览 - 区分文本和图片
     */
    public void previewFile(TrainEnrollDetailBean.DataBean.BaseBean.BusinessFileBean item) {
        // Types 1 to 4 open the text previewer. Type 5 opens the image pager with a single URL at
        // index 0. Types 6 and 7 open the media previewer. Type 8 and any other type do nothing.
        Bundle bundle = new Bundle();
        // 文件类型：1 doc；2 xls；3 pdf；4 ppt；5 img；6 mp4；7 mp3；8 other
        switch (item.type) {
            case 1:
            case 2:
            case 3:
            case 4:
                //文本预览
                bundle.putString("TEXT_TITLE", "");
                bundle.putString("TEXT_URL", item.url);
                bundle.putBoolean("TEXT_DIRECT_OPEN", false);
                YDSActivityIntentHelper.startActivityWithBundle(this, PreviewTextFileActivity.class, bundle);
                break;
            case 5:
                String[] imageUrls = new String[]{item.url};
                Intent intent = new Intent(this, BigImagePagerActivity.class);
                intent.putExtra("image_urls", imageUrls);
                intent.putExtra("image_index", 0);
                startActivity(intent);
                break;
            case 6:
            case 7:
                bundle.putString("MEDIA_URL", item.url);
                YDSActivityIntentHelper.startActivityWithBundle(this, PreviewMediaFileActivity.class, bundle);
                break;
        }
    }

    /**
     * 处理文件下载的操作
     */
    private void downloadEgFile(String businessId, int fileType) {
        //获取文件名称标识
        String module_id = businessId;
        // Rebuilds the same key and path that handleTopInfo used for this row.
        String moduleFLag = WaterMarkDownloadHelper.getInstance().getModuleFlag(7004);
        //文件标识
        String flag = moduleFLag + "-" + module_id;
        //文件路径
        String desPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/xutils/BenTeng/" + moduleFLag + File.separator + flag + ExchangeKeyValueUtil.exchangeFileType(fileType);//文件地址
        boolean fileExists = new File(desPath).exists();
        // An existing file ends here with a toast; nothing is downloaded again.
        if (fileExists) {
            YDSToastHelper.getInstance().showShortToast("文件已下载，请前往我的下载查看");
            return;
        } else {
            //拿到该文件的下载状态
            String fileDownloadType = YDSPreferencesHelper.getString(flag, "");
            // In the other states a toast reports the state, but control still falls through to
            // the network check and extracted, which decides the real action: for start it
            // cancels, and for watermark it resets.
            if (TextUtils.isEmpty(fileDownloadType)) {//第一次创建
                YDSPreferencesHelper.putString(flag, "");
            } else if (fileDownloadType.equals("start")) {//下载中
                YDSToastHelper.getInstance().showShortToast("文件下载中");
            } else if (fileDownloadType.equals("watermark")) {//文件存在，但是未加入水印
                YDSToastHelper.getInstance().showShortToast("文件正在添加水印");
            } else if (fileDownloadType.equals("continue")) {
                YDSToastHelper.getInstance().showShortToast("下载已暂停");
            } else if (fileDownloadType.equals("finish") && fileExists) {
                YDSToastHelper.getInstance().showShortToast("文件已下载，请前往我的下载查看");
            } else {//未存在该文件
                // A state with no file behind it is reset to empty, so extracted treats the tap as
                // a fresh download.
                YDSToastHelper.getInstance().showShortToast("文件已删除");
                YDSPreferencesHelper.putString(flag, "");
            }
        }
        // Off Wi-Fi, the user first confirms mobile-data use in a dialog over the top activity of
        // the stack, which must be a FragmentActivity for the cast to work. Cancel does nothing
        // further.
        if (!YDSNetworkHelper.isWifiConnected()) {
            QMUIDialogHelper.showMessageDialog((FragmentActivity) YDSActivityStackHelper.getInstance().topActivity(), new QMUIDialogHelper.OnDialogClickCallBack() {
                        @Override
                        public void onConfirm() {
                            extracted(module_id, flag, desPath);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "", "未在wifi环境下，会消耗手机流量，是否确认下载？"
            );
        } else {
            extracted(module_id, flag, desPath);
        }
    }

    /**
     * Asks WaterMarkDownloadHelper for the file URL using module_id and 7004, then acts on the
     * stored state inside the callback. start cancels the running transfer and stores continue.
     * watermark deletes the stored watermark record and stores continue. Otherwise an empty URL
     * stores watermark, and a non-empty one starts the download.
     */
    private void extracted(String module_id, String flag, String desPath) {
        //去调用水印接口，将文件下载下来
        WaterMarkDownloadHelper.getInstance().queryDownloadFileUrl(module_id, 7004, url -> {
            // The state is read again inside the callback rather than passed in, so it reflects
            // any change made while the URL query was running.
            String value = YDSPreferencesHelper.getString(flag, "");
            if (value.equals("start")) {//正在下载的过程中，我们当前是取消操作
                //取消任务
                YDSXutilsFileHelper.getInstance().requestCancelByUrl(url);
                YDSPreferencesHelper.putString(flag, "continue");
                handleTopInfo(base);
            } else if (value.equals("watermark")) {//文件已下载，但是加载水印中,我们当前是重新下载操作
                // module_id must be a numeric string here, because Integer.parseInt throws
                // NumberFormatException otherwise.
                DbManagers.getInstance().delWaterMarkEntity(Integer.parseInt(module_id));
                YDSPreferencesHelper.putString(flag, "continue");
                handleTopInfo(base);
            } else {
                String downloadUrl = url;
                if (TextUtils.isEmpty(downloadUrl)) {
                    // An empty URL stores watermark, so the row shows 加载水印 and the next tap takes
                    // the watermark branch above.
                    YDSPreferencesHelper.putString(flag, "watermark");
                    handleTopInfo(base);
                } else {
                    //开始下载
                    YDSXutilsFileHelper.getInstance().downloadFile(downloadUrl, desPath, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                        @Override
                        public void onStarted() {
                            //刷新
                            YDSPreferencesHelper.putString(flag, "start");
                            handleTopInfo(base);
                        }

                        @Override
                        public void onSuccess(String result) {
                            //刷新
                            YDSPreferencesHelper.putString(flag, "finish");
                            handleTopInfo(base);
                            //下载完成成功后发送
                            EventBus.getDefault().post(new MessageEventCustom("FILE_DOWNLOAD_COMPLETE"));
                        }

                        @Override
                        public void onFinished() {
                            //出错或被取消而结束时仍是"start"，改为"continue"，下次点击重新下载而不是取消
                            if (YDSPreferencesHelper.getString(flag, "").equals("start")) {
                                YDSPreferencesHelper.putString(flag, "continue");
                                handleTopInfo(base);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Percentage of the block-2 video watched, from 0 to 100, set to 101 once the video reaches
     * play state 5 or 7; onClick compares it with completion_node. handleBlockInfo does not reset
     * it, so it keeps its value across reloads.
     */
    private int currentProgressNode;

    /**
     * Fills block 1 (description, images, custom info rows), block 2 (enrollment rules, time,
     * place, post, contact, gated video) and the prerequisite list. It also copies enrollType and
     * the completion rules into fields for onClick.
     */
    @SuppressLint("SetTextI18n")
    private void handleBlockInfo(TrainEnrollDetailBean.DataBean.PageBean bean) {

        enrollType = bean.enroll.type;
        /*
         * 板块1
         */
        TrainEnrollDetailBean.DataBean.PageBean.Block1Bean block1 = bean.block_1;
        //标题
        tv_trainDetail_description.setText(block1.title);
        ((TextView) findViewById(R.id.tv_trainDetail_descriptionTop)).setText(block1.title);
        //课程介绍...
        ((TextView) findViewById(R.id.tv_trainDetail_courseDesTitle)).setText(block1.block_1_key);
        ((TextView) findViewById(R.id.tv_trainDetail_courseDescription)).setText(block1.block_1_value);
        //课程配图
        if (Utils.isListNotEmpty(bean.block_1.images)) {
            findViewById(R.id.layout_trainDetail_image).setVisibility(View.VISIBLE);
            // The adapter is created once; later loads give it new data.
            if (recycler_trainDetail_block1ImageList.getAdapter() == null) {
                recycler_trainDetail_block1ImageList.setAdapter(new TrainDetailImageTypeAdapter(bean.block_1.images));
            } else ((TrainDetailImageTypeAdapter) recycler_trainDetail_block1ImageList.getAdapter()).setNewData(bean.block_1.images);
        } else {
            findViewById(R.id.layout_trainDetail_image).setVisibility(View.GONE);
        }
        //基本信息
        GridLayout grid_trainDetail_info = findViewById(R.id.grid_trainDetail_info);
        //要先移除之前的课程自定义信息
        if (grid_trainDetail_info.getChildCount() > 7) {
            grid_trainDetail_info.removeViews(7, grid_trainDetail_info.getChildCount() - 7);
        }
        if (Utils.isListNotEmpty(bean.block_1.columns)) {
            for (TrainEnrollDetailBean.DataBean.PageBean.Block1Bean.ColumnBean columnBean : bean.block_1.columns) {
                // Inflating with attachToRoot true appends to the grid; the inner loop then treats
                // the last two children as this column's pair.
                LayoutInflater.from(this).inflate(R.layout.item_course_detail_custom, grid_trainDetail_info, true);

                // Walks the last two children: the last gets contents, and the one before gets the
                // title plus a colon. For example, with seven fixed children, the first column
                // fills index 8 with contents and index 7 with the title. Children that aren't
                // TextViews are skipped.
                for (int i = grid_trainDetail_info.getChildCount() - 1; i >= grid_trainDetail_info.getChildCount() - 2; i--) {
                    View child = grid_trainDetail_info.getChildAt(i);
                    if (child instanceof TextView) {
                        ((TextView) child).setText(i == grid_trainDetail_info.getChildCount() - 1 ? columnBean.contents : columnBean.title + ":");
                    }
                }
            }
        }
        /*
         * 板块2
         */
        TrainEnrollDetailBean.DataBean.PageBean.Block2Bean block2 = bean.block_2;

        // These two rules, together with enrollType, feed the check at the top of the enroll
        // branch in onClick.
        is_must_completed = block2.is_must_completed;
        completion_node = block2.completion_node;

        tv_trainDetail_help.setText(block2.title);
        ((TextView) findViewById(R.id.tv_trainDetail_helpTop)).setText(block2.title);
        //报名说明...
        ((TextView) findViewById(R.id.tv_trainDetail_enrollDes)).setText(block2.enroll_desc);
        //报名时间
        if (block2.start_time != 0 && block2.end_time != 0) {
            findViewById(R.id.tv_trainDetail_enrollTimeTitle).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_trainDetail_enrollTime).setVisibility(View.VISIBLE);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            //获取系统的日期
            Date curDate = new Date();
            // The same Date object is reused for both ends, so each format call must happen before
            // the next setTime.
            curDate.setTime(block2.start_time * 1000L);
            String startStr = formatter.format(curDate);
            curDate.setTime(block2.end_time * 1000L);
            String endStr = formatter.format(curDate);
            ((TextView) findViewById(R.id.tv_trainDetail_enrollTime)).setText(String.format("%s~%s", startStr, endStr));
        } else {
            findViewById(R.id.tv_trainDetail_enrollTimeTitle).setVisibility(View.GONE);
            findViewById(R.id.tv_trainDetail_enrollTime).setVisibility(View.GONE);
        }
        //报名地点
        if (TextUtils.isEmpty(block2.address)) {
            findViewById(R.id.tv_trainDetail_enrollAddressTitle).setVisibility(View.GONE);
            findViewById(R.id.tv_trainDetail_enrollAddress).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_trainDetail_enrollAddressTitle).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_trainDetail_enrollAddress).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_trainDetail_enrollAddress)).setText(block2.address);
        }
        //报考岗位
        ((TextView) findViewById(R.id.tv_trainDetail_enrollJob)).setText(block2.post_name);
        //联系人
        if (TextUtils.isEmpty(bean.contract) && TextUtils.isEmpty(bean.contract_phone)) {
            findViewById(R.id.group_trainDetail_connect).setVisibility(View.GONE);
        } else {
            findViewById(R.id.group_trainDetail_connect).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_trainDetail_connectName)).setText(bean.contract);
            ((TextView) findViewById(R.id.tv_trainDetail_connectPhone)).setText(bean.contract_phone);
        }

        //视频播放
        if (player_trainDetail_block2.isPlaying()) {
            player_trainDetail_block2.pause();
        }
        player_trainDetail_block2.release();
        // Without videos, the explanation group is hidden and no controller is installed.
        if (Utils.isListEmpty(block2.enroll_videos)) {
            findViewById(R.id.group_trainDetail_explain).setVisibility(View.GONE);
        } else {
            findViewById(R.id.group_trainDetail_explain).setVisibility(View.VISIBLE);
            BasisVideoController controller = new BasisVideoController(this) {
                @Override
                protected void setProgress(int duration, int position) {
                    // Converts the position into a whole percentage; for example, position 45000
                    // of duration 60000 gives 75. The guard stops updates once the value is 100 or
                    // more, so the 101 set on completion is not overwritten.
                    if (currentProgressNode < 100) {
                        currentProgressNode = (int) ((position * 100f) / duration);
                    }
                }
            };
            controller.setTitleViewShow(false);
            controller.setEnableOrientation(false);
            player_trainDetail_block2.setController(controller);
            CustomBottomView bottomView = controller.getBottomView();
            bottomView.setPlaySpeedVisible(true);
            bottomView.setWaterMarkViewVisible(1);//显示水印
            bottomView.setOnVideoSpeedClickListener(new CustomBottomView.OnVideoSpeedClickListener() {
                @Override
                public void speedClick(String value) {
                    // The speed arrives as a string, for example "1.5", and is parsed to 1.5f.
                    player_trainDetail_block2.setSpeed(Float.parseFloat(value));
                }
            });
            //禁止进度拖动 start
            bottomView.setOnSeekBarChangeListener(new CustomBottomView.OnSeekBarChangeListener() {
                @Override
                public void progressChanger(int duration, int position) {
                    // Until the video completes, a forward jump of more than two seconds past the
                    // last accepted position is undone. The target is recorded, the player is
                    // paused and restarted 200 ms later, and the state listener then seeks back.
                    // For example, with the last position at 10 s, a new position of 15000 ms
                    // gives an offset of 5 and is rejected, while 11500 ms gives an offset of 1
                    // and becomes the new last position. Backward moves have a negative offset and
                    // are always accepted.
                    if (!isVideoComplete) {
                        // Positions arrive in milliseconds and are compared in whole seconds.
                        int time = position / 1000;
                        int offset = time - lastPlayPosition;
                        if (offset > 2) {
                            seekToPlayPosition = lastPlayPosition;//我请求的进度
                            player_trainDetail_block2.pause();
                            player_trainDetail_block2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    player_trainDetail_block2.start();
                                }
                            }, 200);
                        } else {//承认我获取的进度
                            lastPlayPosition = time;
                        }
                    }
                }
            });
            //禁止进度拖动 end
            player_trainDetail_block2.setOnStateChangeListener(new OnVideoStateListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {
                }

                @Override
                public void onPlayStateChanged(int playState) {
                    switch (playState) {
                        case 3:
                            // When the player reaches play state 3 with a rollback pending, it
                            // seeks to the last accepted second, converted to milliseconds, and
                            // resets the pending marker to -1.
                            if (seekToPlayPosition >= 0) {
                                player_trainDetail_block2.seekTo(lastPlayPosition * 1000);
                                seekToPlayPosition = -1;
                            }
                            break;
                        case 5:
                        case 7:
                            // Play states 5 and 7 mark the video as complete: seeking is no longer
                            // restricted, and the check in onClick passes for any node up to 101.
                            isVideoComplete = true;
                            currentProgressNode = 101;
                            break;
                    }
                }
            });
            // Only the first video of the list is played, and its URL also supplies the cover
            // image.
            player_trainDetail_block2.setUrl(block2.enroll_videos.get(0).url);
            //封面
            GlideUtil.loadVideoCover(this, block2.enroll_videos.get(0).url, controller.getThumb(), DpUtil.dpToPx(this, 25.0F));
        }
        //预备课程
        LinearLayoutCompat layout_trainDetail_prepareContainer = findViewById(R.id.layout_trainDetail_prepareContainer);
        // Cleared first, so reloads replace the rows instead of appending to them.
        layout_trainDetail_prepareContainer.removeAllViews();

        if (bean.preview != null) {
            for (int i = 0; i < bean.preview.size(); i++) {
                TrainEnrollDetailBean.DataBean.PageBean.PreViewBean previewBean = bean.preview.get(i);
                @SuppressLint("InflateParams")
                View itemView = getLayoutInflater().inflate(R.layout.item_train_course_detail, layout_trainDetail_prepareContainer, false);
                // Prerequisite rows hide the type icon and the download area, and show the type
                // text as the title and the item title as the content.
                itemView.findViewById(R.id.iv_prepareItem_type).setVisibility(View.GONE);
                ((TextView) itemView.findViewById(R.id.tv_prepareItem_content)).setText(previewBean.title);
                ((TextView) itemView.findViewById(R.id.tv_prepareItem_title)).setText(previewBean.type);

                ImageButton button = itemView.findViewById(R.id.ib_prepareItem_button);
                LinearLayout mLinearLayoutDownload = itemView.findViewById(R.id.mLinearLayoutDownload);
                mLinearLayoutDownload.setVisibility(View.GONE);
                // Status 0 shows a study button that opens a screen chosen by type. 课程 passes
                // res_id as course_id, 任务 passes it as PLAN_ID, and 话术 passes it as an int
                // SPEAK_ID, which needs res_id to be numeric; other types do nothing. Any other
                // status shows the completed label and hides the button.
                if (previewBean.status == 0) {
                    button.setImageResource(R.mipmap.ic_course_study);
                    button.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        switch (previewBean.type) {
                            case "课程":
                                bundle.putString("course_id", previewBean.res_id);
                                YDSActivityIntentHelper.startActivityWithBundle(this, CourseDetailActivity.class, bundle);
                                break;
                            case "任务":
                                bundle.putString("PLAN_ID", previewBean.res_id);
                                YDSActivityIntentHelper.startActivityWithBundle(this, OnlineTaskDetailActivity.class, bundle);
                                break;
                            case "话术":
                                bundle.putInt("SPEAK_ID", Integer.parseInt(previewBean.res_id));
                                YDSActivityIntentHelper.startActivityWithBundle(this, JoinCheckActivity.class, bundle);
                                break;
                        }
                    });
                } else {
                    itemView.findViewById(R.id.tv_prepareItem_complete).setVisibility(View.VISIBLE);
                    button.setVisibility(View.GONE);
                    button.setImageResource(R.mipmap.icon_task_state_yes);
                }

                layout_trainDetail_prepareContainer.addView(itemView);
            }
        }
        // The group is hidden when no rows were added, which covers both a null and an empty
        // preview list.
        if (layout_trainDetail_prepareContainer.getChildCount() == 0) {
            findViewById(R.id.group_trainDetail_prepare).setVisibility(View.GONE);
        } else {
            findViewById(R.id.group_trainDetail_prepare).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理tab显示区域
     */
    private void handleTab() {
        // scroll_trainDetail is assigned here, so handleTab must run before onClick can scroll it.
        scroll_trainDetail = findViewById(R.id.scroll_trainDetail);
        View indicator_courseDetail_tab1 = findViewById(R.id.indicator_courseDetail_tab1);
        View indicator_courseDetail_tab2 = findViewById(R.id.indicator_courseDetail_tab2);
        View indicator_courseDetail_tab1Top = findViewById(R.id.indicator_courseDetail_tab1Top);
        View indicator_courseDetail_tab2Top = findViewById(R.id.indicator_courseDetail_tab2Top);
        // scrollBounds starts as the scroll view's hit rect, but each scroll event then reuses it
        // as the output of getLocalVisibleRect.
        Rect scrollBounds = new Rect();
        scroll_trainDetail.getHitRect(scrollBounds);

        scroll_trainDetail.setCusScrollListener(new CusScrollView.CusScrollListener() {
            // These rects are allocated once and reused on every scroll event.
            private final Rect lastVisibleRect = new Rect();
            private final Rect scrollRect = new Rect();

            @Override
            public void onScrolled(int dx, int dy) {
                layout_trainDetail_tab.getLocalVisibleRect(lastVisibleRect);
                // A visible rect whose top is not 0 means the inline tab bar is partly scrolled
                // off, so the pinned copy is shown; while the bar's top edge is visible, the
                // pinned copy stays hidden.
                if (lastVisibleRect.top != 0) layout_trainDetail_topTab.setVisibility(View.VISIBLE);
                else layout_trainDetail_topTab.setVisibility(View.GONE);

                // Whenever any part of block 2 is visible, both tab-2 indicators are shown;
                // otherwise both tab-1 indicators are shown. The inline and pinned bars are always
                // switched together.
                boolean scrolledBounds = layout_courseDetail_block2.getLocalVisibleRect(scrollBounds);
                if (scrolledBounds) {
                    indicator_courseDetail_tab1.setVisibility(View.GONE);
                    indicator_courseDetail_tab1Top.setVisibility(View.GONE);
                    indicator_courseDetail_tab2.setVisibility(View.VISIBLE);
                    indicator_courseDetail_tab2Top.setVisibility(View.VISIBLE);
                } else {
                    indicator_courseDetail_tab1.setVisibility(View.VISIBLE);
                    indicator_courseDetail_tab1Top.setVisibility(View.VISIBLE);
                    indicator_courseDetail_tab2.setVisibility(View.GONE);
                    indicator_courseDetail_tab2Top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Looks up the views shared across methods and installs the scroll listener through handleTab.
     */
    private void initView() {
        player_trainDetail_block2 = findViewById(R.id.player_trainDetail_block2);
        banner_trainDetail_topImg = findViewById(R.id.banner_trainDetail_topImg);
        layout_courseDetail_block1 = findViewById(R.id.layout_courseDetail_block1);
        layout_courseDetail_block2 = findViewById(R.id.layout_courseDetail_block2);
        tv_trainDetail_description = findViewById(R.id.tv_trainDetail_description);
        layout_trainDetail_topTab = findViewById(R.id.layout_trainDetail_topTab);
        layout_trainDetail_tab = findViewById(R.id.layout_trainDetail_tab);
        tv_trainDetail_help = findViewById(R.id.tv_trainDetail_help);
        handleTab();
    }

    /**
     * Measured in whole seconds; this is the position the seek listener last accepted and the
     * target of a rollback.
     */
    private int lastPlayPosition = 0;//记录上一次播放的时间
    /**
     * -1 means no rollback is pending; any value of 0 or more makes the next play state 3 seek
     * back.
     */
    private int seekToPlayPosition = -1;//请求的跳转播放时间
    /**
     * Once set to true it stays true for the life of the activity, which lifts the seek
     * restriction.
     */
    private boolean isVideoComplete = false;//是否已经播放完成

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever another screen, such as enrollment or a preview, covers this
        // one; onResume then reloads the data and sets the player up again.
        player_trainDetail_block2.pause();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity goes back only if the player does not
        // handle it.
        if (!player_trainDetail_block2.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in onCreate; the player is released together with the
        // activity.
        EventBus.getDefault().unregister(this);
        player_trainDetail_block2.release();
    }

    /**
     * Delivered on the main thread. An EnrollCourseEvent of type 1 closes this screen; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(EnrollCourseActivity.EnrollCourseEvent eventCustom) {
        if (eventCustom.type == 1) {
            finish();
        }
    }

    /**
     * Entry point for callers. Both extras use the key constants read in onCreate, where a null or
     * empty stage becomes "1".
     */
    public static void start(Context context, String trainId, String stage) {
        Intent intent = new Intent(context, TrainCourseDetailActivity.class);
        intent.putExtra(EX_TRAIN_ID, trainId);
        intent.putExtra(EX_STAGE, stage);
        context.startActivity(intent);
    }
}
