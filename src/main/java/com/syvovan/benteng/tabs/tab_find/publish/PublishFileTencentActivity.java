/*
 * Lets the user publish either a set of local images or one local .mp4 video with a title, body
 * text and optional topic, showing upload progress in a dialog. onCreate reads the FILE_LIST extra
 * and picks the type from the first path. It then shows either a 3-column image grid ending in an
 * "add_pic" add tile, or a video thumbnail. The publish button checks the input, then sends images
 * through uploadPic, one request per file. A video goes through requestVodSignature, which uploads
 * with a server-issued signature, and then loadVideoAddress, which polls for the transcoded
 * address. Both paths end in publish, which posts the collected URLs to addFind and switches the
 * shared dialog views to a success or failure state, so uploadProgressDialog must run before any
 * callback touches those views.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.NetUrlInputBean;
import com.syvovan.benteng.https.entity.TencentVodGetBean;
import com.syvovan.benteng.https.entity.TencentVodSignatureBean;
import com.syvovan.benteng.https.entity.UploadImageOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.FindImageDetailActivity;
import com.syvovan.benteng.tabs.tab_find.douyin.DouYinVideoActivity;
import com.syvovan.benteng.tabs.tab_find.publish.videoupload.TXUGCPublish;
import com.syvovan.benteng.tabs.tab_find.publish.videoupload.TXUGCPublishTypeDef;
import com.syvovan.benteng.utils.DownloadUtils;
import com.syvovan.benteng.utils.PreferencesFinds;
import com.syvovan.benteng.utils.dialog.TipsDialog;
import com.syvovan.benteng.views.CircleProgress;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.RepeatClickRefuseUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.customize.view.FunctionEasyDialog;
import com.brivenor.utils.YDSSoftKeyBoardHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：发布图片或视频
 * 腾讯云视频发布
 */
@ContentView(R.layout.activity_publish_file)
public class PublishFileTencentActivity extends BaseActivity {

    @ViewInject(R.id.recyclerview_image)
    RecyclerView mRecyclerview_image;
    private CommonsAdapter mCommonsAdapter;
    /**
     * Local file paths from the FILE_LIST extra. For images the list may end with the "add_pic"
     * sentinel, which is only ever appended at the end, so every image index before it matches its
     * grid position. A video uses index 0 only.
     */
    private List<String> file_list;
    /**
     * 标题
     */
    @ViewInject(R.id.et_publish_file_title)
    EditText mEt_publish_file_title;
    @ViewInject(R.id.tv_publish_file_join_topics)
    TextView mTv_publish_file_join_topics;
    @ViewInject(R.id.et_publish_file_content)
    EditText mEt_publish_file_content;
    @ViewInject(R.id.tv_publish_file_content_num)
    TextView mTv_publish_file_content_num;
    private String title;
    /**
     * Title and body are kept in fields because publish reads them later, from inside a network
     * callback.
     */
    private String content;
    //视频
    @ViewInject(R.id.iv_publish_file_video)
    ImageView mIv_publish_file_video;
    @ViewInject(R.id.rl_publish_file_video)
    RelativeLayout mRl_publish_file_video;
    @ViewInject(R.id.iv_publish_file_video_play)
    ImageView mIv_publish_file_video_play;
    @ViewInject(R.id.vv_publish_file)
    VideoView mVv_publish_file;
    //判断传来类型
    private String file_type;
    //加入话题相关属性
    private final int REQUEST_CODE_RESULT = 10;
    //上传进度对话框
    CircleProgress cp_publish_file;
    TextView tv_publish_file_percent;
    TextView tv_publish_file_state;
    TextView tv_publish_file_check;
    TextView tv_publish_file_again;
    TextView tv_publish_file_cancle;
    /**
     * Percentage shown in the dialog. Images add 10 per finished upload, a video follows bytes
     * sent capped at 99, and only a successful publish sets 100, which the check button needs
     * before it navigates. showUploadFailed resets it to 0.
     */
    private int uploadProgress = 0;
    //发布请求参数
    private String topics_id = "";
    private String topics_content;
    /**
     * Cover image URL from the video query. It is sent as the data field of addFind and passed on
     * as FIRST_COVER_IMG after a video publish.
     */
    private String coverURL;
    /**
     * Id returned by addFind on success; the check button uses it to open the published item.
     */
    private int findId;
    //下载图片路径
    private String downloadImagePath = "";
    //获取视频地址次数
    private int loadVideoAddressNum = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns before the edit box and the grid are set up, so the
        // screen has no text counter and no adapter.
        if (bundle == null) {
            return;
        }
        //资源路径
        file_list = (List<String>) bundle.getSerializable("FILE_LIST");
        //判断类型
        if (file_list.get(0).endsWith(".mp4")) {
            file_type = "video";
            //视频
            Uri videoFileUri = Uri.fromFile(new File(file_list.get(0)));
            // Glide loads a preview frame from the local video file into the thumbnail shown over
            // the VideoView.
            Glide.with(this).load(videoFileUri).into(mIv_publish_file_video);
        } else {
            //图片
            file_type = "image";
            //添加添加按钮
            if (file_list.size() < 9) {
                file_list.add("add_pic");
            }
        }
        //类型展示
        mRecyclerview_image.setVisibility(file_type.equals("image") ? View.VISIBLE : View.GONE);
        // Exactly one of the grid and the video block is visible, chosen by file_type.
        mRl_publish_file_video.setVisibility(file_type.equals("image") ? View.GONE : View.VISIBLE);

