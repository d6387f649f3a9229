/*
 * Runs a search screen over download-center files, with label and file-type filter tabs, a history
 * of past searches and a paged result list. A query starts from the keyboard search key, a history
 * tag, a confirmed filter popup or a pull to refresh or load more; each one goes through
 * loadFileData, which fills mSearchFileList for the list adapter. The shared state is pageNum,
 * labels, filetype and searchContent, and all search requests read it. Each result row keeps its
 * download state in preferences under a "module flag-id" key. extracted moves that state through
 * its values, and EventBus completion events redraw the rows.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dc.spannablehelper.ChangeItem;
import com.dc.spannablehelper.SpannableHelper;
import com.github.barteksc.pdfviewer.util.Util;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewMediaFileActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.utils.ExchangeKeyValueUtil;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.brivenor.utils.network.YDSNetworkHelper;
import com.brivenor.views.QMUIDialogHelper;
import com.brivenor.views.adapter.YDSRecyclerViewOAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_knowledge_search)
public class DownloadCenterSearchActivity
        extends BaseActivity
        implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    @ViewInject(R.id.refresh_knowledgeSearch_content)
    SmartRefreshLayout refresh_knowledgeSearch_content;

    @ViewInject(R.id.et_knowledge_search)
    EditText et_knowledge_search;

    @ViewInject(R.id.group_searchFile_history)
    Group group_searchFile_history;

    @ViewInject(R.id.group_searchFile_label)
    Group group_searchFile_label;

    @ViewInject(R.id.list_knowledgeSearch_filterTab)
    RecyclerView list_knowledgeSearch_filterTab;

    @ViewInject(R.id.list_knowledgeSearch_content)
    RecyclerView list_knowledgeSearch_content;

    @ViewInject(R.id.tagLayout_knowledgeSearch_history)
    TagFlowLayout tagLayout_knowledgeSearch_history;

    /**
     * This is the result page sent with each search request. It is reset to 1 for a new query,
     * raised by load more and lowered again when a load-more request fails.
     */
    private int pageNum = 1;
    /**
     * Holds label selections as a JSON object string that maps a filter tab id to an array of
     * chosen labels, for example {"5":["a","b"]}. It is sent as is with each search. Empty means
     * no label filter.
     */
    private String labels = "";
    /**
     * Comma-separated file type selection from the "0" tab, for example "1,3". Empty means no
     * type filter.
     */
    private String filetype = "";

    /**
     * This list arrives from the server history call and stays null until that call succeeds. Tag
     * clicks index into it, and clearing history empties this same object so the tag adapter can
     * redraw from it.
     */
    private List<SearchHistoryBean.SearchHistoryItemBean> searchHistoryList;
    /**
     * Set from the edit text only when a request is sent. Rows highlight this query, not text
     * typed after the last search.
     */
    String searchContent = "";

    private FileLoadingDialog fileLoadingDialog;

    /**
     * Registers for EventBus first, then builds the views, the result list and the history.
     * initRecyclerView must run before any search, because loadFileData writes to its adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second registration from throwing if the object is already registered.
        if (!EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }
        // The filter-tab group stays hidden until the first search response arrives. The history
        // group shows until then.
        group_searchFile_label.setVisibility(View.GONE);
        initView();
        initRecyclerView();
        loadSearchHistoryData();
    }

    /**
     * Wires the filter tabs, the history tags and the keyboard search action. It also opens the
     * keyboard on the search box.
     */
    private void initView() {
        // The post delays focus and showSoftInput until the view is attached. Before that the
        // keyboard request can be ignored.
        et_knowledge_search.post(new Runnable() {
            @Override
            public void run() {
                et_knowledge_search.setFocusable(true);
                et_knowledge_search.setFocusableInTouchMode(true);
                et_knowledge_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.showSoftInput(et_knowledge_search, 0);
            }
        });
        // The caller passes the filter tabs as a JSON array string under "labelJsonStr". Each item
        // gives an id, a title and its selectable labels.
        String jsonStr = getIntent().getStringExtra("labelJsonStr");
        List<LabelFilterBean.LabelFilterItemBean> labelFilterData = JSON.parseArray(jsonStr, LabelFilterBean.LabelFilterItemBean.class);
        LabelFilterListAdapter labelFilterListAdapter = new LabelFilterListAdapter(labelFilterData);
        // Tapping a tab marks it selected and opens a popup below the tab row. The popup is
        // preloaded with the tab's current selection, and on dismiss any confirmed choice is
        // stored back.
        labelFilterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                labelFilterListAdapter.selectPosition = position;
                labelFilterListAdapter.notifyDataSetChanged();
                LabelFilterBean.LabelFilterItemBean labelData = labelFilterData.get(position);
                JSONArray selectFileType;
                // the "0" tab filters by file type rather than by label
                if (labelData.id.equals("0")) {
                    selectFileType = new JSONArray();
                    // Rebuilds the current file-type choice from the comma-separated filetype.
                    // "1,3" becomes ["1","3"], and empty pieces such as the middle of "1,,3" are
                    // skipped.
                    if (!TextUtils.isEmpty(filetype)) {
                        String[] fileTypeArray = filetype.split(",");
                        for (int i = 0; i < fileTypeArray.length; i++) {
                            if (TextUtils.isEmpty(fileTypeArray[i]))
                                continue;
                            selectFileType.add(fileTypeArray[i]);
                        }
                    }
                } else
                    selectFileType = getSelectLabelArray(labelData.id);
                // Each tap creates a new popup that gets a copy of the selection, the tab title
                // and that tab's label options.
                LabelFilterPop labelFilterPop = new LabelFilterPop(DownloadCenterSearchActivity.this, selectFileType, labelData.title, labelData.labels);
                labelFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Resetting selectPosition to -100 and redrawing clears the tab highlight
                        // whether or not the user confirmed.
                        labelFilterListAdapter.selectPosition = -100;
                        labelFilterListAdapter.notifyDataSetChanged();
                        // Without a confirm, the popup's selection is dropped and no search is
                        // made.
                        if (labelFilterPop.hasConfirm) {
                            if (labelData.id.equals("0")) {
                                filetype = "";
                                // Joins the chosen types with a leading comma, then replaceFirst
                                // drops the first comma. ["1","3"] gives ",1,3" and then "1,3". An
                                // empty choice gives "", which clears the filter.
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < labelFilterPop.selectLabelArray.size(); i++) {
                                    stringBuilder.append(",");
                                    stringBuilder.append(labelFilterPop.selectLabelArray.getString(i));
                                }
                                filetype = stringBuilder.toString().replaceFirst(",", "");
                            } else {
                                // Any other tab stores its labels under its own id inside the
                                // labels JSON. Selections from other tabs are kept.
                                updateSelectLabelData(labelFilterPop.selectLabelArray, labelData.id);
                            }
                            // autoRefresh runs onRefresh, which resets pageNum to 1 and searches
                            // with the new filters.
                            refresh_knowledgeSearch_content.autoRefresh();
                        }
                    }
                });
                labelFilterPop.showAsDropDown(list_knowledgeSearch_filterTab);
            }
        });
        list_knowledgeSearch_filterTab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Adds left spacing to each tab: 8dp before the first tab and 19dp before every other tab.
        list_knowledgeSearch_filterTab.addItemDecoration(new RecyclerView.ItemDecoration() {
            private int firstMargin = Util.getDP(DownloadCenterSearchActivity.this, 8);
            private int otherMargin = Util.getDP(DownloadCenterSearchActivity.this, 19);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = list_knowledgeSearch_filterTab.getChildAdapterPosition(view);
                if (pos == RecyclerView.NO_POSITION) {
                    super.getItemOffsets(outRect, view, parent, state);
                }
                if (pos == 0)
                    outRect.left = firstMargin;
                else
                    outRect.left = otherMargin;
            }
        });

        list_knowledgeSearch_filterTab.setAdapter(labelFilterListAdapter);
        refresh_knowledgeSearch_content.setOnRefreshLoadMoreListener(this);
        // A history tap puts that entry in the search box with the cursor at its end, then
        // searches at once.
        tagLayout_knowledgeSearch_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                et_knowledge_search.setText(searchHistoryList.get(position).search);
                et_knowledge_search.setSelection(searchHistoryList.get(position).search.length());
                // A history tap starts the new search at page 1.
                pageNum = 1;
                loadFileData();
                return true;
            }
        });
        // Only the keyboard's search action is handled. Returning false for other actions leaves
        // them to the default handling.
        et_knowledge_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // When the refresh layout is visible, autoRefresh shows the refresh header and
                    // reloads page 1 through onRefresh. Otherwise page 1 is loaded directly.
                    if (refresh_knowledgeSearch_content.getVisibility() == View.VISIBLE)
                        refresh_knowledgeSearch_content.autoRefresh();
                    else {
                        pageNum = 1;
                        loadFileData();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds the result list adapter over mSearchFileList. It binds folder rows and file rows
     * differently and attaches the download and share controls to file rows.
     */
    private void initRecyclerView() {
        list_knowledgeSearch_content.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the mSearchFileList object itself. loadFileData changes that list
        // in place and then notifies the adapter, so the list must never be replaced with a new
        // one.
        mCloudFileDownLoadAdapter =
                new YDSRecyclerViewOAdapter<FileListBean.FileListItemBean>(
                        this,
                        R.layout.adapter_internal_train_cloud_disk_search_item,
                        mSearchFileList);
        // Runs for each bound row. Values captured here, such as position, path and fileExist,
        // belong to this binding and stay in the click handlers until the row is bound again.
        mCloudFileDownLoadAdapter.setItemDatasListener((holder, item, position) -> {
            ConstraintLayout lay_constraintLayout = holder.getView(R.id.mConstraintLayoutFile);
            ImageView iv_type = holder.getView(R.id.ivITSCloudDiskSearchItemType);
            ImageView iv_download = holder.getView(R.id.ivITSCloudDiskSearchItemDownload);
            ImageView iv_share = holder.getView(R.id.ivITSCloudDiskSearchItemShare);
            TextView tv_title = holder.getView(R.id.tvITSCloudDiskSearchItemTitle);
            TextView tv_time = holder.getView(R.id.tvITSCloudDiskSearchItemTime);
            TextView tv_name = holder.getView(R.id.tvITSCloudDiskSearchItemName);
            TextView tv_browseNum = holder.getView(R.id.tvITSCloudDiskSearchItemBrowseNum);
            TextView tv_downloadNum = holder.getView(R.id.tvITSCloudDiskSearchItemDownloadNum);

            LinearLayout lay_linearLayout = holder.getView(R.id.mLinearLayoutFolder);
            DisableTextView tv_folderName = holder.getView(R.id.tv_knowledgeItem_folderName);
            // A type of 1 is a folder: only its name row shows. Every other type shows the file
            // card with its details.
            if (item.type == 1) {
                lay_linearLayout.setVisibility(View.VISIBLE);
                lay_constraintLayout.setVisibility(View.GONE);
                // Colors each part of the title that matches the current searchContent.
                SpannableHelper.INSTANCE.with(tv_folderName, item.title)
                        .addChangeItem(
                                new ChangeItem(
                                        searchContent,
                                        ChangeItem.Type.COLOR,
                                        Color.parseColor(
                                                "#00A2FF"),
                                        false,
                                        true))
                        .build();
            } else {
                lay_linearLayout.setVisibility(View.GONE);
                lay_constraintLayout.setVisibility(View.VISIBLE);
                SpannableHelper.INSTANCE.with(tv_title, item.title)
                        .addChangeItem(
                                new ChangeItem(
                                        searchContent,
                                        ChangeItem.Type.COLOR,
                                        Color.parseColor(
                                                "#00A2FF"),
                                        false,
                                        true))
                        .build();
            }
            // updated_at is multiplied by 1000 to turn seconds into the milliseconds Date expects.
            // For example, 86400 becomes 86,400,000 ms, one day after the epoch.
            Date time = new Date(item.updated_at * 1000L);
            tv_time.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(time));
            tv_name.setText(item.created_user);
            tv_browseNum.setText(item.pv);
            tv_downloadNum.setText(item.download_count);
            // Each file_type code from 1 to 8 picks its icon. Any other code leaves imageRes at 0.
            int imageRes = 0;
            switch (item.file_type) {
                case 1:
                    imageRes = R.mipmap.ic_knowledge_file_doc;
                    break;
                case 2:
                    imageRes = R.mipmap.ic_knowledge_file_xsl;
                    break;
                case 3:
                    imageRes = R.mipmap.ic_knowledge_file_pdf;
                    break;
                case 4:
                    imageRes = R.mipmap.ic_knowledge_file_ppt;
                    break;
                case 5:
                    imageRes = R.mipmap.ic_knowledge_file_image;
                    break;
                case 6:
                    imageRes = R.mipmap.ic_knowledge_file_video;
                    break;
                case 7:
                    imageRes = R.mipmap.ic_knowledge_file_audio;
                    break;
                case 8:
                    imageRes = R.mipmap.ic_knowledge_file_unknown;
                    break;
            }
            iv_type.setImageResource(imageRes);
            // Sharing passes the item's module, module id, title and file type to the shared
            // download-center helper.
            iv_share.setOnClickListener(v -> {
                DownloadCenterUtil.getInstance()
                        .showShareDialog(DownloadCenterSearchActivity.this, item.module, item.module_id, item.title, item.file_type);
            });
            // The download key joins the module flag and the item id with a dash, so module flag M
            // and id 42 give "M-42". The same key names the file on disk and holds the download
            // state in preferences.
            String downloadFlag = WaterMarkDownloadHelper.getInstance()
                    .getModuleFlag(item.module) + "-" + item.id;
            // The local path is the key plus the extension for the file type, inside a fixed
            // Download/xutils/BenTeng/Knowledge folder on external storage.
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/Download/xutils/BenTeng/Knowledge/" + downloadFlag + ExchangeKeyValueUtil
                            .exchangeFileType(item.file_type);
            // A file already on disk always shows the finished icon, whatever state is stored for
            // it.
            boolean fileExist = new File(path).exists();
            if (fileExist) {
                iv_download.setImageResource(R.mipmap.ico_download2);
            } else {
                // With no file on disk the stored state picks the icon. No state shows the start
                // icon, "start" or "watermark" shows pause, "continue" shows the resume icon, and
                // any other value shows the start icon.
                String downloadStatus = YDSPreferencesHelper.getString(downloadFlag, "");
                if (TextUtils.isEmpty(downloadStatus))
                    iv_download.setImageResource(R.mipmap.ico_download1);
                else if (downloadStatus.equals("start") || downloadStatus.equals("watermark"))
                    iv_download.setImageResource(R.mipmap.icon_download_pause);
                else if (downloadStatus.equals("continue"))
                    iv_download.setImageResource(R.mipmap.icon_download_download);
                else if (downloadStatus.equals("finish") && fileExist)
                    iv_download.setImageResource(R.mipmap.ico_download2);
                else
                    iv_download.setImageResource(R.mipmap.ico_download1);
            }
            // The click checks the fileExist value from the last binding. Downloads only run when
            // is_download is 1, and a file already on disk only gets a toast.
            iv_download.setOnClickListener(v -> {
                if (item.is_download == 1) {
                    if (fileExist) {
                        Toast.makeText(x.app(), "文件已下载", Toast.LENGTH_LONG)
                                .show();
                    } else {
                        // On Wi-Fi the toggle runs at once. On any other network a confirm dialog
                        // asks first, and cancel does nothing.
                        if (YDSNetworkHelper.isWifiConnected()) {
                            extracted(item, downloadFlag, position, path);
                        } else {
                            // The dialog is shown on the activity at the top of the stack.
                            QMUIDialogHelper.showMessageDialog((FragmentActivity) YDSActivityStackHelper.getInstance()
                                    .topActivity(), new QMUIDialogHelper.OnDialogClickCallBack() {
                                @Override
                                public void onConfirm() {
                                    extracted(item, downloadFlag, position, path);
                                }

                                @Override
                                public void onCancel() {
                                }
                            }, "", "未在wifi环境下，会消耗手机流量，是否确认下载？");
                        }
                    }
                } else {
                    Toast.makeText(x.app(), "当前文件不可下载", Toast.LENGTH_LONG)
                            .show();
                }
            });
        });
        // Tapping a folder row returns its id and title to the caller with result code 1000 and
        // closes the search. Tapping a file row opens a preview through the shared helper.
        mCloudFileDownLoadAdapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                FileListBean.FileListItemBean itemData = mSearchFileList.get(position);
                if (itemData.type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("folderId", String.valueOf(itemData.id));
                    intent.putExtra("folderName", String.valueOf(itemData.title));
                    setResult(1000, intent);
                    finish();
                } else
                    DownloadCenterUtil.getInstance()
                            .previewFile(DownloadCenterSearchActivity.this, itemData);
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        // Stable ids let the RecyclerView keep row identity across notifyDataSetChanged.
        mCloudFileDownLoadAdapter.setHasStableIds(true);
        list_knowledgeSearch_content.setAdapter(mCloudFileDownLoadAdapter);
    }

    private List<FileListBean.FileListItemBean> mSearchFileList = new ArrayList<>();
    YDSRecyclerViewOAdapter<FileListBean.FileListItemBean> mCloudFileDownLoadAdapter;

    /**
     * Sends one search for the current page with the current labels, file types and query text. It
     * appends the results, or replaces them for page 1, and ends both the refresh and load-more
     * indicators however the request ends.
     */
    private void loadFileData() {
        // Hides the keyboard for every search, whichever way it was started.
        closeKeyBoard();
        searchContent = et_knowledge_search.getText()
                .toString();
        // Each call sends a new request. Responses are applied in the order they arrive, using the
        // pageNum value read at that time.
        RetrofitHelper.getInstance()
                .retrofitService(KnowledgeApiService.class)
                .searchKnowledgeFile(labels, filetype, 1, pageNum, 15, searchContent)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response != null && response.body() != null) {
                            // Page 1 replaces the list. Any later page is appended to the rows
                            // already shown.
                            if (pageNum == 1)
                                mSearchFileList.clear();
                            FileListBean fileListBean = RetrofitHelper.getInstance()
                                    .initJavaBean(response, FileListBean.class);
                            // A successful response hides the clear-history button and the history
                            // group and shows the filter tabs.
                            findViewById(R.id.tv_knowledgeSearch_clearHistory).setVisibility(View.GONE);
                            group_searchFile_history.setVisibility(View.GONE);
                            group_searchFile_label.setVisibility(View.VISIBLE);
                            // When data is null nothing is added, but the list still updates.
                            if (fileListBean.data != null)
                                mSearchFileList.addAll(fileListBean.data);
                            mCloudFileDownLoadAdapter.notifyDataSetChanged();
                        } else if (pageNum > 1)
                            pageNum -= 1;
                        // Both indicators are ended, because this method serves both refresh and
                        // load more.
                        refresh_knowledgeSearch_content.finishRefresh();
                        refresh_knowledgeSearch_content.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Rolls back the page that onLoadMore advanced. When loading page 3 fails,
                        // pageNum returns to 2 so the next load more asks for page 3 again. Page 1
                        // is never lowered.
                        if (pageNum > 1)
                            pageNum -= 1;
                        refresh_knowledgeSearch_content.finishRefresh();
                        refresh_knowledgeSearch_content.finishLoadMore();
                    }
                });
    }

    /**
     * Fetches the preview details for one file and opens a viewer chosen by the returned
     * file_type.
     */
    private void previewFile(FileListBean.FileListItemBean itemBean) {
        RetrofitHelper.getInstance()
                .retrofitService(KnowledgeApiService.class)
                .getFilePreview(itemBean.id + "")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            // The title, URL and type are read from the response's "data" object.
                            // A missing field or body that can't be parsed ends in the
                            // JSONException catch, and no viewer opens.
                            JSONObject dataJson = new JSONObject(response.body())
                                    .getJSONObject("data");
                            String title = dataJson.getString("title");
                            String file_url = dataJson.getString("file_url");
                            int file_type = dataJson.getInt("file_type");
                            Bundle bundle = new Bundle();
                            // Types 1 to 4 and 8 open the text viewer, 5 opens the image pager,
                            // and 6 or 7 opens the media player. Any other type opens nothing.
                            switch (file_type) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 8:
                                    bundle.putString("TEXT_TITLE", title);
                                    bundle.putString("TEXT_URL", file_url);
                                    bundle.putBoolean("TEXT_DIRECT_OPEN", false);
                                    YDSActivityIntentHelper.startActivityWithBundle(DownloadCenterSearchActivity.this, PreviewTextFileActivity.class, bundle);
                                    break;
                                case 5:
                                    // The image pager gets a one-element URL array and starts at
                                    // index 0.
                                    String[] imageUrlList = new String[]{file_url};
                                    Intent intent = new Intent(DownloadCenterSearchActivity.this, BigImagePagerActivity.class);
                                    intent.putExtra("image_urls", imageUrlList);
                                    intent.putExtra("image_index", 0);
                                    startActivity(intent);
                                    break;
                                case 6:
                                case 7:
                                    bundle.putString("MEDIA_URL", file_url);
                                    YDSActivityIntentHelper.startActivityWithBundle(DownloadCenterSearchActivity.this, PreviewMediaFileActivity.class, bundle);
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * Returns the stored label array for a tab id from the labels JSON. An empty string, a null
     * parse or a missing id each give a new empty array, so the popup always receives a non-null
     * selection.
     */
    private JSONArray getSelectLabelArray(String id) {
        if (TextUtils.isEmpty(labels))
            return new JSONArray();
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(labels);
        if (jsonObject == null)
            return new JSONArray();
        JSONArray labelArray = jsonObject.getJSONArray(id);
        if (labelArray == null)
            return new JSONArray();
        return labelArray;
    }

    /**
     * Hides the soft keyboard through the search box's window token. If there is no input service,
     * nothing happens.
     */
    private void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(et_knowledge_search.getWindowToken(), 0);
    }

    /**
     * Parses labels, or starts an empty object when there is none, then puts the tab's array under
     * its id and writes the object back as a string. A new selection for an id replaces the old
     * one.
     */
    private void updateSelectLabelData(JSONArray labelArray, String id) {
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(labels);
        if (jsonObject == null)
            jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put(id, labelArray);
        labels = jsonObject.toJSONString();
    }

    /**
     * xUtils sends clicks from both views named here to this method, and the view id picks the
     * action.
     */
    @Event({R.id.tv_knowledgeSearch_cancel, R.id.tv_knowledgeSearch_clearHistory})
    private void btnClick(View btn) {
        switch (btn.getId()) {
            case R.id.tv_knowledgeSearch_cancel:
                closeKeyBoard();
                finish();
                break;
            case R.id.tv_knowledgeSearch_clearHistory:

                clearSearchHistoryData();
                break;
        }
    }

    /**
     * Loads the saved search terms once at start and turns each one into a tag with 12dp side
     * padding, 12dp top and right margins and a height of 25dp. A failed request leaves
     * searchHistoryList null and no tag adapter set.
     */
    private void loadSearchHistoryData() {
        RetrofitHelper.getInstance()
                .retrofitService(KnowledgeApiService.class)
                .getSearchHistory()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response != null && response.body() != null) {
                            SearchHistoryBean historyBean = RetrofitHelper.getInstance()
                                    .initJavaBean(response, SearchHistoryBean.class);
                            // An answer that can't be read is left like a failed load. An empty or
                            // null history hides the clear button. The adapter is still set with
                            // that list.
                            if (historyBean == null) return;
                            searchHistoryList = historyBean.data;
                            if (searchHistoryList == null || searchHistoryList.size() == 0)
                                findViewById(R.id.tv_knowledgeSearch_clearHistory).setVisibility(View.GONE);
                            // The adapter holds the same list object that is kept in
                            // searchHistoryList, so clearing that list and calling
                            // notifyDataChanged empties the tags.
                            tagLayout_knowledgeSearch_history.setAdapter(new TagAdapter<SearchHistoryBean.SearchHistoryItemBean>(searchHistoryList) {
                                private int padding = Util.getDP(DownloadCenterSearchActivity.this, 12);

                                @Override
                                public View getView(FlowLayout parent, int position, SearchHistoryBean.SearchHistoryItemBean itemBean) {
                                    TextView tv = new TextView(DownloadCenterSearchActivity.this);
                                    tv.setGravity(Gravity.CENTER);
                                    tv.setPadding(padding, 0, padding, 0);
                                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Util.getDP(DownloadCenterSearchActivity.this, 25));
                                    layoutParams.topMargin = padding;
                                    layoutParams.rightMargin = padding;
                                    tv.setLayoutParams(layoutParams);
                                    tv.setBackgroundResource(R.drawable.bg_tag_knowledge_search_history);
                                    tv.setTextColor(ContextCompat.getColor(DownloadCenterSearchActivity.this, R.color.gray_BABEC9));
                                    tv.setText(itemBean.search);
                                    return tv;
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * Asks the server to clear history, then empties the local tags when any response comes back.
     * A failed request leaves the tags as they are.
     */
    private void clearSearchHistoryData() {
        RetrofitHelper.getInstance()
                .retrofitService(KnowledgeApiService.class)
                .clearSearchHistory()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The local list is cleared on any response, whether or not the server
                        // reports success. The tag adapter then redraws from the same list object;
                        // there is none when the history failed to load.
                        if (searchHistoryList != null)
                            searchHistoryList.clear();
                        if (tagLayout_knowledgeSearch_history.getAdapter() != null)
                            tagLayout_knowledgeSearch_history.getAdapter()
                                    .notifyDataChanged();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * A pull to refresh always restarts from page 1, so loadFileData replaces the list instead of
     * appending.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadFileData();
    }

    /**
     * Load more asks for the next page and appends it to the rows already loaded.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back if the request fails.
        pageNum++;
        loadFileData();
    }

    /**
     * Unregisters from EventBus so events stop reaching this screen once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault()
                .isRegistered(this))
            EventBus.getDefault()
                    .unregister(this);
    }

    /**
     * Watermark or download completion events redraw every row on the main thread. Each row then
     * reads the file on disk and its stored state again and shows the matching icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void waterMarkComplete(MessageEventCustom eventBus) {
        switch (eventBus.messageFlag) {
            case "PDF_WATER_MARK_COMPLETE":
                int fileID = eventBus.bundle.getInt("FILE_ID", 0);
                mCloudFileDownLoadAdapter.notifyDataSetChanged();
                break;
            case "FILE_DOWNLOAD_COMPLETE":
                mCloudFileDownLoadAdapter.notifyDataSetChanged();
                break;
        }
    }

    // Toggles the download: pauses a running download or watermark job, otherwise starts it
    private void extracted(FileListBean.FileListItemBean item, String downloadFlag, int position, String path) {
        // Asks the watermark helper for the download URL and then acts on the item's stored state.
        // A "start" state cancels the running request, and a "watermark" state drops the pending
        // watermark record; both become "continue". Any other state starts a download when a URL
        // came back and stores "watermark" when it did not.
        WaterMarkDownloadHelper.getInstance()
                .queryDownloadFileUrl("" + item.id, item.module, new WaterMarkDownloadHelper.OnDownloadCallBack() {
                    @Override
                    public void onDownload(String fileUrl) {
                        // The state is read again inside the callback, not taken from the binding,
                        // so taps that happen quickly act on the latest value.
                        String downloadStatus = YDSPreferencesHelper.getString(downloadFlag, "");
                        // Cancelling by URL stops the running xUtils request. The "continue" state
                        // then makes the next tap download again.
                        if (downloadStatus.equals("start")) {
                            YDSXutilsFileHelper.getInstance()
                                    .requestCancelByUrl(fileUrl);
                            YDSPreferencesHelper.putString(downloadFlag, "continue");
                            mCloudFileDownLoadAdapter.notifyItemChanged(position);
                        } else if (downloadStatus.equals("watermark")) {
                            // The pending watermark record is deleted by module_id, not by item
                            // id.
                            DbManagers.getInstance()
                                    .delWaterMarkEntity(item.module_id);
                            YDSPreferencesHelper.putString(downloadFlag, "continue");
                            mCloudFileDownLoadAdapter.notifyItemChanged(position);
                        } else {
                            // An empty URL means no direct download, so the item is marked
                            // "watermark" and shows the pause icon until a completion event or
                            // another tap changes it.
                            if (!TextUtils.isEmpty(fileUrl)) {
                                // Downloads to the same path the row checks for on disk, so a file
                                // that arrives here shows as downloaded the next time the row is
                                // bound.
                                YDSXutilsFileHelper.getInstance()
                                        .downloadFile(fileUrl, path, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                                            // "start" is stored as soon as the transfer begins, so
                                            // the row shows pause and the next tap cancels.
                                            @Override
                                            public void onStarted() {
                                                YDSPreferencesHelper.putString(downloadFlag, "start");
                                                mCloudFileDownLoadAdapter.notifyItemChanged(position);
                                            }

                                            @Override
                                            public void onSuccess(String result) {
                                                // A success is marked "finish" and then announced as
                                                // FILE_DOWNLOAD_COMPLETE. This screen and any other
                                                // subscriber then redraw their rows.
                                                YDSPreferencesHelper.putString(downloadFlag, "finish");
                                                mCloudFileDownLoadAdapter.notifyItemChanged(position);
                                                EventBus.getDefault()
                                                        .post(new MessageEventCustom("FILE_DOWNLOAD_COMPLETE"));
                                            }

                                            @Override
                                            public void onFinished() {
                                                // A download that ends by an error or a cancel
                                                // still reads "start"; it becomes "continue" so the
                                                // next tap fetches it again instead of cancelling.
                                                if (YDSPreferencesHelper.getString(downloadFlag, "")
                                                        .equals("start")) {
                                                    YDSPreferencesHelper.putString(downloadFlag, "continue");
                                                    mCloudFileDownLoadAdapter.notifyItemChanged(position);
                                                }
                                            }
                                        });
                            } else {
                                // The row for this position is redrawn at once so it shows the
                                // pause icon for the "watermark" state.
                                YDSPreferencesHelper.putString(downloadFlag, "watermark");
                                mCloudFileDownLoadAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
    }

}
