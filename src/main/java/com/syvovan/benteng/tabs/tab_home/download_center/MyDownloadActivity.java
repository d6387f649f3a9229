/*
 * Shows the user's download records as a paged list filtered by file type, and lets each row be
 * downloaded, paused, shared, opened or deleted. Records come from the server through
 * loadDownloadList, which the tab bar, pull-to-refresh, load-more and delete all call after
 * setting page and fileType. Each row's status is worked out at bind time from whether its file
 * exists at a computed save path and from a preference flag keyed by module and id. The download
 * callbacks update that flag and rebind the row. EventBus messages trigger a full rebind; the
 * activity registers in onCreate and unregisters in onDestroy.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.utils.ExchangeKeyValueUtil;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.brivenor.utils.network.YDSNetworkHelper;
import com.brivenor.views.QMUIDialogHelper;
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
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the refresh listener so the SmartRefreshLayout's pull and load-more gestures arrive
 * in onRefresh and onLoadMore, both of which reload through loadDownloadList.
 */
@ContentView(R.layout.activity_my_download)
public class MyDownloadActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * The annotated view fields are used right after super.onCreate, so they must already be bound
     * by then.
     */
    @ViewInject(R.id.tv_common_title)
    TextView tv_common_title;
    @ViewInject(R.id.tablayout_my_download)
    CommonTabLayout tablayout_my_download;
    @ViewInject(R.id.refresh_myDownload)
    SmartRefreshLayout refresh_myDownload;
    @ViewInject(R.id.list_myDownload)
    RecyclerView list_myDownload;
    /**
     * Created in initRecyclerView and bound to mDownloadFileList; onCreate calls initRecyclerView
     * before the first load, so it exists when a load callback notifies it.
     */
    YDSRecyclerViewOAdapter mDownLoadCenterAdapter;
    @ViewInject(R.id.emptyView_myDownload)
    EmptyView emptyView_myDownload;
    /**
     * The adapter reads this same list instance, so it is cleared and appended in place, followed
     * by notifyDataSetChanged, rather than replaced.
     */
    private List<FileListBean.FileListItemBean> mDownloadFileList = new ArrayList<>();

    /**
     * Tab labels in display order; onTabSelect turns the tab index into fileType, so reordering
     * these changes which filter each tab sends.
     */
    private String[] tabs = {"全部", "文档", "表格", "PDF", "PPT", "图片", "视频", "音频", "其它"};
    /**
     * Type filter sent with the list request; empty means every type, otherwise a digit from 1 to
     * 8 matching the file_type codes used for the row icons.
     */
    private String fileType = "";
    /**
     * One-based page number; each request asks for 15 records, so page 3 covers records 31 to 45.
     */
    private int page = 1;
    /**
     * Guards the delete button so a second delete cannot start while one request is in flight. It
     * is reset when the request completes, whether it succeeds or fails.
     */
    boolean isFileDeleteFinish = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tv_common_title.setText("我的下载");
        refresh_myDownload.setOnRefreshLoadMoreListener(this);
        // autoRefresh runs the refresh animation and then calls onRefresh, which reloads page 1.
        emptyView_myDownload.setOnEmptyClickListener(new EmptyView.OnEmptyClickListener() {
            @Override
            public void click(View view) {
                refresh_myDownload.autoRefresh();
            }
        });
        // initViewPager comes first because it only sets up the tabs. initRecyclerView must run
        // before loadDownloadList, whose callback notifies the adapter.
        initViewPager();
        initRecyclerView();
        loadDownloadList();
    }

    /**
     * Sets up the list and its adapter. Each row gets an icon by file type, a status from file
     * existence and the preference flag, and click handlers for share, delete, download or pause,
     * and open.
     */
    private void initRecyclerView() {
        list_myDownload.setLayoutManager(new LinearLayoutManager(this));
        mDownLoadCenterAdapter = new YDSRecyclerViewOAdapter(this, R.layout.item_my_download, mDownloadFileList);
        mDownLoadCenterAdapter.setItemDatasListener(new YDSRecyclerViewOAdapter.ItemDatasListener<FileListBean.FileListItemBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, FileListBean.FileListItemBean itemBean, int position) {
                ImageView ic_myDownloadItem_fieType = (ImageView) holder.getView(R.id.ic_myDownloadItem_fieType);
                ImageView ib_myDownloadItem_share = (ImageView) holder.getView(R.id.ib_myDownloadItem_share);
                ImageView ib_myDownloadItem_download = (ImageView) holder.getView(R.id.ib_myDownloadItem_download);
                ImageView ib_myDownloadItem_del = (ImageView) holder.getView(R.id.ib_myDownloadItem_del);
                TextView tv_myDownloadItem_title = (TextView) holder.getView(R.id.tv_myDownloadItem_title);
                TextView tv_myDownloadItem_date = (TextView) holder.getView(R.id.tv_myDownloadItem_date);
                TextView tv_myDownloadItem_fileStatus = (TextView) holder.getView(R.id.tv_myDownloadItem_fileStatus);
                tv_myDownloadItem_title.setText(itemBean.title);
                tv_myDownloadItem_date.setText(itemBean.download_time);
                // Codes 1 to 8 each pick an icon. Any other value leaves 0, so setImageResource(0)
                // shows no image.
                int aObjectsId = 0;
                switch (itemBean.file_type) {
                    case 1:
                        aObjectsId = R.mipmap.ic_knowledge_file_doc;
                        break;
                    case 2:
                        aObjectsId = R.mipmap.ic_knowledge_file_xsl;
                        break;
                    case 3:
                        aObjectsId = R.mipmap.ic_knowledge_file_pdf;
                        break;
                    case 4:
                        aObjectsId = R.mipmap.ic_knowledge_file_ppt;
                        break;
                    case 5:
                        aObjectsId = R.mipmap.ic_knowledge_file_image;
                        break;
                    case 6:
                        aObjectsId = R.mipmap.ic_knowledge_file_video;
                        break;
                    case 7:
                        aObjectsId = R.mipmap.ic_knowledge_file_audio;
                        break;
                    case 8:
                        aObjectsId = R.mipmap.ic_knowledge_file_unknown;
                        break;
                    default:
                        break;
                }
                ic_myDownloadItem_fieType.setImageResource(aObjectsId);
                ib_myDownloadItem_share.setOnClickListener(v -> DownloadCenterUtil.getInstance().showShareDialog(MyDownloadActivity.this, itemBean.module
                        , itemBean.module_id, itemBean.title, itemBean.file_type));
                // A tap while a delete request is still pending is ignored.
                ib_myDownloadItem_del.setOnClickListener(v -> {
                    if (isFileDeleteFinish) {
                        delFileRecord(itemBean, position);
                    }

                });
                // The key and path come from the module flag and the module id. The item click
                // handler and delFileRecord use the same formula, so all three must change
                // together. For example, flag M and id 42 give key M-42 and the file
                // .../BenTeng/M/M-42 plus the extension for file_type.
                String moduleName = WaterMarkDownloadHelper.getInstance().getModuleFlag(itemBean.module);
                String keyName = moduleName + "-" + itemBean.module_id;
                String aSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/xutils/BenTeng/" + moduleName + File.separator + keyName + ExchangeKeyValueUtil.exchangeFileType(itemBean.file_type);
                File aFile = new File(aSavePath);
                // Checked once per bind. The download click handler uses this captured value, so a
                // file that appears later is only noticed after the row is bound again.
                boolean isFileExists = aFile.exists();
                if (isFileExists) {
                    ib_myDownloadItem_download.setVisibility(View.GONE);
                    ib_myDownloadItem_share.setVisibility(View.VISIBLE);
                    tv_myDownloadItem_fileStatus.setText("已下载");
                } else {
                    // The flag moves through these values: "start" while downloading, "watermark"
                    // while the watermark is being added, "continue" when paused or when a
                    // download ended without success, and "finish" when done. An empty or unknown
                    // flag is shown as deleted.
                    String is_download = YDSPreferencesHelper.getString(keyName, "");
                    if (TextUtils.isEmpty(is_download)) {
                        ib_myDownloadItem_download.setVisibility(View.VISIBLE);
                        ib_myDownloadItem_share.setVisibility(View.GONE);
                        ib_myDownloadItem_download.setImageResource(R.mipmap.ico_download1);
                        tv_myDownloadItem_fileStatus.setText("文件已删除");
                        // An empty flag is written back as empty. The row shows the deleted status
                        // with the plain download icon.
                        YDSPreferencesHelper.putString(keyName, "");
                    } else if (is_download.equals("start")) {
                        ib_myDownloadItem_download.setVisibility(View.VISIBLE);
                        ib_myDownloadItem_share.setVisibility(View.GONE);
                        ib_myDownloadItem_download.setImageResource(R.mipmap.icon_download_pause);
                        tv_myDownloadItem_fileStatus.setText("下载中");
                    } else if (is_download.equals("watermark")) {
                        ib_myDownloadItem_download.setVisibility(View.VISIBLE);
                        ib_myDownloadItem_share.setVisibility(View.GONE);
                        ib_myDownloadItem_download.setImageResource(R.mipmap.icon_download_pause);
                        tv_myDownloadItem_fileStatus.setText("正在添加水印");
                    } else if (is_download.equals("continue")) {
                        ib_myDownloadItem_download.setVisibility(View.VISIBLE);
                        ib_myDownloadItem_share.setVisibility(View.GONE);
                        ib_myDownloadItem_download.setImageResource(R.mipmap.icon_download_download);
                        tv_myDownloadItem_fileStatus.setText("已暂停");
                    } else if (is_download.equals("finish") && isFileExists) {
                        ib_myDownloadItem_download.setVisibility(View.GONE);
                        ib_myDownloadItem_share.setVisibility(View.VISIBLE);
                        tv_myDownloadItem_fileStatus.setText("已下载");
                    } else {
                        ib_myDownloadItem_download.setVisibility(View.VISIBLE);
                        ib_myDownloadItem_share.setVisibility(View.GONE);
                        ib_myDownloadItem_download.setImageResource(R.mipmap.ico_download1);
                        tv_myDownloadItem_fileStatus.setText("文件已删除");
                        YDSPreferencesHelper.putString(keyName, "");
                    }
                }
                // Allowed only when the record has is_download equal to 1. Off Wi-Fi, the user
                // must confirm in a dialog before extracted runs. The same button also pauses,
                // because extracted checks the current flag.
                ib_myDownloadItem_download.setOnClickListener(v -> {
                    if (itemBean.is_download == 1) {
                        if(isFileExists){
                            Toast.makeText(x.app(), "文件已下载", Toast.LENGTH_LONG).show();
                        }else{
                            if (!YDSNetworkHelper.isWifiConnected()) {
                                QMUIDialogHelper.showMessageDialog((FragmentActivity) YDSActivityStackHelper.getInstance().
                                                topActivity(), new QMUIDialogHelper.OnDialogClickCallBack() {
                                            @Override
                                            public void onConfirm() {
                                                extracted(itemBean, position, keyName, aSavePath);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        }, "",
                                        "未在wifi环境下，会消耗手机流量，是否确认下载？");
                            }else{
                                extracted(itemBean, position, keyName, aSavePath);
                            }
                        }
                    } else {
                        Toast.makeText(x.app(), "当前文件不可下载", Toast.LENGTH_LONG).show();
                    }
                });
            }

            // Acts as a toggle driven by the preference flag. It first looks up the download URL
            // through queryDownloadFileUrl. If the flag is "start", it cancels the transfer by
            // that URL; if "watermark", it drops the stored watermark entry. Both of those cases
            // move to "continue". Any other flag begins new work. The row at the captured position
            // is rebound after each flag change.
            private void extracted(FileListBean.FileListItemBean itemBean, int position, String keyName, String aSavePath) {
                WaterMarkDownloadHelper.getInstance().queryDownloadFileUrl(itemBean.module_id + "", itemBean.module, new WaterMarkDownloadHelper.OnDownloadCallBack() {
                    @Override
                    public void onDownload(String originPath) {
                        String is_download = YDSPreferencesHelper.getString(keyName, "");
                        if (is_download.equals("start")) {
                            // The cancel finds the transfer by the URL that was just looked up
                            // again, so it matches only if the lookup returns the same URL that
                            // downloadFile used.
                            YDSXutilsFileHelper.getInstance().requestCancelByUrl(originPath);
                            YDSPreferencesHelper.putString(keyName, "continue");
                            mDownLoadCenterAdapter.notifyItemChanged(position);
                        } else if (is_download.equals("watermark")) {
                            DbManagers.getInstance().delWaterMarkEntity(itemBean.module_id);
                            YDSPreferencesHelper.putString(keyName, "continue");
                            mDownLoadCenterAdapter.notifyItemChanged(position);
                        } else {
                            // An empty path sets the flag to "watermark" and starts no transfer
                            // here. A later watermark message rebinds the list through
                            // waterMarkComplete.
                            if (TextUtils.isEmpty(originPath)) {
                                YDSPreferencesHelper.putString(keyName, "watermark");
                                mDownLoadCenterAdapter.notifyItemChanged(position);
                            } else {
                                // onStarted writes "start" and onSuccess writes "finish".
                                // onFinished then turns a leftover "start" into "continue".
                                // Because onSuccess has already replaced "start", a successful
                                // download keeps "finish".
                                YDSXutilsFileHelper.getInstance().downloadFile(originPath, aSavePath, new YDSXutilsFileHelper.CommonFileCallBack<String>() {

                                    @Override
                                    public void onStarted() {
                                        YDSPreferencesHelper.putString(keyName, "start");
                                        mDownLoadCenterAdapter.notifyItemChanged(position);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        YDSPreferencesHelper.putString(keyName, "finish");
                                        mDownLoadCenterAdapter.notifyItemChanged(position);
                                        // The activity's own subscriber receives this message and
                                        // rebinds every row, so the row rechecks the file on disk.
                                        EventBus.getDefault().post(new MessageEventCustom("FILE_DOWNLOAD_COMPLETE"));
                                    }

                                    @Override
                                    public void onFinished() {
                                        // A download that ends by an error or a cancel still reads
                                        // "start"; it becomes "continue" so the next tap fetches
                                        // it again instead of cancelling.
                                        if (YDSPreferencesHelper.getString(keyName, "").equals("start")) {
                                            YDSPreferencesHelper.putString(keyName, "continue");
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


        // Opens the file if it exists at the computed path. Otherwise it picks a message by
        // matching substrings of the status label that setItemDatas wrote, so changes to those
        // labels must be mirrored here. A label that matches none of them shows nothing.
        mDownLoadCenterAdapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // The position comes from the adapter and indexes the same list the rows were
                // bound from.
                FileListBean.FileListItemBean aObject = mDownloadFileList.get(position);
                String moduleName = WaterMarkDownloadHelper.getInstance().getModuleFlag(aObject.module);
                String keyName = moduleName + "-" + aObject.module_id;
                String aSavePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download/xutils/BenTeng/"+moduleName+File.separator+keyName + ExchangeKeyValueUtil.exchangeFileType(aObject.file_type);
                File aFile = new File(aSavePath);
                if (aFile.exists()) {
                    DownloadCenterUtil.getInstance().openFile(MyDownloadActivity.this,aSavePath,aObject);
                } else {
                    String showStr = ((TextView) view.findViewById(R.id.tv_myDownloadItem_fileStatus)).getText().toString();
                    if (showStr.contains("删除")) {
                        YDSToastHelper.getInstance().showLongToast("该文件已删除");
                    }else if(showStr.contains("水印")){
                        YDSToastHelper.getInstance().showLongToast("添加水印中不可预览");
                    }else if(showStr.contains("下载中")||showStr.contains("暂停")){
                        YDSToastHelper.getInstance().showLongToast("下载中不可预览");
                    }
                }
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {
            }
        });
        mDownLoadCenterAdapter.setHasStableIds(true);
        list_myDownload.setAdapter(mDownLoadCenterAdapter);
    }

    /**
     * Requests page `page` of 15 records for fileType. Both callbacks stop the refresh and
     * load-more indicators and re-enable the tab bar that onTabSelect disabled.
     */
    private void loadDownloadList() {
        RetrofitHelper.getInstance().retrofitService(KnowledgeApiService.class).getMyDownloadList(this.fileType, this.page, 15).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The response is parsed before the null checks that follow, using the helper's
                // own handling of the raw response.
                FileListBean aListBean = RetrofitHelper.getInstance().initJavaBean(response, FileListBean.class);
                refresh_myDownload.finishRefresh();
                refresh_myDownload.finishLoadMore();
                tablayout_my_download.setEnabled(true);
                // A missing body shows the empty view and leaves the list unchanged, even when a
                // later page was requested.
                if (response == null || response.body() == null) {
                    emptyView_myDownload.showEmpty();
                    return;
                }
                // Page 1 replaces the list; later pages append. The page-1 check happens here, so
                // a load-more that returns after a refresh appends to the new list.
                if (page == 1) {
                    mDownloadFileList.clear();
                }
                List<FileListBean.FileListItemBean> aObjects = aListBean.data;
                // When data is null nothing is added, but the adapter and empty view still update.
                if (aObjects != null) {
                    mDownloadFileList.addAll(aObjects);
                }
                mDownLoadCenterAdapter.notifyDataSetChanged();
                // The empty view appears only when page 1 has no items. An empty later page keeps
                // the existing rows visible.
                if (page == 1 && mDownloadFileList.isEmpty()) {
                    emptyView_myDownload.showEmpty();
                } else {
                    emptyView_myDownload.hide();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                refresh_myDownload.finishRefresh();
                refresh_myDownload.finishLoadMore();
                tablayout_my_download.setEnabled(true);
                // Undoes the increment from onLoadMore; page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Deletes the server record and the local copy. The guard flag is cleared first, and both
     * callbacks reset it. The row is removed from the list only by the page-1 reload that follows
     * a response.
     */
    final void delFileRecord(FileListBean.FileListItemBean itemBean, int position) {
        isFileDeleteFinish = false;
        RetrofitHelper.getInstance().retrofitService(KnowledgeApiService.class).delDownloadRecord(itemBean.id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit calls onResponse for any HTTP status, so this local cleanup runs
                // whenever the server answers at all.
                String moduleName = WaterMarkDownloadHelper.getInstance().getModuleFlag(itemBean.module);
                String keyName = moduleName + "-" + itemBean.module_id;
                String aSavePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download/xutils/BenTeng/"+moduleName+File.separator+keyName + ExchangeKeyValueUtil.exchangeFileType(itemBean.file_type);
                File aFile = new File(aSavePath);
                if (aFile.exists()) {
                    aFile.delete();
                }
                // The file, the watermark entry and the flag are cleared together, so the record
                // cannot show an in-progress or downloaded state for a file that was removed.
                DbManagers.getInstance().delWaterMarkEntity(itemBean.module_id);
                YDSPreferencesHelper.putString(keyName, "");
                isFileDeleteFinish = true;
                // The reload restarts at page 1, so the list and the empty view reflect the
                // removal; any later pages have to be loaded again.
                page = 1;
                loadDownloadList();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Nothing local is touched on failure; only the guard is reset so the user can try
                // again.
                isFileDeleteFinish = true;
            }
        });
    }

    /**
     * Bound to the back icon in the title bar; it closes this screen.
     */
    @Event({R.id.iv_common_left})
    private void clickButton(View v) {
        switch (v.getId()) {
            case R.id.iv_common_left:
                finish();
                break;
        }
    }

    /**
     * Builds one tab per label. Selecting a tab sets fileType from its index, disables the bar
     * until a load callback enables it again, and restarts at page 1.
     */
    private void initViewPager() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            mTabEntities.add(new TabEntity(tabs[i], 0, 0));
        }
        tablayout_my_download.setTabData(mTabEntities);
        tablayout_my_download.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Index i gives the string form of i for 1 to 8. Index 0 and any other index give
                // an empty string, which means no filter.
                switch (position) {
                    case 0:
                        fileType = "";
                        break;
                    case 1:
                        fileType = "1";
                        break;
                    case 2:
                        fileType = "2";
                        break;
                    case 3:
                        fileType = "3";
                        break;
                    case 4:
                        fileType = "4";
                        break;
                    case 5:
                        fileType = "5";
                        break;
                    case 6:
                        fileType = "6";
                        break;
                    case 7:
                        fileType = "7";
                        break;
                    case 8:
                        fileType = "8";
                        break;
                    default:
                        fileType = "";
                        break;
                }
                // Disabled here and re-enabled in both callbacks of loadDownloadList.
                tablayout_my_download.setEnabled(false);
                page = 1;
                loadDownloadList();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes loadDownloadList clear the list before adding the new records.
        page = 1;
        loadDownloadList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // page is advanced before the request and rolled back if the request fails, so the next
        // try asks for the same page.
        page++;
        loadDownloadList();
    }

    /**
     * Runs on the main thread because it touches the adapter. Each handled message rebinds every
     * row, so each status is recomputed from disk and from the preference flags. Other message
     * flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void waterMarkComplete(MessageEventCustom messageEventCustom) {
        switch (messageEventCustom.messageFlag) {
            case "PDF_WATER_MARK_COMPLETE":
                int customId = messageEventCustom.bundle.getInt("FILE_ID", 0);
                mDownLoadCenterAdapter.notifyDataSetChanged();
                break;
            case "FILE_DOWNLOAD_COMPLETE":
                mDownLoadCenterAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering to, and holding, the destroyed activity; the
        // check avoids unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