        //编辑框相关设置
        initEditText();
        //图片选择框
        initRecyclerview();
    }

    /**
     * 编辑框相关
     */
    private void initEditText() {
        //内容监听
        mEt_publish_file_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTv_publish_file_content_num.setText(s.length() + "/100");
                // The counter shows the current length as n/100, and the toast fires only when the
                // length is exactly 100, for example on typing the 100th character.
                if (s.length() == 100) {
                    YDSToastHelper.getInstance().showShortToast("最多输入100字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 图片选择框
     */
    private void initRecyclerview() {
        // Three columns per row; nested scrolling is turned off for the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerview_image.setLayoutManager(gridLayoutManager);
        mRecyclerview_image.setHasFixedSize(true);
        mRecyclerview_image.setItemAnimator(new DefaultItemAnimator());
        mRecyclerview_image.setNestedScrollingEnabled(false);
        //适配器
        mCommonsAdapter = new CommonsAdapter<>(this, R.layout.layout_publish_file_pic_item, file_list);
        mCommonsAdapter.setItemDatasListener(new CommonsAdapter.ItemDatasListener<String>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, String s, final int position) {
                ImageView mIv_publish_file_pic_item = (ImageView) holder.getView(R.id.iv_publish_file_pic_item);
                ImageView mIv_publish_file_pic_item_del = (ImageView) holder.getView(R.id.iv_publish_file_pic_item_del);
                // The sentinel tile gets the add icon and a hidden delete button, while a real
                // path is loaded from its local file.
                if (s.equals("add_pic")) {
                    mIv_publish_file_pic_item.setImageResource(R.mipmap.add_photo);
                    mIv_publish_file_pic_item_del.setVisibility(View.INVISIBLE);
                } else {
                    Uri imageFileUri = Uri.fromFile(new File(s));
                    Glide.with(PublishFileTencentActivity.this).load(imageFileUri).into(mIv_publish_file_pic_item);
                }
                //删除事件
                mIv_publish_file_pic_item_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing a file frees a slot, so the add tile is appended again if it is
                        // absent: deleting one of 9 images leaves 8 images plus the tile.
                        file_list.remove(position);
                        if (!file_list.contains("add_pic")) {
                            file_list.add("add_pic");
                        }
                        mCommonsAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        //item点击
        mCommonsAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // Tapping the add tile removes the sentinel, hands the current selection back to
                // ScanFileActivity and finishes this screen, so the picker receives only real
                // paths.
                if (file_list.get(position).equals("add_pic")) {
                    file_list.remove(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FILE_LIST", (Serializable) file_list);
                    IntentUtil.startActivity(PublishFileTencentActivity.this, ScanFileActivity.class, bundle);
                    finish();
                } else {
                    // Any other tile opens the preview. The position maps straight to the image
                    // because the sentinel, if present, comes after every image.
                    bigImageDialog(position);
                }
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCommonsAdapter.setHasStableIds(true);
        mRecyclerview_image.setAdapter(mCommonsAdapter);

    }

    /**
     * 点击事件
     * 1.添加话题
     * 2.发布
     */
    @Event(value = {R.id.tv_publish_file_back, R.id.tv_publish_file_join_topics, R.id.tv_publish_file_publish, R.id.iv_publish_file_video_play})
    private void clickButton(View view) {
        switch (view.getId()) {
            case R.id.tv_publish_file_back:
                //返回
                finish();
                break;
            case R.id.tv_publish_file_join_topics:
                //添加话题
                Intent intent = new Intent(this, JoinTopicsActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_RESULT);
                break;
            case R.id.tv_publish_file_publish:
                //发布
                RepeatClickRefuseUtil.clickButton(30000, new RepeatClickRefuseUtil.OnClickListener() {
                    @Override
                    public void onClickEnabled() {
                        title = mEt_publish_file_title.getText().toString();
                        if (TextUtils.isEmpty(title)) {
                            YDSToastHelper.getInstance().showShortToast("请输入标题");
                            return;
                        }
                        content = mEt_publish_file_content.getText().toString();
                        if (TextUtils.isEmpty(content)) {
                            YDSToastHelper.getInstance().showShortToast("请输入正文");
                            return;
                        }
                        //判空检查
                        if (file_list.contains("add_pic")) {
                            file_list.remove(file_list.indexOf("add_pic"));
                        }
                        if (file_list.isEmpty()) {
                            // The add tile is put back, so files can still be added.
                            file_list.add("add_pic");
                            YDSToastHelper.getInstance().showShortToast("请添加图片或视频");
                            return;
                        }
                        // Refreshing the grid makes the removed add tile disappear before the
                        // upload starts.
                        mCommonsAdapter.notifyDataSetChanged();
                        //视频：IS_HD为1且未选话题时，询问是否参与大赛
                        if (file_type.equals("video")) {
                            // IS_HD and TPOIC_ID come from stored preferences. With IS_HD equal to
                            // 1 and no topic yet, the user is asked first: confirming sets
                            // topics_id to the stored TPOIC_ID, and declining uploads with no
                            // topic. Any other IS_HD value, or a topic already chosen, uploads at
                            // once.
                            final int is_hd = PreferencesFinds.getInt("IS_HD");
                            final int tpoic_id = PreferencesFinds.getInt("TPOIC_ID");
                            if (is_hd == 1){
                                if (TextUtils.isEmpty(topics_id)) {
                                    //未加入
                                    final TipsDialog dialog = new TipsDialog(PublishFileTencentActivity.this, 0.85, 0.0);
                                    dialog.show();
                                    dialog.setTipsDialogTitleVisiable(false);
                                    dialog.setTipsDialogContent("要参与“语众不同花式夸车”大赛么？");
                                    dialog.setTipsDialogContentGravity(Gravity.CENTER);
                                    dialog.setTipsDialogCancelTxt("不参与");
                                    dialog.setTipsDialogConfirmTxt("参与");
                                    dialog.setOnConfirmAndCancelClickListener(new TipsDialog.ConfirmAndCancelClickListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            // Joining turns the stored int into the topic id
                                            // string before the upload starts; for example, 7
                                            // becomes "7".
                                            topics_id = tpoic_id+"";
                                            requestVodSignature();
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onCancelClick() {
                                            requestVodSignature();
                                            dialog.dismiss();
                                        }
                                    });
                                    return;
                                } else {
                                    requestVodSignature();
                                }
                                return;
                            }
                            requestVodSignature();
                        } else {
                            uploadPic();
                        }
                    }

                    @Override
                    public void onClickRefuse() {
                        ToastUtil.getInstance().showShortToast("发布中，请稍后！");
                    }
                });
                break;
            case R.id.iv_publish_file_video_play:
                //播放视频
                playFindVideo(file_list.get(0));
                break;
            default:
                break;
        }
    }

    /**
     * 1.1:上传图片资源​ (没有涉及到上传进度次数 10份)
     */
    private void uploadPic() {
        //关闭软键盘
        YDSSoftKeyBoardHelper.hideKeyboard(mEt_publish_file_content);
        // The dialog must exist before any callback below touches cp_publish_file or the state
        // views.
        uploadProgressDialog();
        // Collects the returned URLs in the order responses are handled. A response whose code is
        // not 200 adds nothing.
        final List<String> mList = new ArrayList<>();
        for (String item_url : file_list) {
            if (item_url.equals("add_pic")) {
                continue;
            }
            // Each file gets its own upload request carrying a one-element list, so the files are
            // sent as separate requests.
            List<String> upload_url_list = new ArrayList<>();
            upload_url_list.add(item_url);
            YDSXutilsFileHelper.getInstance().uploadFile("https://api.example/Admin/Overt/upload_pic.html", upload_url_list, null, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    UploadImageOutputBean outputBean = new Gson().fromJson(result, UploadImageOutputBean.class);
                    if (outputBean.getCode() == 200) {
                        mList.add(outputBean.getUrl());
                    }
                }

                @Override
                public void onFinished() {
                    // Progress grows by 10 on each onFinished callback, whether the upload
                    // succeeded or not: 3 images reach 30 before publish jumps to 100.
                    uploadProgress += 10;
                    cp_publish_file.setProgress(uploadProgress);
                    tv_publish_file_percent.setText("" + uploadProgress);
                    // publish runs once mList holds as many URLs as file_list has entries, for
                    // example at the third successful URL for three images. Every upload must
                    // return code 200 for this to happen.
                    if (mList.size() == file_list.size()) {
                        publish(mList);
                    }
                }

                @Override
                public void onError(String msg) {
                    // A single upload error is enough to switch the dialog to the failure state.
                    // From there the again button reruns uploadPic for every file.
                    showUploadFailed();
                }
            });
        }
    }

    /**
     * 1.2:获取签名​ (涉及到上传进度次数 1-99份)
     */
    private void requestVodSignature() {
        //关闭软键盘
        YDSSoftKeyBoardHelper.hideKeyboard(mEt_publish_file_content);
        uploadProgressDialog();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .tencentVodSignature("find")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        // A null bean returns without changing the dialog, while a code other than
                        // 200 shows the failure state.
                        TencentVodSignatureBean outputBean = RetrofitHelper.getInstance().initJavaBean(response, TencentVodSignatureBean.class);
                        if (outputBean == null) {
                            return;
                        }
                        if (outputBean.getCode() == 200) {
                            // A new uploader is created on every call, so the again button starts
                            // a fresh upload of the same file.
                            TXUGCPublish mTXUGCPublish = new TXUGCPublish(PublishFileTencentActivity.this, "independence_android");  //初始化 TXUGCPublish
                            mTXUGCPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                                @Override
                                public void onPublishProgress(long uploadBytes, long totalBytes) {
                                    // Bytes sent become a percentage capped at 99, keeping 100 for
                                    // a successful publish: 512 of 2048 bytes gives 25, and the
                                    // final chunk gives 100, which is stored as 99. The view
                                    // update is posted with runOnUiThread.
                                    uploadProgress = (int) (uploadBytes * 100 / totalBytes);
                                    if (uploadProgress > 99) {
                                        uploadProgress = 99;
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //上传更进度更新
                                            cp_publish_file.setProgress(uploadProgress);
                                            tv_publish_file_percent.setText("" + uploadProgress);
                                        }
                                    });
                                }

                                @Override
                                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                                    String videoId = result.videoId;
                                    // A non-zero retCode ends the video flow and shows the failure
                                    // state on the UI thread.
                                    if (result.retCode == 0) {
                                        // On success the video id goes to loadVideoAddress, which
                                        // waits and then polls the server for a playable address.
                                        loadVideoAddress(videoId);
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showUploadFailed();
                                            }
                                        });
                                    }
                                }
                            });

                            final TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                            // The server-issued signature goes with the single video path at index
                            // 0.
                            param.signature = outputBean.getData().getSignature();
                            param.videoPath = PublishFileTencentActivity.this.file_list.get(0);
                            mTXUGCPublish.publishVideo(param);
                        } else {
                            showUploadFailed();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        // A network failure shows the failure state together with the exception
                        // message.
                        showUploadFailed();
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * 视频发布成功，获取视频默认播放链接
     */
    private void loadVideoAddress(final String videoId) {
        try {
            // The method blocks the calling thread for 5 seconds before every query. It is called
            // on the first try and again for each retry on a background thread started from the
            // Retrofit callbacks, so the transcoded address has time to become available.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Queries the server for the cover and the transcoded media URL of the uploaded video id.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .tencentVodGet(videoId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        TencentVodGetBean outputBean = RetrofitHelper.getInstance().initJavaBean(response, TencentVodGetBean.class);
                        if (outputBean == null) {
                            return;
                        }
                        if (outputBean.getCode() == 200) {
                            final List<String> uploadOutputBeanList = new ArrayList<>();
                            // The cover is kept in coverURL for publish and the check button, and
                            // the transcoded URL becomes the only path sent to addFind.
                            coverURL = outputBean.getData().getCover_url();
                            uploadOutputBeanList.add(outputBean.getData().getMedia_trans_url());
                            publish(uploadOutputBeanList);
                        } else {
                            // A non-200 code and a network failure both go to
                            // retryLoadVideoAddress, while a null bean stops polling with neither
                            // a retry nor the failure state.
                            retryLoadVideoAddress(videoId);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        retryLoadVideoAddress(videoId);
                    }
                });
    }

    /** The dialog's failure state: 上传失败 in red, with retry and cancel. */
    private void showUploadFailed() {
        // Resetting progress to 0 keeps the check button from navigating, since it acts only at
        // 100.
        uploadProgress = 0;
        tv_publish_file_state.setText("上传失败");
        tv_publish_file_state.setTextColor(getResources().getColor(R.color.red_E9303C));
        // In the failure state only the again and cancel buttons are shown; check is hidden.
        tv_publish_file_check.setVisibility(View.GONE);
        tv_publish_file_again.setVisibility(View.VISIBLE);
        tv_publish_file_cancle.setVisibility(View.VISIBLE);
    }

    /**
     * Each retry increments the counter and queries again, up to 10 attempts. Reaching 10 shows
     * the failure state and resets the counter.
     */
    private void retryLoadVideoAddress(final String videoId) {
        loadVideoAddressNum++;
        // Counter trace: the first failed query raises it to 1 and starts a new query, and the
        // failure that raises it to 10 resets it to 0 and shows the failure state. That makes at
        // most ten queries in a row for one video.
        if (loadVideoAddressNum < 10) {
            // Each retry runs on its own new thread, so the 5-second sleep in loadVideoAddress
            // happens there and not on the thread that delivered the callback.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadVideoAddress(videoId);
                }
            }).start();
        } else {
            //第10次仍未获取到时提示上传失败
            loadVideoAddressNum = 0;
            showUploadFailed();
        }
    }

    /**
     * 2.发布
     */
    private void publish(List<String> normalIds) {
        // Builds a JSON array of quoted paths by hand, taking each entry from one bean's Gson
        // output.
        StringBuffer normalId_list = new StringBuffer();
        for (String uuid : normalIds) {
            NetUrlInputBean netUrlInputBean = new NetUrlInputBean();
            netUrlInputBean.setPath(uuid);
            String json = new Gson().toJson(netUrlInputBean);
            // substring(8, length - 1) drops the first 8 characters and the closing brace. For a
            // one-field object written as {"path":"a.jpg"}, that leaves "a.jpg" with its quotes,
            // and a comma is added after each entry.
            normalId_list.append(json.substring(8, json.length() - 1) + ",");
        }
        String normal_ids = normalId_list.toString();
        // The last comma is cut off and brackets are added, so two URLs give ["a.jpg","b.jpg"].
        // normalIds must not be empty, because substring(0, -1) on an empty string throws.
        normal_ids = "[" + normal_ids.substring(0, normal_ids.length() - 1) + "]";
        String data;
        // The extra data field holds the cover URL for a video, and the first uploaded image URL
        // for images.
        if (file_type.equals("video")) {
            data = coverURL;
        } else {
            data = normalIds.get(0);
        }
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .addFind(title, content, normal_ids, topics_id, file_type, data)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        CommonOutputBean outputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                        if (outputBean == null) {
                            return;
                        }
                        if (outputBean.getCode() == 200) {
                            findId = outputBean.getId();
                            // A successful publish is the only place where progress reaches 100,
                            // which lets the check button navigate.
                            uploadProgress = 100;
                            cp_publish_file.setProgress(uploadProgress);
                            tv_publish_file_percent.setText("" + uploadProgress);
                            //发布成功
                            tv_publish_file_check.setBackgroundResource(R.drawable.common_red_light_radius20);
                            tv_publish_file_state.setText("上传成功");
                            tv_publish_file_state.setTextColor(getResources().getColor(R.color.green_8EB827));
                            tv_publish_file_check.setVisibility(View.VISIBLE);
                            tv_publish_file_again.setVisibility(View.GONE);
                            tv_publish_file_cancle.setVisibility(View.GONE);
                            // After a successful publish, the empty add_find_item message is sent
                            // through BroadCast.
                            BroadCast.getInstance().sendEmptyMsg("add_find_item");
                        } else {
                            showUploadFailed();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                        //发布失败
                        showUploadFailed();
                    }
                });
    }

    /**
     * 上传进度控制对话框
     */
    private void uploadProgressDialog() {
        // A new dialog view is inflated on every call and the progress and state fields are
        // reassigned to it, so later callbacks update the newest dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_publish_file_state, null);
        TextView mTv_common_title = (TextView) view.findViewById(R.id.tv_common_title);
        mTv_common_title.setText("上传");
        view.findViewById(R.id.iv_common_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        //上传进度
        cp_publish_file = (CircleProgress) view.findViewById(R.id.cp_publish_file);
        tv_publish_file_percent = (TextView) view.findViewById(R.id.tv_publish_file_percent);
        tv_publish_file_state = (TextView) view.findViewById(R.id.tv_publish_file_state);
        tv_publish_file_check = (TextView) view.findViewById(R.id.tv_publish_file_check);
        tv_publish_file_again = (TextView) view.findViewById(R.id.tv_publish_file_again);
        tv_publish_file_cancle = (TextView) view.findViewById(R.id.tv_publish_file_cancle);
        tv_publish_file_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check does nothing until publish has set progress to 100. Then it closes the
                // dialog, opens the published item by findId (a video in DouYinVideoActivity with
                // its cover, images in FindImageDetailActivity) and finishes this screen.
                if (uploadProgress >= 100) {
                    FunctionEasyDialog.getInstance().exitDialog();
                    Bundle bundle = new Bundle();
                    if (file_type.equals("video")) {
                        bundle.putInt("FIND_ID", findId);
                        bundle.putInt("LIMIT", 1);
                        bundle.putString("TYPE", "user");
                        bundle.putString("FIRST_COVER_IMG", coverURL);
                        IntentUtil.startActivity(PublishFileTencentActivity.this, DouYinVideoActivity.class, bundle);
                    } else {
                        bundle.putInt("task_id", findId);
                        bundle.putString("type", "user");
                        IntentUtil.startActivity(PublishFileTencentActivity.this, FindImageDetailActivity.class, bundle);
                    }
                    finish();
                }
            }
        });
        // Again reruns the upload path for the current type, and that path inflates a fresh dialog
        // through uploadProgressDialog.
        tv_publish_file_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //再次上传
                if (file_type.equals("video")) {
                    //视频
                    requestVodSignature();
                } else {
                    //图片
                    uploadPic();
                }
            }
        });
        tv_publish_file_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });

        FunctionEasyDialog.getInstance().createDialog(this, view, Gravity.CENTER,
                1.0, 1.0, false);
    }

    /**
     * 图片预览
     */
    private void bigImageDialog(int position) {
        // The preview list skips the sentinel, so page indices line up with the image tiles.
        final List<File> mSelectFileList = new ArrayList<>();
        for (int i = 0; i < file_list.size(); i++) {
            if (!file_list.get(i).equals("add_pic")) {
                mSelectFileList.add(new File(file_list.get(i)));
            }
        }
        // downloadImagePath follows the page on screen: it is set here for the tapped image and
        // updated in onPageSelected, so the download button saves the image being viewed.
        downloadImagePath = mSelectFileList.get(position).getPath();
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_big_image, null);
        ViewPager mVp_preview_iamge = (ViewPager) inflate.findViewById(R.id.vp_preview_iamge);
        //序号
        final TextView mTv_preview_position = (TextView) inflate.findViewById(R.id.tv_preview_position);
        //下载
        inflate.findViewById(R.id.iv_preview_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下载
                DownloadUtils.downloadFile("", downloadImagePath, "image", 1, 1);
            }
        });
        // The dialog closes only when the adapter's callback reports true.
        PreviewPagerAdapter previewPagerAdapter = new PreviewPagerAdapter(this, mSelectFileList, new CommonCallBack<Boolean>() {
            @Override
            public void receiveMsg(Boolean receiveMsg) {
                if (receiveMsg) {
                    FunctionEasyDialog.getInstance().exitDialog();
                }
            }
        });
        mVp_preview_iamge.setAdapter(previewPagerAdapter);
        // The label is one-based: tapping the second of 5 images shows 2/5.
        mTv_preview_position.setText((position + 1) + "/" + mSelectFileList.size());
        // Passing false jumps to the page with no scroll animation.
        mVp_preview_iamge.setCurrentItem(position, false);
        mVp_preview_iamge.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                downloadImagePath = mSelectFileList.get(position).getPath();
                mTv_preview_position.setText((position + 1) + "/" + mSelectFileList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        FunctionEasyDialog.getInstance().createDialog(this, inflate, Gravity.CENTER,
                1.0, 1.0, false);
    }

    /**
     * 播放视频拍的视频
     */
    private void playFindVideo(String videoPath) {
        MediaController mc = new MediaController(this);
        mVv_publish_file.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                // When the first frame renders, the background becomes transparent (0) and the
                // thumbnail and play button are hidden so the video shows through.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mVv_publish_file.setBackgroundColor(0);
                    mIv_publish_file_video.setVisibility(View.GONE);
                    mIv_publish_file_video_play.setVisibility(View.GONE);
                }
                return true;
            }
        });
        mVv_publish_file.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
            }
        });
        mVv_publish_file.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mIv_publish_file_video.setVisibility(View.VISIBLE);
                mIv_publish_file_video_play.setVisibility(View.VISIBLE);
            }
        });
        mVv_publish_file.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false leaves the error to VideoView's own handling.
                return false;
            }
        });

        mVv_publish_file.setVideoPath(videoPath);
        mVv_publish_file.setMediaController(mc);
        mVv_publish_file.start();
    }

    /**
     * 回调结果处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //加入话题返回的数据，如果有则显示在页面
        if (requestCode == REQUEST_CODE_RESULT) {
            if (data == null) {
                return;
            }
            topics_id = data.getStringExtra("TOPICS_ID");
            String topics_name = data.getStringExtra("TOPICS_NAME");
            mTv_publish_file_join_topics.setText(topics_name);
        }
    }

}
