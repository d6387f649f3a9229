/*
 * Shows a paged, filterable list of knowledge files and lets the user preview them, download one
 * file from its row, or pick several and download them together. The filter state lives in four
 * fields (labels, folder_id, filetype, sortord). The label tabs, the folder button, the sort
 * button and the search screen's result rewrite these fields. Each change calls autoRefresh, which
 * resets pageNum to 1 through onRefresh and then calls loadFileListData, which sends all four
 * fields with the page request. Per-file download state is kept in preferences under the key
 * "<module flag>-<id>" as start, continue, watermark or finish, and the row binder reads it to
 * choose each download icon. EventBus is registered in onCreate and unregistered in onDestroy, so
 * completion events redraw the list while the screen exists.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.barteksc.pdfviewer.util.Util;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.utils.ExchangeKeyValueUtil;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.brivenor.utils.network.YDSNetworkHelper;
import com.brivenor.views.QMUIDialogHelper;
import com.brivenor.views.adapter.YDSRecyclerViewOAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 知识
 */
@ContentView(R.layout.activity_knowledge)
public class DownloadCenterActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @ViewInject(R.id.list_knowledge_content)
    RecyclerView list_knowledge_content;
    @ViewInject(R.id.refresh_knowledge_content)
    SmartRefreshLayout refresh_knowledge_content;
    @ViewInject(R.id.list_knowledge_filterTab)
    RecyclerView list_knowledge_filterTab;
    @ViewInject(R.id.tv_knowledge_typeFilter)
    TextView tv_knowledge_typeFilter;
    @ViewInject(R.id.shadow_knowledge_pop)
    View shadow_knowledge_pop;
    @ViewInject(R.id.emptyView_knowledge)
    EmptyView emptyView_knowledge;
    @ViewInject(R.id.tv_knowledge_choose)
    TextView tv_knowledge_choose;
    @ViewInject(R.id.tv_knowledge_selectAll)
    TextView tv_knowledge_selectAll;
    @ViewInject(R.id.iv_knowledge_left)
    ImageView iv_knowledge_left;
    @ViewInject(R.id.group_knowledge_more)
    Group group_knowledge_more;
    @ViewInject(R.id.tv_knowledge_exitChoose)
    TextView tv_knowledge_exitChoose;
    @ViewInject(R.id.tv_knowledge_sort)
    TextView tv_knowledge_sort;
    /**
     * Shared with DownloadItemDatasListener and the download callbacks, which call notify on it
     * after changing a file's preference state.
     */
    YDSRecyclerViewOAdapter mCloudFileDownLoadAdapter;//适配器
    /**
     * The adapter is built over this same list, so loadFileListData only clears or appends here
     * and then calls notifyDataSetChanged.
     */
    private List<FileListBean.FileListItemBean> mDownloadFileList = new ArrayList<>();//数据
    /**
     * Built on the first successful folder fetch and reused afterwards, so the folder list is
     * requested only until one fetch succeeds.
     */
    private TypeFilterPop typeFilterPop;
    /**
     * One-based page index sent with a page size of 15; onLoadMore raises it, onRefresh resets it,
     * and a failed request lowers it again.
     */
    private int pageNum = 1;
    /**
     * JSON object string that maps each label table id to an array of chosen values, for example
     * {"5":["a","b"]}; it can also arrive as the "LABELS" extra.
     */
    private String labels = "";//标签id
    private String folder_id = "0";//文件夹，默认0-全部
    /**
     * Comma-joined type codes chosen on the tab whose id is "0", for example "1,3"; it is an empty
     * string when no type is chosen.
     */
    private String filetype = "";//文件类型,格式:"1,2"
    private int sortord = 1;//排序
    /**
     * Read by the row binder to show or hide each row's checkbox.
     */
    boolean isMultySelect = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second register call from throwing if this instance is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        initList();
        // The label request loads the first page when it succeeds, so a screen opened without
        // extras gets its list from that callback.
        getLabelFilterData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // labels is set here, before the label callback can run on the main thread, so every
            // page request from this screen carries the passed labels.
            labels = bundle.getString("LABELS");
            loadFileListData();
        }
    }

    @Event({R.id.iv_knowledge_left, R.id.tv_knowledge_typeFilter, R.id.tv_knowledge_sort, R.id.tv_knowledge_choose, R.id.tv_knowledge_download,
            R.id.tv_knowledge_exitChoose, R.id.tv_knowledge_selectAll, R.id.tv_knowledge_search, 2131233051})
    private void btnClick(View v) {
        // xUtils routes clicks on every id listed in @Event to this method.
        switch (v.getId()) {
            case R.id.iv_knowledge_left:
                finish();
                break;
            case R.id.tv_knowledge_typeFilter://按类型筛选
                // The selected state is cleared in the folder pop's dismiss listener, which
                // getFolderFilterData installs.
                tv_knowledge_typeFilter.setSelected(true);
                // The first tap fetches the folders, and the fetch callback builds and shows the
                // pop; later taps reuse the built pop.
                if (typeFilterPop == null) {
                    getFolderFilterData();//获取数据
                } else {
                    showFolderFilterPop();
                }
                break;
            case R.id.tv_knowledge_sort://排序
                // A new sort pop is created on each tap and seeded with the current sortord so it
                // can mark the active choice.
                KnowledgeFileSortPop knowledgeFileSortPop = new KnowledgeFileSortPop(this, sortord);
                knowledgeFileSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The list reloads only when the pop ends on a different sort, so closing
                        // it without a change costs no request.
                        if (knowledgeFileSortPop.currentSort != sortord) {
                            sortord = knowledgeFileSortPop.currentSort;
                            refresh_knowledge_content.autoRefresh();
                        }
                        controlPopShadow(false);
                    }
                });
                knowledgeFileSortPop.showAsDropDown(tv_knowledge_sort);
                controlPopShadow(true);
                break;
            case R.id.tv_knowledge_choose://选择
                controlSelectMode(true);
                break;
            case R.id.tv_knowledge_download://下载
                // On wifi the batch starts at once; otherwise the dialog, anchored on the top
                // activity of the stack, asks for confirmation first.
                if (YDSNetworkHelper.isWifiConnected()) {
                    downloadMultiFiles();
                } else {
                    QMUIDialogHelper.showMessageDialog((FragmentActivity) YDSActivityStackHelper.getInstance().topActivity(), new QMUIDialogHelper.OnDialogClickCallBack() {
                        @Override
                        public void onConfirm() {
                            downloadMultiFiles();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, "", "未在wifi环境下，会消耗手机流量，是否确认下载？");
                }
                break;
            case R.id.tv_knowledge_exitChoose://退出选择
                controlSelectMode(false);
                break;
            case R.id.tv_knowledge_selectAll://全选
                // Only items with is_download == 1 are marked, so files that cannot be downloaded
                // stay unchecked.
                for (FileListBean.FileListItemBean itemBean : mDownloadFileList) {
                    if (itemBean.is_download == 1) {
                        itemBean.isChoose = true;
                    }
                }
                mCloudFileDownLoadAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_knowledge_search://搜索
                // The label adapter is set only after the labels load, so search stays unavailable
                // until then; its label data goes to the search screen as a JSON string.
                if (list_knowledge_filterTab != null && list_knowledge_filterTab.getAdapter() != null) {
                    Intent intent = new Intent(DownloadCenterActivity.this, DownloadCenterSearchActivity.class);
                    intent.putExtra("labelJsonStr", JSON.toJSONString(((LabelFilterListAdapter) list_knowledge_filterTab.getAdapter()).getData()));
                    startActivityForResult(intent, 1000);
                }
                break;
        }
    }

    /**
     * R 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Row drawing is delegated to DownloadItemDatasListener, which reads isMultySelect and the
        // preference state through this activity.
        list_knowledge_content.setLayoutManager(new LinearLayoutManager(this));
        mCloudFileDownLoadAdapter = new YDSRecyclerViewOAdapter<FileListBean.FileListItemBean>(this, R.layout.adapter_internal_train_cloud_disk_search_item, mDownloadFileList);
        mCloudFileDownLoadAdapter.setItemDatasListener(new DownloadItemDatasListener(this));
        mCloudFileDownLoadAdapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                //点击item预览文件
                FileListBean.FileListItemBean itemBean = mDownloadFileList.get(position);
                // Tapping a row opens a preview through DownloadCenterUtil; the row's download and
                // share icons have their own listeners set by the binder.
                DownloadCenterUtil.getInstance().previewFile(DownloadCenterActivity.this, itemBean);
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {
            }
        });
        // Stable ids let the RecyclerView match rows across the many notifyDataSetChanged calls
        // the download callbacks make.
        mCloudFileDownLoadAdapter.setHasStableIds(true);
        list_knowledge_content.setAdapter(mCloudFileDownLoadAdapter);
    }


    /**
     * 初始化列表
     */
    private void initList() {
        // This activity takes both pull-to-refresh and load-more, which map to onRefresh and
        // onLoadMore.
        refresh_knowledge_content.setOnRefreshLoadMoreListener(this);
        list_knowledge_filterTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        emptyView_knowledge.setOnEmptyClickListener(new EmptyView.OnEmptyClickListener() {
            @Override
            public void click(View v) {
                // Tapping the empty view reruns the refresh, which reloads page 1 with the current
                // filters.
                refresh_knowledge_content.autoRefresh();
            }
        });
        list_knowledge_filterTab.addItemDecoration(new RecyclerView.ItemDecoration() {
                    // The margins are converted from dp once, when the decoration is created, and
                    // are not recomputed on each layout pass.
                    private int firstMargin = Util.getDP(DownloadCenterActivity.this, 8);
                    private int otherMargin = Util.getDP(DownloadCenterActivity.this, 19);

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // The first tab gets an 8dp left inset and every other tab gets 19dp; a
                        // view with no adapter position (-1) also ends up with the 19dp inset.
                        int position = list_knowledge_filterTab.getChildAdapterPosition(view);
                        if (position == -1) {
                            super.getItemOffsets(outRect, view, parent, state);
                        }
                        if (position == 0) {
                            outRect.left = firstMargin;
                        } else {
                            outRect.left = otherMargin;
                        }
                    }
                }
        );
    }

    /**
     * 控制选择状态
     */
    private void controlSelectMode(boolean isMulti) {
        // In multi-select mode the back and choose buttons give way to select-all, exit and the
        // download group; leaving the mode reverses this.
        tv_knowledge_selectAll.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        iv_knowledge_left.setVisibility(isMulti ? View.GONE : View.VISIBLE);
        tv_knowledge_choose.setVisibility(isMulti ? View.GONE : View.VISIBLE);
        tv_knowledge_exitChoose.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        group_knowledge_more.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        if (!isMulti) {//退出多选时清除勾选
            // Leaving the mode clears the marks only on downloadable items, matching what
            // select-all sets.
            for (FileListBean.FileListItemBean itemBean : mDownloadFileList) {
                if (itemBean.is_download == 1) {
                    itemBean.isChoose = false;
                }
            }
        }
        isMultySelect = isMulti;
        // A full redraw is needed because every row's checkbox visibility depends on
        // isMultySelect.
        mCloudFileDownLoadAdapter.notifyDataSetChanged();
    }

    /**
     * 获取下载过滤器数据
     */
    private void getFolderFilterData() {
        RetrofitHelper.getInstance().retrofitService(KnowledgeApiService.class).getFolders()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A missing body ends the callback silently; typeFilterPop stays null, so
                        // the next tap on the button fetches the folders again.
                        if (response == null || response.body() == null) {
                            return;
                        }
                        KnowledgeFilterBean filterBean = RetrofitHelper.getInstance().initJavaBean(response, KnowledgeFilterBean.class);
                        // The pop is built from the folder list in the response's data field.
                        typeFilterPop = new TypeFilterPop(DownloadCenterActivity.this, filterBean.data);
                        typeFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                controlPopShadow(false);
                                tv_knowledge_typeFilter.setSelected(false);
                                // hasChoose is set by the pop when the user picks an entry; it is
                                // reset here so that a later dismiss without a pick does not
                                // reload.
                                if (typeFilterPop.hasChoose) {
                                    typeFilterPop.hasChoose = false;
                                    // A null selection means the user picked "all", which maps to
                                    // folder "0", the same default the field starts with.
                                    if (typeFilterPop.selectItemData != null) {
                                        tv_knowledge_typeFilter.setText(typeFilterPop.selectItemData.title);
                                        folder_id = typeFilterPop.selectItemData.id;
                                    } else {
                                        tv_knowledge_typeFilter.setText("全部知识");
                                        folder_id = "0";
                                    }
                                    refresh_knowledge_content.autoRefresh();
                                }
                            }
                        });
                        // The pop is shown first, and then a folder chosen earlier (for example
                        // from the search screen) is marked in it.
                        showFolderFilterPop();
                        if (!folder_id.equals("0")) {
                            typeFilterPop.setSelectItem(folder_id);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * 下载所勾选的文件
     */
    private void downloadMultiFiles() {
        // hasSelectnone becomes true once any item is checked and decides between starting the
        // batch and showing the "select a file" toast.
        boolean hasSelectnone = false;//默认无被勾选的文件
        for (FileListBean.FileListItemBean itemBean : mDownloadFileList) {
            if (itemBean.isChoose) {//有被勾选的文件开始下载
                hasSelectnone = true;
                // The key is built the same way as in the row binder, so batch and single
                // downloads read and write the same preference entry.
                String label = WaterMarkDownloadHelper.getInstance().getModuleFlag(itemBean.module) + "-" + itemBean.id;
                // A file already at this path counts as downloaded, and the loop skips it without
                // querying for a URL.
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/xutils/BenTeng/Knowledge/" + label + ExchangeKeyValueUtil.exchangeFileType(itemBean.file_type);
                File file = new File(savePath);
                if (!file.exists()) {
                    WaterMarkDownloadHelper.getInstance().queryDownloadFileUrl(itemBean.id + "", itemBean.module, new WaterMarkDownloadHelper.OnDownloadCallBack() {
                        @Override
                        public void onDownload(String url) {
                            String cache = YDSPreferencesHelper.getString(label, "");
                            // In the batch path, items that are already downloading or waiting for
                            // a watermark are left alone, while a single-row tap toggles them
                            // instead.
                            if (cache.equals("start") || cache.equals("watermark")) {
                                return;
                            }
                            // An empty URL is stored as "watermark", and the redraw shows that
                            // item's pause icon.
                            if (TextUtils.isEmpty(url)) {
                                YDSPreferencesHelper.putString(label, "watermark");
                                mCloudFileDownLoadAdapter.notifyDataSetChanged();
                            } else {
                                YDSXutilsFileHelper.getInstance().downloadFile(url, savePath, new YDSXutilsFileHelper.CommonFileCallBack<String>() {

                                    @Override
                                    public void onStarted() {
                                        // "start" makes the row show the pause icon and lets a
                                        // later single-row tap cancel this download by URL.
                                        YDSPreferencesHelper.putString(label, "start");
                                        mCloudFileDownLoadAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        YDSPreferencesHelper.putString(label, "finish");
                                        mCloudFileDownLoadAdapter.notifyDataSetChanged();
                                        // The posted event reaches waterMarkComplete on this
                                        // screen, which redraws the list again.
                                        EventBus.getDefault().post(new MessageEventCustom("FILE_DOWNLOAD_COMPLETE"));
                                    }

                                    @Override
                                    public void onFinished() {
                                        // A download that ends by an error or a cancel still reads
                                        // "start"; it becomes "continue" so the next batch fetches
                                        // it again instead of skipping it.
                                        if (YDSPreferencesHelper.getString(label, "").equals("start")) {
                                            YDSPreferencesHelper.putString(label, "continue");
                                            mCloudFileDownLoadAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
        //取消自己的勾选选择
        if (hasSelectnone) {
            // The marks are cleared on every item here, not only on downloadable ones, before the
            // screen leaves multi-select mode.
            for (FileListBean.FileListItemBean itemBean : mDownloadFileList) {
                itemBean.isChoose = false;
            }
            controlSelectMode(false);
        } else {
            // The toast appears only when no item was checked, and the screen then stays in
            // multi-select mode.
            ToastUtil.getInstance().showShortToast("请选择所要下载的文件");
        }
    }

    /**
     * 获取标签列表
     */
    private void getLabelFilterData() {
        // When this request succeeds it also loads the first page of files, and only then is the
        // tab adapter set, which search depends on.
        RetrofitHelper.getInstance().retrofitService(KnowledgeApiService.class).getLabels().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                LabelFilterBean filterBean = RetrofitHelper.getInstance().initJavaBean(response, LabelFilterBean.class);
                loadFileListData();
                List<LabelFilterBean.LabelFilterItemBean> data = filterBean.data;
                LabelFilterListAdapter labelFilterListAdapter = new LabelFilterListAdapter(data);
                labelFilterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped tab stays highlighted while its pop is open; the dismiss
                        // listener sets selectPosition to -100 to clear the highlight.
                        labelFilterListAdapter.selectPosition = position;
                        labelFilterListAdapter.notifyDataSetChanged();
                        LabelFilterBean.LabelFilterItemBean labelData = data.get(position);
                        JSONArray selectData;
                        // The tab with id "0" edits file types. Its preselection comes from
                        // filetype, so "1,,3" becomes ["1","3"] because empty pieces are dropped.
                        if (labelData.id.equals("0")) {
                            selectData = new JSONArray();
                            if (!TextUtils.isEmpty(filetype)) {
                                String[] dataArray = filetype.split(",");
                                for (int index = 0; index < dataArray.length; index++) {
                                    if (!TextUtils.isEmpty(dataArray[index])) {
                                        selectData.add(dataArray[index]);
                                    }
                                }
                            }
                        } else {
                            // Every other tab reads its current picks from the labels JSON under
                            // its own id.
                            selectData = getSelectLabelArray(labelData.id);
                        }
                        LabelFilterPop labelFilterPop = new LabelFilterPop(DownloadCenterActivity.this, selectData, labelData.title, labelData.labels);
                        labelFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                controlPopShadow(false);
                                labelFilterListAdapter.selectPosition = -100;
                                labelFilterListAdapter.notifyDataSetChanged();
                                // hasConfirm is set by the pop only when the user confirms, so
                                // dismissing it any other way keeps the old filters.
                                if (labelFilterPop.hasConfirm) {
                                    if (labelData.id.equals("0")) {
                                        filetype = "";
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (int index = 0; index < labelFilterPop.selectLabelArray.size(); index++) {
                                            stringBuilder.append(",").append(labelFilterPop.selectLabelArray.getString(index));
                                        }
                                        // Each value is prefixed with a comma and the first comma
                                        // is then removed: ["1","3"] gives ",1,3" and then "1,3",
                                        // and an empty array gives an empty string.
                                        filetype = stringBuilder.toString().replaceFirst(",", "");
                                    } else {//更新本地标签数据
                                        updateSelectLabelData(labelFilterPop.selectLabelArray, labelData.id);
                                    }
                                    refresh_knowledge_content.autoRefresh();
                                }
                            }
                        });
                        labelFilterPop.showAsDropDown(list_knowledge_filterTab);
                        // The shadow fade is posted to run after the pop's content view has been
                        // attached.
                        labelFilterPop.getContentView().post(new Runnable() {
                            @Override
                            public void run() {
                                controlPopShadow(true);
                            }
                        });
                    }
                });
                list_knowledge_filterTab.setAdapter(labelFilterListAdapter);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 根据id获取已标签数据
     *
     * @param tableId 表的id
     * @return 标签数组
     */
    private JSONArray getSelectLabelArray(String tableId) {
        // When labels is empty, or does not parse to an object, or has no entry for tableId, the
        // result is a new empty array, so callers never get null.
        if (TextUtils.isEmpty(labels)) {
            return new JSONArray();
        } else {
            JSONObject jsonObject = JSON.parseObject(labels);
            if (jsonObject == null) {
                return new JSONArray();
            }
            JSONArray selectLabelArray = jsonObject.getJSONArray(tableId);
            return selectLabelArray == null ? new JSONArray() : selectLabelArray;
        }
    }

    /**
     * 更新本地所选标签数据
     *
     * @param selectLabelArray 所选标签数据
     * @param id               表标识符
     */
    private void updateSelectLabelData(JSONArray selectLabelArray, String id) {
        // When labels does not parse to an object a new one is started; the tab's array is then
        // stored under its id and the whole object is written back as a string.
        JSONObject jsonObject = JSON.parseObject(labels);
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        jsonObject.put(id, selectLabelArray);
        labels = jsonObject.toJSONString();
    }

    private void showFolderFilterPop() {
        typeFilterPop.showAsDropDown(tv_knowledge_typeFilter);
        controlPopShadow(true);
    }

    /**
     * 控制阴影效果
     *
     * @param show 显示
     */
    private void controlPopShadow(boolean show) {
        // Any running fade is cancelled first, so a show and a hide that come close together do
        // not both act on the view's visibility.
        if (shadow_knowledge_pop.getAnimation() != null) {
            shadow_knowledge_pop.getAnimation().cancel();
        }
        shadow_knowledge_pop.clearAnimation();
        // Showing fades from 0 to 1 over 200 ms; hiding fades from 1 to 0 over 50 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(show ? 0.0f : 1f, show ? 1f : 0.0f);
        alphaAnimation.setDuration(show ? 200 : 50);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view becomes visible when a show fade starts and disappears only when a hide
                // fade ends, so the fade-out stays visible until it finishes.
                if (show) {
                    shadow_knowledge_pop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    shadow_knowledge_pop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        shadow_knowledge_pop.startAnimation(alphaAnimation);
    }

    /**
     * G 加载列表数据
     */
    private void loadFileListData() {
        // Every current filter is sent, with a fixed page size of 15.
        RetrofitHelper.getInstance().retrofitService(KnowledgeApiService.class)
                .getFileList(labels, folder_id, filetype, sortord, pageNum, 15)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A missing body only stops the refresh and load-more indicators; pageNum
                        // is not lowered on this path.
                        if (response == null || response.body() == null) {
                            refresh_knowledge_content.finishRefresh();
                            refresh_knowledge_content.finishLoadMore();
                            return;
                        }
                        // Page 1 replaces the list, and later pages are appended to it.
                        if (pageNum == 1) {
                            mDownloadFileList.clear();
                        }
                        FileListBean fileListBean = RetrofitHelper.getInstance().initJavaBean(response, FileListBean.class);
                        List<FileListBean.FileListItemBean> fileListItemBeans = fileListBean.data;
                        // When data is null nothing is added, but the adapter, indicators and
                        // empty view still update.
                        if (fileListItemBeans != null) {
                            mDownloadFileList.addAll(fileListItemBeans);
                        }
                        mCloudFileDownLoadAdapter.notifyDataSetChanged();
                        refresh_knowledge_content.finishRefresh();
                        refresh_knowledge_content.finishLoadMore();
                        // The empty view is shown only when the first page is empty; an empty
                        // later page leaves the rows already loaded on screen.
                        if (pageNum == 1 && mDownloadFileList.isEmpty()) {
                            emptyView_knowledge.showEmpty();
                        } else {
                            emptyView_knowledge.hide();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // pageNum is lowered after a failed load-more so the next attempt asks for
                        // the same page again; page 1 is never lowered below 1.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        refresh_knowledge_content.finishRefresh();
                        refresh_knowledge_content.finishLoadMore();
                    }
                });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page is reset before the request, and loadFileListData clears the list when the
        // response for page 1 arrives.
        pageNum = 1;
        loadFileListData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The count of timer ticks is reset for each click before a new timer is scheduled.
        initX5Num = 0;
        Timer timer = new Timer();
        // The task first runs after 2 s and then every 2 s; it stops and closes the dialog either
        // when X5 initialisation completes or on the 15th tick, about 30 s later.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                initX5Num++;
                if (initX5Num == 15) {//等待超时后关闭加载弹窗
                    timer.cancel();
                    if (fileLoadingDialog != null && fileLoadingDialog.isShowing()) {
                        fileLoadingDialog.dismiss();
                    }
                }
                if (BaseApplication.getApplication().isX5InitCompleted) {
                    if (fileLoadingDialog != null && fileLoadingDialog.isShowing()) {
                        fileLoadingDialog.dismiss();
                    }
                    timer.cancel();
                }
            }
        };
        // The loading dialog and the timer are used only while X5 initialisation has not yet
        // completed; otherwise the click does nothing.
        if (!BaseApplication.getApplication().isX5InitCompleted) {
            fileLoadingDialog = new FileLoadingDialog(DownloadCenterActivity.this);
            fileLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // This toast runs on every dismissal of the dialog, whichever branch of the
                    // timer task closes it.
                    ToastUtil.getInstance().showShortToast("腾讯X5插件初始化失败");
                }
            });
            fileLoadingDialog.show();
            timer.schedule(task, 2000, 2 * 1000);
        }
    }


    private void getVideoUrl(int fileId, int unused) {
        RetrofitHelper.getInstance().retrofitService(KnowledgeApiService.class)
                .getFilePreview(String.valueOf(fileId)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                FilePreviewBean filePreviewBean = RetrofitHelper.getInstance().initJavaBean(response, FilePreviewBean.class);
                if (filePreviewBean.data != null) {
                    FilePreviewBean.FilePreviewData itemBean = filePreviewBean.data;
                    //调用外部播放
                    try {
                        String extension = MimeTypeMap.getFileExtensionFromUrl(itemBean.file_url);//通过URL的文件类型
                        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(itemBean.file_url), type);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.getInstance().showShortToast("此视频格式不支持预览，请下载后观看");
                    }
                } else {
                    ToastUtil.getInstance().showShortToast("此视频格式不支持预览，请下载后观看");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.getInstance().showShortToast("此视频格式不支持预览，请下载后观看");
            }
        });
    }

    /**
     * Counts ticks for the timer in onItemClick; the timer task increments it and compares it with
     * 15.
     */
    private static int initX5Num = 0;
    private FileLoadingDialog fileLoadingDialog;

    /**
     * Both flags only redraw the list, so each row's icon is chosen again from the file on disk
     * and the stored preference state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void waterMarkComplete(MessageEventCustom event) {
        switch (event.messageFlag) {
            case "PDF_WATER_MARK_COMPLETE":
                int itemId = event.bundle.getInt("FILE_ID", 0);
                mCloudFileDownLoadAdapter.notifyDataSetChanged();
                break;
            case "FILE_DOWNLOAD_COMPLETE":
                mCloudFileDownLoadAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Carries a type and a file item; the constructor does not set ids.
     */
    public static class KnowledgeEvent {
        public int type;
        public String ids;
        public FileListBean.FileListItemBean itemData;

        public KnowledgeEvent(int type, FileListBean.FileListItemBean itemData) {
            this.type = type;
            this.itemData = itemData;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is raised before the request, and onFailure lowers it again if the request
        // fails.
        pageNum += 1;
        loadFileListData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is matched by result code 1000, not by the request code used when the search
        // screen was started.
        if (resultCode == 1000) {
            if (data != null) {
                folder_id = data.getStringExtra("folderId");
                tv_knowledge_typeFilter.setText(data.getStringExtra("folderName"));
                // The folder pop is updated only if it has already been built; otherwise
                // getFolderFilterData marks folder_id when the pop is first shown.
                if (typeFilterPop != null) {
                    typeFilterPop.setSelectItem(folder_id);
                }
                refresh_knowledge_content.autoRefresh();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering events to this activity after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
