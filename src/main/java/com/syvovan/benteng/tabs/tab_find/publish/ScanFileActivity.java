/*
 * Lets the user pick local images or videos from a fixed set of storage folders and hands the
 * chosen paths to PublishFileTencentActivity. scanType sets the extension filters and the
 * selection limit, then starts a ScanTask. The task's background step fills mScanFileList through
 * scanAllFile or scanFile. Both of those call matchFilter, which also records each matching file's
 * folder in mScanFolderMap for the folder picker. Checkbox state lives in two maps:
 * mSelectedFileMap holds the per-scan grid state, and mIntentFileMap holds the chosen set, which
 * survives rescans. Handler message 0 recounts the chosen set and restyles the next button. Camera
 * and recorder results skip the grid and go straight to the publish screen.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.customize.view.FunctionEasyDialog;
import com.brivenor.utils.YDSToastHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 扫描本地文件
 */
public class ScanFileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Decides the extension filters and maxSelectNum in scanType(), and the FILE_TYPE sent on
     * "next". The buttons in this file set it to "image" or "video".
     */
    private String scanType = "image";//扫描的文件类型
    /**
     * Set once in onCreate from the first FILE_LIST path: "video" when that path ends in mp4,
     * otherwise "image". It stays empty when nothing is passed in. onClick uses it to refuse
     * switching to the other media type.
     */
    private String intentType = "";
    /**
     * Read from the launch extras and passed unchanged to the publish screen on "next".
     */
    private String topics_id, topics_content;

    private RecyclerView mRecyclerView;
    private CommonEmptyAdapter mCommonEmptyAdapter;

    /**
     * The same list object backs the grid adapter and the preview pager. It is cleared in
     * onPreExecute, filled off the main thread by matchFilter, and sorted in onPostExecute.
     */
    private List<File> mScanFileList = new ArrayList<>();
    /**
     * Rebuilt from the chosen entries whenever handler message 0 runs or alreadySelectNum runs.
     */
    private List<File> mSelectFileList = new ArrayList<>();
    /**
     * Maps a folder key to its absolute path. "全部" always maps to rootPath. Other keys come from
     * matchFilter, and a key seen twice keeps the last path put. The map is cleared before each
     * scan except a scan started from the folder picker, so the picker keeps offering the same
     * folders.
     */
    private Map<String, String> mScanFolderMap = new HashMap<>();//扫描到的所有文件夹
    private String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();    //根目录路径
    /**
     * Extension suffixes compared with the end of each file name. matchFilter only acts when it
     * holds one or two entries.
     */
    private List<String> filters = new ArrayList<>();

    /**
     * Holds the checked state for every scanned path plus every chosen path. It is rebuilt on each
     * scan, and adapter binding reads it for each cell.
     */
    private Map<String, Boolean> mSelectedFileMap = new LinkedHashMap<>();//全部文件根据复选框状态的集合
    /**
     * The chosen set. Values are only ever put as true, and unticking removes the key. Its size is
     * what maxSelectNum limits. As a LinkedHashMap it keeps the order in which paths were picked,
     * and that order becomes the FILE_LIST order on "next".
     */
    private Map<String, Boolean> mIntentFileMap = new LinkedHashMap<>();//点击选中放入新集合中

    /**
     * True from a folder-picker confirm until the resulting scan finishes.
     */
    private Boolean isFolderSelect = false;
    /**
     * Paths passed in at launch. The camera result also appends to this list.
     */
    private List<String> mIntentFileList = new ArrayList<>();
    /**
     * Ensures the launch paths are marked chosen on the first finished scan only, so a user who
     * later unticks one does not see it come back after a rescan.
     */
    private boolean isIntentFileListMerged = false;

    /**
     * Per-scan limit: 9 for image, 1 for video.
     */
    private int maxSelectNum = 0;
    /**
     * Count of chosen files, shown on the next button and in the preview confirm label.
     */
    private int currentSelectNum = 0;
    /**
     * Index into mScanFileList of the file shown in the preview. Kept in step with the pager so
     * the preview checkbox acts on the visible page.
     */
    private int previewPosition = 0;

    private TextView tv_file_select_cancel;
    private TextView tv_file_select_folder;
    private TextView tv_file_select_next;
    private TextView bt_image, bt_video, bt_camera, bt_recorder;

    /**
     * Wires the buttons and builds the grid before reading extras, because onImageClick or
     * onVideoClick may start a scan right away and that scan notifies the adapter and restyles the
     * buttons. FILE_LIST is cast without a type check to a list of path strings.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_file);

        tv_file_select_cancel = findViewById(R.id.tv_file_select_cancel);
        tv_file_select_folder = findViewById(R.id.tv_file_select_folder);
        tv_file_select_next = findViewById(R.id.tv_file_select_next);
        bt_image = findViewById(R.id.bt_image);
        bt_video = findViewById(R.id.bt_video);
        bt_camera = findViewById(R.id.bt_camera);
        bt_recorder = findViewById(R.id.bt_recorder);

        tv_file_select_cancel.setOnClickListener(this);
        tv_file_select_folder.setOnClickListener(this);
        tv_file_select_next.setOnClickListener(this);
        bt_image.setOnClickListener(this);
        bt_video.setOnClickListener(this);
        bt_camera.setOnClickListener(this);
        bt_recorder.setOnClickListener(this);

        initRecyclerview();
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            List<String> fileList = (List<String>) bundleExtra.getSerializable("FILE_LIST");
            topics_id = bundleExtra.getString("TOPIC_ID");
            topics_content = bundleExtra.getString("TOPIC_CONTENT");
            if (fileList != null && !fileList.isEmpty()) {
                mIntentFileList.addAll(fileList);
                if (!mIntentFileList.isEmpty()) {
                    if (mIntentFileList.get(0).endsWith("mp4")) {
                        intentType = "video";
                        onVideoClick();
                    } else {
                        intentType = "image";
                        onImageClick();
                    }
                }
            }
        }
        // The default "image" scan runs only when no FILE_LIST is passed in. Otherwise onImageClick
        // or onVideoClick above starts the single scan of the matching type.
        if (mIntentFileList.isEmpty()) {
            scanType(rootPath);
        }
    }

    /**
     * Taps are dropped unless the grid is idle. The camera and recorder cases return their results
     * through onActivityResult; the other cases act at once.
     */
    @Override
    public void onClick(View view) {
        if (mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        switch (view.getId()) {

            case R.id.bt_image:
                onImageClick();
                break;

            case R.id.bt_video:
                // If the screen was launched with images, the video tab and the recorder are
                // refused. If it was launched with a video, only the camera is refused.
                if (intentType.equals("image")) {
                    ToastUtil.getInstance().showShortToast("请正确选择文件类型");
                    return;
                }
                onVideoClick();
                break;

            case R.id.bt_camera:
                if (intentType.equals("video")) {
                    ToastUtil.getInstance().showShortToast("请正确选择文件类型");
                    return;
                }
                // Opens the library's photo capture. The captured path comes back in
                // onActivityResult under REQUEST_CODE_CAMERA.
                ImageSelector.builder()
                        .onlyTakePhoto(true)
                        .start(this, REQUEST_CODE_CAMERA);
                break;

            case R.id.bt_recorder:
                if (intentType.equals("image")) {
                    ToastUtil.getInstance().showShortToast("请正确选择文件类型");
                    return;
                }
                // Records with the system camera at quality 1 (high). The duration limit in
                // seconds is the same VOD_TIME preference, default 15, that the grid uses to
                // reject long videos.
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, PreferencesUtil.getInt("VOD_TIME", 15));
                startActivityForResult(intent, REQUEST_CODE_VIDEO);
                break;

            case R.id.tv_file_select_cancel:
                finish();
                break;

            case R.id.tv_file_select_next:
                // Only true entries are copied, and since mIntentFileMap only stores true this is
                // every chosen path, kept in picking order. FILE_TYPE follows the current tab
                // (scanType), not the extensions of the chosen files.
                if (mIntentFileMap.isEmpty()) {
                    Toast.makeText(ScanFileActivity.this, "请选择需要上传的内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> selectedFileList = new ArrayList<>();
                Set<Map.Entry<String, Boolean>> entries = mIntentFileMap.entrySet();
                for (Map.Entry<String, Boolean> entry : entries) {
                    if (entry.getValue()) {
                        selectedFileList.add(entry.getKey());
                    }
                }
                Bundle bundle = new Bundle();
                switch (scanType) {
                    case "image":
                        bundle.putString("FILE_TYPE", "image");
                        break;
                    case "video":
                        bundle.putString("FILE_TYPE", "video");
                        break;
                }
                bundle.putSerializable("FILE_LIST", (Serializable) selectedFileList);
                bundle.putString("TOPIC_ID", topics_id);
                bundle.putString("TOPIC_CONTENT", topics_content);
                IntentUtil.startActivity(this, PublishFileTencentActivity.class, bundle);
                finish();
                break;

            case R.id.tv_file_select_folder:
                // "全部" always comes first. Each known key present in mScanFolderMap then gets a
                // label, and three of the keys get a display label different from the key itself.
                // Keys not in this list never appear in the picker. The order after the first item
                // follows HashMap iteration.
                List<String> mScanFolderList = new ArrayList<>();
                Set<Map.Entry<String, String>> folders = mScanFolderMap.entrySet();
                mScanFolderList.add("全部");
                for (Map.Entry<String, String> entry : folders) {
                    Log.i("Tracer", "entry.getKey() = " + entry.getKey());
                    if (entry.getKey().equals("WEIXIN")) {
                        mScanFolderList.add("微信");
                    } else if (entry.getKey().equals("WeiXin")) {
                        mScanFolderList.add("WeiXin");
                    } else if (entry.getKey().equals("weixin")) {
                        mScanFolderList.add("weixin");
                    } else if (entry.getKey().equals("CAMERA")) {
                        mScanFolderList.add("相机");
                    } else if (entry.getKey().equals("SCREENSHOTS")) {
                        mScanFolderList.add("截屏");
                    } else if (entry.getKey().equals("Download")) {
                        mScanFolderList.add("Download");
                    } else if (entry.getKey().equals("QQ")) {
                        mScanFolderList.add(entry.getKey());
                    }
                }
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes mScanFolderList. isFolderSelect is set before the scan
                        // so onPreExecute keeps the folder map. The button text is set before the
                        // scan because the background step reads it: any label other than "全部"
                        // makes it run the recursive scanFile from that folder's path.
                        String folder = mScanFolderList.get(options1);
                        isFolderSelect = true;
                        tv_file_select_folder.setText(folder);
                        if (folder.equals("微信")) {
                            scanType(mScanFolderMap.get("WEIXIN"));
                        } else if (folder.equals("WeiXin")) {
                            scanType(mScanFolderMap.get("WeiXin"));
                        } else if (folder.equals("weixin")) {
                            scanType(mScanFolderMap.get("weixin"));
                        } else if (folder.equals("相机")) {
                            scanType(mScanFolderMap.get("CAMERA"));
                        } else if (folder.equals("截屏")) {
                            scanType(mScanFolderMap.get("SCREENSHOTS"));
                        } else if (folder.equals("Download")) {
                            scanType(mScanFolderMap.get("Download"));
                        } else if (folder.equals("QQ")) {
                            scanType(mScanFolderMap.get("QQ"));
                        } else if (folder.equals("全部")) {
                            scanType(mScanFolderMap.get("全部"));
                        }
                    }
                })
                        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                            @Override
                            public void onOptionsSelectChanged(int options1, int options2, int options3) {

                            }
                        })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("")
                        .setSubCalSize(16)
                        .setTitleSize(18)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.RED)
                        .setCancelColor(Color.RED)
                        .setContentTextSize(18)
                        .setSelectOptions(0)
                        .setOutSideCancelable(false)
                        .isDialog(false)
                        .isRestoreItem(true)
                        .build();
                pickerView.setPicker(mScanFolderList);
                pickerView.show();
                break;
        }
    }

    /**
     * Resets the folder label to "全部" before scanning, so the background step runs scanAllFile
     * over the fixed folders, then restyles the two tabs. onImageClick below is the same with the
     * roles swapped.
     */
    private void onVideoClick() {
        scanType = "video";
        tv_file_select_folder.setText("全部");
        scanType(rootPath);
        bt_video.setTextColor(getResources().getColor(com.brivenor.customize.R.color.blue));
        bt_video.setBackgroundResource(R.drawable.rect_solid_pink_border_white_corner_20);
        bt_image.setTextColor(getResources().getColor(com.brivenor.views.R.color.gray_333333));
        bt_image.setBackgroundColor(getResources().getColor(com.brivenor.utils.R.color.white));
    }

    private void onImageClick() {
        scanType = "image";
        tv_file_select_folder.setText("全部");
        scanType(rootPath);
        bt_image.setTextColor(getResources().getColor(com.brivenor.customize.R.color.blue));
        bt_image.setBackgroundResource(R.drawable.rect_solid_pink_border_white_corner_20);
        bt_video.setTextColor(getResources().getColor(com.brivenor.views.R.color.gray_333333));
        bt_video.setBackgroundColor(getResources().getColor(com.brivenor.utils.R.color.white));
    }

    /**
     * 开始扫描，判断扫描的文件是视频的格式还是图片的格式
     *
     * @param path path
     */
    private void scanType(String path) {
        // Shows the loading dialog that onPostExecute dismisses. The filters are cleared and
        // refilled each time. For a scanType outside this switch the filters stay empty, so
        // matchFilter matches nothing and maxSelectNum keeps its previous value.
        showQMUIDialog(1, "数据加载中...");
        filters.clear();
        switch (scanType) {
            case "image":
                maxSelectNum = 9;
                filters.add(".png");
                filters.add(".jpg");
                break;
            case "video":
                maxSelectNum = 1;
                filters.add(".mp4");
                break;
            case "txt":
                maxSelectNum = 9;
                filters.add(".txt");
                break;
            case "doc":
                maxSelectNum = 9;
                filters.add(".doc");
                break;
            case "xls":
                maxSelectNum = 9;
                filters.add(".xls");
                break;
        }

        // A new task is created on every call. Only the newest one is kept in scanTask, which is
        // the task onDestroy checks.
        scanTask = new ScanTask();
        scanTask.execute(path);
    }

    private ScanTask scanTask;

    /**
     * 遍历全部的文件
     */
    class ScanTask extends AsyncTask<String, Integer, List<File>> {

        /**
         * Runs on the main thread before the background step. mIntentFileMap is not touched, so
         * the chosen set and the next button count (refreshed by message 0) survive the rescan.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mScanFileList.clear();
            if (!isFolderSelect) {
                mScanFolderMap.clear();
            }
            mSelectedFileMap.clear();
            mHandler.sendEmptyMessage(0);
        }

        /**
         * When the folder label reads "全部" the passed path is ignored and the fixed folder list is
         * scanned. The result is the shared mScanFileList itself, so the adapter already holds the
         * new contents.
         */
        @Override
        protected List<File> doInBackground(String... data) {
            File file = new File(data[0]);
            if (tv_file_select_folder.getText().toString().equals("全部")) {
                scanAllFile();
            } else {
                scanFile(file, filters);
            }
            return mScanFileList;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Clears isFolderSelect so the next type switch rebuilds the folder map from scratch.
         */
        @Override
        protected void onPostExecute(List<File> fileList) {
            super.onPostExecute(fileList);
            isFolderSelect = false;
            // Every scanned file starts unchecked. Paths passed in at launch (merged on the first
            // scan only), and paths chosen earlier, are then forced to true. The true entries also
            // cover chosen files that are not in this scan.
            for (File file : fileList) {
                mSelectedFileMap.put(file.getPath(), false);
            }
            if (!isIntentFileListMerged && mIntentFileList != null && !mIntentFileList.isEmpty()) {
                isIntentFileListMerged = true;
                for (String path : mIntentFileList) {
                    mSelectedFileMap.put(path, true);
                    mIntentFileMap.put(path, true);
                }
            }
            mSelectedFileMap.putAll(mIntentFileMap);
            mHandler.sendEmptyMessage(0);
            dismissQMUIDialog();
            // Sorting happens on the main thread just before the adapter is notified, so the grid
            // redraws in the newest-first order.
            Collections.sort(mScanFileList, new FileComparator());
            mCommonEmptyAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Newest first by lastModified. Two files with equal times compare as equal.
     */
    private class FileComparator implements Comparator<File> {
        @Override
        public int compare(File lhs, File rhs) {
            // Arguments are swapped so a larger (newer) time sorts first. For example, rhs at 2000
            // and lhs at 1000 gives a positive result, which places lhs after rhs. Long.compare
            // avoids the overflow that subtracting the two times could cause.
            return Long.compare(rhs.lastModified(), lhs.lastModified());
        }
    }

    /**
     * 初始化扫描到的文件列表布局
     */
    private void initRecyclerview() {
        mRecyclerView = findViewById(R.id.recyclerview);
        // Four columns. The adapter is bound to mScanFileList itself, so scans that change the
        // list only need a notify call.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mCommonEmptyAdapter = new CommonEmptyAdapter<File>(this, R.layout.layout_scan_file_item, mScanFileList);
        mCommonEmptyAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<File>() {
            @Override
            public void setItemData(CommonViewHolder holder, File file) {
                TextView tv_scan_file_name = (TextView) holder.getView(R.id.tv_scan_file_name);
                ImageView iv_scan_file_cover = (ImageView) holder.getView(R.id.iv_scan_file_cover);
                CheckBox cb_scan_file_selected = (CheckBox) holder.getView(R.id.cb_scan_file_selected);
                // The cover is chosen by extension: a fixed icon plus the visible name for txt,
                // xls and doc, or a Glide thumbnail from the file URI with the name hidden for
                // mp4, png and jpg.
                String path = file.getPath();
                tv_scan_file_name.setText(file.getName());
                if (path.endsWith(".txt")) {
                    iv_scan_file_cover.setImageResource(R.mipmap.txt);
                    tv_scan_file_name.setVisibility(View.VISIBLE);
                } else if (path.endsWith(".xls")) {
                    iv_scan_file_cover.setImageResource(R.mipmap.xls);
                    tv_scan_file_name.setVisibility(View.VISIBLE);
                } else if (path.endsWith(".doc")) {
                    iv_scan_file_cover.setImageResource(R.mipmap.doc);
                    tv_scan_file_name.setVisibility(View.VISIBLE);
                } else if (path.endsWith(".mp4")) {
                    Uri mVideoPath = Uri.fromFile(file);
                    Glide.with(ScanFileActivity.this).load(mVideoPath).into(iv_scan_file_cover);
                    tv_scan_file_name.setVisibility(View.GONE);
                } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
                    Uri mImagePath = Uri.fromFile(file);
                    Glide.with(ScanFileActivity.this).load(mImagePath).into(iv_scan_file_cover);
                    tv_scan_file_name.setVisibility(View.GONE);
                }
                try {
                    // get returns a Boolean. When the path has no entry, unboxing the null throws,
                    // and the catch below skips both setting the check and attaching the listener
                    // for this cell.
                    cb_scan_file_selected.setChecked(mSelectedFileMap.get(file.getPath()));
                    cb_scan_file_selected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // By the time this runs the CheckBox has already flipped itself, so
                            // every refusal below resets it to false. The first rule blocks mixing
                            // types: with a .jpg chosen, ticking on the video tab gives "image"
                            // against "video" and is refused.
                            String imageOrVideoType = getSelectFileType(mIntentFileMap);
                            if (!TextUtils.isEmpty(imageOrVideoType)) {
                                if (!imageOrVideoType.equals(scanType)) {
                                    maxSelectDialog("视频与图片不能同时选择");
                                    cb_scan_file_selected.setChecked(false);
                                    return;
                                }
                            }
                            if (scanType.equals("video")) {
                                // Milliseconds are divided into whole seconds, dropping the
                                // remainder. With the default limit of 15, a 15900 ms clip gives
                                // 15 and passes, while 16000 ms gives 16 and is refused. A result
                                // under 1 covers clips shorter than a second and any read failure,
                                // which getLocalVideoDuration reports as 0.
                                int localVideoDuration = getLocalVideoDuration(file.getPath()) / 1000;
                                int vod_time = PreferencesUtil.getInt("VOD_TIME", 15);
                                if (localVideoDuration > vod_time) {
                                    maxSelectDialog("视频不能超过" + vod_time + "秒");
                                    cb_scan_file_selected.setChecked(false);
                                    return;
                                }

                                if (localVideoDuration < 1) {
                                    maxSelectDialog("视频异常");
                                    cb_scan_file_selected.setChecked(false);
                                    return;
                                }
                            }
                            // At or past the limit only unticking is allowed. For images with 9
                            // already chosen, 9 - 9 = 0, so a checked cell is released while an
                            // unchecked one gets the limit dialog. The count includes chosen files
                            // from other folders.
                            if (maxSelectNum - mIntentFileMap.size() <= 0) {
                                if (mSelectedFileMap.get(file.getPath())) {
                                    mSelectedFileMap.put(file.getPath(), !mSelectedFileMap.get(file.getPath()));
                                    mIntentFileMap.remove(file.getPath());
                                    mHandler.sendEmptyMessage(0);
                                } else {
                                    if (scanType.equals("video")) {
                                        maxSelectDialog("你最多只能选择" + maxSelectNum + "个视频");
                                    } else {
                                        maxSelectDialog("你最多只能选择" + maxSelectNum + "张图片");
                                    }
                                    cb_scan_file_selected.setChecked(false);
                                }
                            } else {
                                Log.i("Tracer", "222222222 = " + !mSelectedFileMap.get(file.getPath()));
                                // Under the limit the cell simply toggles. The chosen set gains
                                // the path when it turns true and drops it when it turns false,
                                // and message 0 then recounts the next button.
                                mSelectedFileMap.put(file.getPath(), !mSelectedFileMap.get(file.getPath()));
                                if (mSelectedFileMap.get(file.getPath())) {
                                    mIntentFileMap.put(file.getPath(), true);
                                } else {
                                    mIntentFileMap.remove(file.getPath());
                                }
                                mHandler.sendEmptyMessage(0);
                            }
                        }
                    });
                } catch (Exception e) {
                    //文件不在选中状态集合中时忽略
                }
            }
        });

        // Tapping a cell, rather than its checkbox, opens the full-screen preview at that grid
        // position.
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                previewImageDialog(position);
            }

            @Override
            public void setOnEmptyClickListener() {

            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });

        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    /**
     * Created on the main thread with no Looper argument, so messages are handled there. This lets
     * the scan task and the click handlers refresh the next button safely.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    currentSelectNum = 0;
                    mSelectFileList.clear();
                    String selectFileType = getSelectFileType(mIntentFileMap);
                    // getSelectFileType returns "" when nothing is chosen, and that also takes
                    // this branch. The button shows a grey "(0)" both when nothing is chosen and
                    // when the chosen files are of the other type: for example, two images chosen
                    // while on the video tab.
                    if (!selectFileType.equals(scanType)) {
                        tv_file_select_next.setText("下一步(" + currentSelectNum + ")");
                        tv_file_select_next.setTextColor(getResources().getColor(com.brivenor.views.R.color.gray_999999));
                        tv_file_select_next.setBackgroundResource(R.drawable.rect_border_gray_solid_white_corner_5);
                        return;
                    }
                    // Counts the chosen entries and rebuilds mSelectFileList. A positive count
                    // turns the button to the active style.
                    Set<Map.Entry<String, Boolean>> entries = mIntentFileMap.entrySet();
                    for (Map.Entry<String, Boolean> entry : entries) {
                        if (entry.getValue()) {//判读选中的文件
                            currentSelectNum++;
                            mSelectFileList.add(new File(entry.getKey()));
                        }
                    }
                    tv_file_select_next.setText("下一步(" + currentSelectNum + ")");
                    if (currentSelectNum > 0) {
                        tv_file_select_next.setTextColor(getResources().getColor(com.brivenor.utils.R.color.white));
                        tv_file_select_next.setBackgroundResource(R.drawable.rect_border_gray_solid_red_corner_5);
                    } else {
                        tv_file_select_next.setTextColor(getResources().getColor(com.brivenor.views.R.color.gray_999999));
                        tv_file_select_next.setBackgroundResource(R.drawable.rect_border_gray_solid_white_corner_5);
                    }
                    break;
            }
        }
    };

    /**
     * 递归全部的文件
     *
     * @param dataPath dataPath
     * @param filters  filters
     */
    private void scanFile(File dataPath, List<String> filters) {
        // Recursive scan used for a folder picked from the picker. Paths are compared in upper
        // case on both sides, so folder-name case does not matter.
        mScanFolderMap.put("全部", rootPath);
        if (!dataPath.exists()) {
            return;
        }
        // listFiles returns null for an unreadable directory, which is skipped.
        File[] files = dataPath.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {

            // Only subtrees under DCIM, TENCENT, PICTURES or DOWNLOAD at the root are visited.
            // Inside them, only paths under the listed subfolders, at any depth, reach
            // matchFilter.
            if (file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/DCIM")
                    || file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/TENCENT")
                    || file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/PICTURES")
                    || file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/DOWNLOAD")) {
                if (file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/DCIM/CAMERA") ||
                        file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/DCIM/SCREENSHOTS") ||
                        file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/DCIM/WEIXIN") ||
                        file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/TENCENT/MICROMSG/WEIXIN") ||
                        file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/PICTURES/QQ") ||
                        file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/PICTURES/WEIXIN") ||
                        file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/DOWNLOAD") ||
                        file.getPath().toUpperCase().startsWith(rootPath.toUpperCase() + "/PICTURES/SCREENSHOTS")) {
                    matchFilter(file);
                }
                // Recursion has no depth limit. Each directory passed on still has to satisfy the
                // prefix checks above.
                if (file.isDirectory()) {
                    scanFile(file, filters);
                }
            }
        }
    }

    /**
     * 遍历手机指定的文件夹
     */
    private void scanAllFile() {
        // Scans only the direct children of eight fixed folders under rootPath, with no recursion.
        // The paths are used exactly as written, some in upper case and some in mixed case.
        mScanFolderMap.put("全部", rootPath);
        String cameraPath = rootPath + "/DCIM/CAMERA";                                     //系统相机文件夹路径
        String screenshotsPath = rootPath + "/DCIM/SCREENSHOTS";                          //系统截屏文件夹路径
        String screenshotsPath1 = rootPath + "/PICTURES/SCREENSHOTS";                          //系统截屏文件夹路径
        String weixinPath = rootPath + "/TENCENT/MICROMSG/WEIXIN";                        //微信文件夹路径
        String dcimweixinPath = rootPath + "/DCIM/WeiXin";                                //微信文件夹路径
        String qqPath = rootPath + "/PICTURES/QQ";                                        //QQ文件夹路径
        String weixinPath1 = rootPath + "/Pictures/WeiXin";                            //微信文件夹路径
        String downloadPath = rootPath + "/Download";                            //Download文件夹路径

        File system_camera_file = new File(cameraPath);
        File system_screen_shot_file = new File(screenshotsPath);
        File system_screen_shot_file1 = new File(screenshotsPath1);
        File wei_xin_file = new File(weixinPath);
        File wdci_xin_file = new File(dcimweixinPath);
        File wei_xin_file1 = new File(weixinPath1);
        File qq_size_file = new File(qqPath);
        File download_file = new File(downloadPath);

        if (system_camera_file.exists()) {
            // Each folder is listed only when it exists. A null result from listFiles (for
            // example, when access is denied) is treated as an empty folder.
            File[] files = system_camera_file.listFiles();
            if (files == null) files = new File[0];
            for (File file : files) {
                matchFilter(file);
            }
        }

        if (system_screen_shot_file.exists()) {
            File[] files = system_screen_shot_file.listFiles();
            if (files == null) files = new File[0];
            for (File file : files) {
                matchFilter(file);
            }
        }

        if (system_screen_shot_file1.exists()) {
            File[] files = system_screen_shot_file1.listFiles();
            if (files == null) files = new File[0];
            for (File file : files) {
                matchFilter(file);
            }
        }

        if (wei_xin_file.exists()) {
            File[] files = wei_xin_file.listFiles();
            if (files == null) files = new File[0];
            for (File file : files) {
                matchFilter(file);
            }
        }

        if (wdci_xin_file.exists()) {
            File[] files = wdci_xin_file.listFiles();
            if (files == null) files = new File[0];
            for (File file : files) {
                matchFilter(file);
            }
        }

        if (wei_xin_file1.exists()) {
            File[] files = wei_xin_file1.listFiles();
            if (files == null) files = new File[0];
            for (File file : files) {
                matchFilter(file);
            }
        }

        if (qq_size_file.exists()) {
            File[] files = qq_size_file.listFiles();
            if (files == null) files = new File[0];
            for (File file : files) {
                matchFilter(file);
            }
        }
        // The Download folder is handled last, like the other folders: it is skipped when missing,
        // and a null listing counts as empty.
        if (download_file.exists()) {
            File[] files = download_file.listFiles();
            if (files == null) files = new File[0];
            for (File file : files) {
                matchFilter(file);
            }
        }
    }

    /**
     * Suffix match against one filter (video) or two (image). Any other filter count matches
     * nothing. A match records the parent folder in mScanFolderMap and appends the file to
     * mScanFileList.
     */
    private void matchFilter(File file) {
        if (filters.size() == 1) {
            String get1 = filters.get(0);
            if (file.getName().endsWith(get1)) {
                String parentPath = file.getParent();
                // One fixed full parent path is stored under its own lowercase key. Any other
                // parent is keyed by its last segment: for example, "/storage/emulated/0/Download"
                // gives "Download", which is a key the picker lists.
                if (parentPath.endsWith("/storage/emulated/0/Pictures/WeiXin")) {
                    mScanFolderMap.put("weixin", parentPath);
                } else {
                    mScanFolderMap.put(parentPath.substring(parentPath.lastIndexOf("/") + 1), parentPath);
                }
                mScanFileList.add(file);
            }
        } else if (filters.size() == 2) {
            String get1 = filters.get(0);
            String get2 = filters.get(1);
            if (file.getName().endsWith(get1) || file.getName().endsWith(get2)) {
                String parentPath = file.getParent();
                if (parentPath.endsWith("/storage/emulated/0/Pictures/WeiXin")) {
                    mScanFolderMap.put("weixin", parentPath);
                } else {
                    mScanFolderMap.put(parentPath.substring(parentPath.lastIndexOf("/") + 1), parentPath);
                }
                mScanFileList.add(file);
            }
        }
    }

    /**
     * Shows a one-button message dialog through the shared FunctionEasyDialog instance. Its
     * confirm button closes the dialog with exitDialog.
     */
    private void maxSelectDialog(String title) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_max_select_file, null);
        TextView tv_max_select_file_title = inflate.findViewById(R.id.tv_max_select_file_title);
        TextView tv_max_select_file_confirm = inflate.findViewById(R.id.tv_max_select_file_confirm);
        tv_max_select_file_title.setText(title);
        tv_max_select_file_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        FunctionEasyDialog.getInstance().createDialog(ScanFileActivity.this, inflate,
                Gravity.CENTER, 0.80, 0.0, false);
    }

    private boolean isFastScroll = false;

    /**
     * 图片预览
     *
     * @param position 位置
     */
    private void previewImageDialog(int position) {
        // Opens a full-screen pager over mScanFileList at the tapped position. Its checkbox edits
        // the same two maps as the grid checkboxes.
        previewPosition = position;
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_preview_image, null);
        ViewPager vp_preview_iamge = inflate.findViewById(R.id.vp_preview_iamge);
        TextView tv_preview_position = inflate.findViewById(R.id.tv_preview_position);
        TextView tv_file_select_confirm = inflate.findViewById(R.id.tv_file_select_confirm);
        View iv_preview_back = inflate.findViewById(R.id.iv_preview_back);
        iv_preview_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        // The label shows the count as it stands when the dialog opens. alreadySelectNum refreshes
        // it after each toggle.
        tv_file_select_confirm.setText("确定" + "(" + currentSelectNum + "/" + maxSelectNum + ")");
        tv_file_select_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        CheckBox cb_preview_selected = inflate.findViewById(R.id.cb_preview_selected);
        // Reads the checked state of the starting page. Unboxing throws if that path has no entry.
        cb_preview_selected.setChecked(mSelectedFileMap.get(mScanFileList.get(previewPosition).getPath()));
        cb_preview_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                String imageOrVideoType = getSelectFileType(mIntentFileMap);
                if (!TextUtils.isEmpty(imageOrVideoType)) {
                    if (!imageOrVideoType.equals(scanType)) {
                        maxSelectDialog("视频与图片不能同时选择");
                        cb_preview_selected.setChecked(false);
                        return;
                    }
                }
                File file = mScanFileList.get(previewPosition);
                // Unlike the grid, the limit check comes before the duration check here, so at the
                // limit a chosen video can be released without its duration being read.
                if (maxSelectNum - mIntentFileMap.size() == 0) {//已经选完
                    if (mSelectedFileMap.get(file.getPath())) {//放开图片时状态相反
                        mSelectedFileMap.put(file.getPath(), !mSelectedFileMap.get(file.getPath()));
                        mIntentFileMap.remove(file.getPath());
                        alreadySelectNum(tv_file_select_confirm);
                        mHandler.sendEmptyMessage(0);
                    } else {
                        if (scanType.equals("video")) {
                            maxSelectDialog("你最多只能选择" + maxSelectNum + "个视频");
                        } else if (scanType.equals("image")) {
                            maxSelectDialog("你最多只能选择" + maxSelectNum + "张图片");
                        }
                        cb_preview_selected.setChecked(false);
                    }
                } else {

                    // The same whole-second rule as the grid: a duration over VOD_TIME (default
                    // 15) or under 1 second is refused.
                    if (scanType.equals("video")) {
                        int localVideoDuration = getLocalVideoDuration(file.getPath()) / 1000;
                        int vod_time = PreferencesUtil.getInt("VOD_TIME", 15);
                        if (localVideoDuration > vod_time) {
                            maxSelectDialog("视频不能超过" + vod_time + "秒");
                            cb_preview_selected.setChecked(false);
                            return;
                        }

                        if (localVideoDuration < 1) {
                            maxSelectDialog("视频异常");
                            cb_preview_selected.setChecked(false);
                            return;
                        }
                    }

                    mSelectedFileMap.put(file.getPath(), !mSelectedFileMap.get(file.getPath()));
                    if (mSelectedFileMap.get(file.getPath())) {
                        mIntentFileMap.put(file.getPath(), true);
                    } else {
                        mIntentFileMap.remove(file.getPath());
                    }
                    alreadySelectNum(tv_file_select_confirm);
                    mHandler.sendEmptyMessage(0);
                }
                // Redraws the matching grid cell so it shows the change made in the preview. The
                // position is valid for the grid because both views index the same list.
                mCommonEmptyAdapter.notifyItemChanged(previewPosition);
            }
        });
        // The pager shares mScanFileList. The callback closes the preview when it receives true.
        PreviewPagerAdapter previewPagerAdapter = new PreviewPagerAdapter(ScanFileActivity.this, mScanFileList, new CommonCallBack<Boolean>() {
            @Override
            public void receiveMsg(Boolean flag) {
                if (flag) {
                    FunctionEasyDialog.getInstance().exitDialog();
                }
            }
        });
        vp_preview_iamge.setAdapter(previewPagerAdapter);
        // Positions are shown starting at 1: index 0 of 12 files reads "1/12".
        tv_preview_position.setText(previewPosition + 1 + "/" + mScanFileList.size());
        vp_preview_iamge.setCurrentItem(previewPosition, false);
        vp_preview_iamge.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps previewPosition on the visible page, so the preview checkbox reflects and
                // edits that file.
                previewPosition = position;
                cb_preview_selected.setChecked(mSelectedFileMap.get(mScanFileList.get(previewPosition).getPath()));
                tv_preview_position.setText(position + 1 + "/" + mScanFileList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        FunctionEasyDialog.getInstance().createDialog(ScanFileActivity.this, inflate,
                Gravity.CENTER, 1.0, 1.0, false);
    }

    /**
     * Counts true entries in mSelectedFileMap off the main thread, then writes "确定(count/max)"
     * into the preview's confirm label. Because each toggle updates both maps together, this count
     * normally matches the count of the chosen set.
     */
    private void alreadySelectNum(final TextView view) {
        new AsyncTask<String, Integer, Integer>() {
            @Override
            protected Integer doInBackground(String... strings) {
                // currentSelectNum and mSelectFileList are shared with handler message 0, which
                // also resets and refills them.
                currentSelectNum = 0;
                mSelectFileList.clear();
                Set<Map.Entry<String, Boolean>> entries = mSelectedFileMap.entrySet();
                for (Map.Entry<String, Boolean> entry : entries) {
                    if (entry.getValue()) {//判读选中的文件
                        currentSelectNum++;
                        mSelectFileList.add(new File(entry.getKey()));
                    }
                }
                return currentSelectNum;
            }

            @Override
            protected void onPostExecute(Integer current) {
                super.onPostExecute(current);
                view.setText("确定" + "(" + currentSelectNum + "/" + maxSelectNum + ")");
            }

        }.execute();
    }

    /**
     * The two codes differ (10 and 100), so onActivityResult can tell the photo result from the
     * video result.
     */
    private final int REQUEST_CODE_CAMERA = 10;
    private final int REQUEST_CODE_VIDEO = REQUEST_CODE_CAMERA * 10;

    /**
     * Returns the length in milliseconds. A missing or unparsable duration, or any exception from
     * the retriever, is caught and gives 0.
     */
    public static int getLocalVideoDuration(String videoPath) {
        int duration = 0;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Both branches leave the grid: on success they open the publish screen and finish. The
     * requestCode and a non-null data are checked, but resultCode is not.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            // The image selector returns the captured paths under "select_result" and sets
            // "is_camera_image" for a capture. Without that flag nothing happens.
            List<String> path = data.getStringArrayListExtra("select_result");
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            if (isCameraImage) {
                // The new paths are appended to the launch list, so any files passed in at launch
                // are sent along with the photo.
                mIntentFileList.addAll(path);
                Bundle bundle = new Bundle();
                bundle.putString("FILE_TYPE", "image");
                bundle.putSerializable("FILE_LIST", (Serializable) mIntentFileList);
                IntentUtil.startActivity(this, PublishFileTencentActivity.class, bundle);
                finish();
            }
        } else if (requestCode == REQUEST_CODE_VIDEO && data != null) {
            // The recorder returns a content URI. Its file path is read from the DATA column of
            // the first row, and the _ID value is read but not used.
            Uri uri = data.getData();
            if (uri == null) return;
            String[] selectVideoPaths = new String[1];
            ContentResolver cr = this.getContentResolver();
            Cursor cursor = cr.query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    @SuppressLint("Range") int videoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    @SuppressLint("Range") String selectVideoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    cursor.close();
                    // An empty path shows a toast and keeps the user on this screen.
                    if (TextUtils.isEmpty(selectVideoPath)) {
                        YDSToastHelper.getInstance().showShortToast("获取拍摄视频失败!");
                        return;
                    } else {
                        selectVideoPaths[0] = selectVideoPath;
                        List<String> path = new ArrayList<>();
                        path.add(selectVideoPaths[0]);
                        Bundle bundle = new Bundle();
                        bundle.putString("FILE_TYPE", "video");
                        bundle.putSerializable("FILE_LIST", (Serializable) path);
                        IntentUtil.startActivity(this, PublishFileTencentActivity.class, bundle);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Returns the type of the last true entry in iteration order, or "" when no entry is true or
     * none has a known extension. For example, {a.jpg: true, b.mp4: true} gives "video". The click
     * checks keep the chosen set to a single type, so this is normally the type of every chosen
     * file.
     */
    private String getSelectFileType(Map<String, Boolean> map) {
        String imageOrVideoType = "";
        Set<Map.Entry<String, Boolean>> entries1 = map.entrySet();
        for (Map.Entry<String, Boolean> entry1 : entries1) {
            if (entry1.getValue()) {
                if (entry1.getKey().endsWith(".mp4")) {
                    imageOrVideoType = "video";
                } else if (entry1.getKey().endsWith(".png") || entry1.getKey().endsWith(".jpg")) {
                    imageOrVideoType = "image";
                }
            }
        }
        return imageOrVideoType;
    }

    /**
     * A running scan is cancelled so that AsyncTask calls onCancelled instead of onPostExecute,
     * which would otherwise touch the views and dialog of the destroyed screen. A task that has
     * not yet started is left alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanTask != null){
            if (scanTask.getStatus() == AsyncTask.Status.RUNNING) {
                scanTask.cancel(true);
            }
        }
    }
}
