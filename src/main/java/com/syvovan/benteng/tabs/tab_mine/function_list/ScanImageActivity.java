/*
 * Lets the user browse image or video files found in fixed camera, screenshot and messaging-app
 * folders under external storage, tick up to a limit, and hand the chosen paths back to the
 * caller. A scan is started through scanType, which sets the extension filters and runs ScanTask.
 * The task fills mScanFileList, which the grid adapter shows, and then rebuilds mSelectedFileMap
 * from the scanned paths plus the files kept in mIntentFileMap. Grid checkboxes and the
 * full-screen preview both edit these two maps and post message 0 to mHandler, which redraws the
 * done button's count. Taking a photo or recording a video skips the grid and opens the publish
 * screen directly.
 */
package com.syvovan.benteng.tabs.tab_mine.function_list;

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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.syvovan.benteng.tabs.tab_find.publish.CommonCallBack;
import com.syvovan.benteng.tabs.tab_find.publish.PreviewPagerAdapter;
import com.syvovan.benteng.tabs.tab_find.publish.PublishFileTencentActivity;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.customize.view.FunctionEasyDialog;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Picker screen that listens to its own header views. The state below is touched from the main
 * thread and from ScanTask's background thread, since doInBackground fills mScanFileList and
 * mScanFolderMap directly.
 */
public class ScanImageActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_file_select_cancel;
    private TextView tv_file_select_folder;
    private TextView tv_file_select_next;

    /**
     * Grid adapter built once in initRecyclerview over mScanFileList; a scan refills that same
     * list and then notifies this adapter.
     */
    private CommonEmptyAdapter mCommonEmptyAdapter;
    private RecyclerView mRecyclerView;

    // 开启异步扫描根目录获取文件集合
    private ScanTask scanTask;

    // 需要扫描的文件类型，默认类型 image
    private String scanType = "image";
    //传进来的类型
    private String intentType = "";

    // 扫描到的文件
    private List<File> mScanFileList = new ArrayList<>();
    /**
     * File objects for the ticked paths, rebuilt from scratch each time mHandler or
     * alreadySelectNum recounts the selection.
     */
    private List<File> mSelectFileList = new ArrayList<>();
    // 扫描到的文件夹名字和路径
    private Map<String, String> mScanFolderMap = new HashMap<>();

    // 默认扫描路径，
    private String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    // 过滤条件
    private List<String> filters = new ArrayList<>();

    // 已选择
    private Map<String, Boolean> mSelectedFileMap = new LinkedHashMap<>();
    // 回传文件的集合
    private Map<String, Boolean> mIntentFileMap = new LinkedHashMap<>();

    /**
     * Set just before a scan started from the folder picker so ScanTask keeps mScanFolderMap and
     * the picker can still offer every folder; onPostExecute clears it again.
     */
    private Boolean isFolderSelect = false;

    // 传入的已选择文件
    private List<String> mIntentFileList = new ArrayList<>();
    /**
     * Guards the one-time marking of the caller's files in ScanTask.onPostExecute, so later
     * rescans do not re-add files the user has since unticked.
     */
    private boolean isIntentFileApplied = false;

    /**
     * Selection limit, read from the MAX_SELECT_NUM extra (default 1), then forced to 1 by a video
     * scan and to 9 by a text, spreadsheet or document scan; an image scan leaves it as it is.
     */
    private int maxSelectNum = 1; //最多选择的数量
    private int currentSelectNum = 0; //当前选中数量
    /**
     * Index into mScanFileList of the page the preview dialog shows; the pager updates it on every
     * page change and the preview checkbox acts on it.
     */
    private int previewPosition = 0; // 现在预览的位置

    /**
     * Request codes that let onActivityResult tell a returned photo from a returned recording.
     */
    private final int REQUEST_CODE_CAMERA = 10;
    private final int REQUEST_CODE_VIDEO = 100;
    private boolean isFastScroll = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syvovan.education.besteng.R.layout.activity_scan_image);
        iv_file_select_cancel = findViewById(com.syvovan.education.besteng.R.id.iv_file_select_cancel);
        tv_file_select_folder = findViewById(com.syvovan.education.besteng.R.id.tv_file_select_folder);
        tv_file_select_next = findViewById(com.syvovan.education.besteng.R.id.tv_file_select_next);
        iv_file_select_cancel.setOnClickListener(this);
        tv_file_select_folder.setOnClickListener(this);
        tv_file_select_next.setOnClickListener(this);

        // The adapter has to exist before the first scan below, because ScanTask.onPostExecute
        // calls notifyDataSetChanged on it.
        initRecyclerview();

        // 根据传入的已选文件决定扫描类型
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Files already chosen elsewhere arrive as a serializable string list; the scan type
            // is taken from the first path alone.
            maxSelectNum = bundle.getInt("MAX_SELECT_NUM", 1);
            List<String> fileList = (List<String>) bundle.getSerializable("FILE_LIST");
            if (fileList != null && !fileList.isEmpty()) {
                mIntentFileList.addAll(fileList);
                if (!mIntentFileList.isEmpty()) {
                    // For example a first entry ending in "clip.mp4" switches to video, which also
                    // forces maxSelectNum to 1; any other ending is treated as image. intentType
                    // then makes onClick refuse the video buttons when images were passed in.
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
        // 默认扫描图片
        if (mIntentFileList.isEmpty()) {
            // With nothing passed in, the default image filters are used on rootPath; whether the
            // fixed folder set or the whole tree walk runs depends on the folder label's current
            // text, as ScanTask decides.
            scanType(rootPath);
        }

    }

    @Override
    public void onClick(View v) {
        // A RecyclerView scroll state of 0 is SCROLL_STATE_IDLE, so every tap here is ignored
        // while the grid is still scrolling or flinging.
        if (mRecyclerView.getScrollState() != 0) { // 0是停止滚动状态
            return;
        }
        switch (v.getId()) {
            case com.syvovan.education.besteng.R.id.bt_camera:
                // Opens the image selector in camera-only mode; the taken photo comes back in
                // onActivityResult under REQUEST_CODE_CAMERA.
                ImageSelector.builder().onlyTakePhoto(true).start(this, REQUEST_CODE_CAMERA);
                break;
            case com.syvovan.education.besteng.R.id.bt_image:
                onImageClick();
                break;
            case com.syvovan.education.besteng.R.id.bt_recorder: {
                // When the caller passed images, recording a video is refused because an image and
                // video selection may not be mixed.
                if (intentType.equals("image")) {
                    ToastUtil.getInstance().showShortToast("请正确选择文件类型");
                    return;
                }
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                // A video quality extra of 1 asks the camera app for high quality, and the
                // duration limit uses the same VOD_TIME preference (default 15 seconds) that the
                // grid uses to refuse long videos.
                intent.putExtra("android.intent.extra.videoQuality", 1);
                intent.putExtra("android.intent.extra.durationLimit", PreferencesUtil.getInt("VOD_TIME", 15));
                startActivityForResult(intent, REQUEST_CODE_VIDEO);
                break;
            }
            case com.syvovan.education.besteng.R.id.bt_video:
                if (intentType.equals("image")) {
                    ToastUtil.getInstance().showShortToast("请正确选择文件类型");
                    return;
                }
                onVideoClick();
                break;
            case com.syvovan.education.besteng.R.id.iv_file_select_cancel:
                finish();
                break;
            case com.syvovan.education.besteng.R.id.tv_file_select_folder: // 选择目录
                // 文件夹选择目录层级  全部->微信->下载->相机->截屏->qq
                List<String> mScanFolderList = new ArrayList<>();
                // Builds the picker labels: the all entry first, then a label for each recognised
                // folder key that matchFilter or scanFile recorded. The keys come from a HashMap,
                // so the order after the first entry follows its iteration order, and keys with no
                // matching branch get no label.
                Set<Map.Entry<String, String>> set = mScanFolderMap.entrySet();
                mScanFolderList.add("全部");
                for (Map.Entry<String, String> entry : set) {
                    Log.i("Simon", "entry.getKey() = " + entry.getKey());
                    if (entry.getKey().equals("WEIXIN")) {
                        mScanFolderList.add("微信");
                    } else if (entry.getKey().equals("WeiXin")) {
                        mScanFolderList.add("下载");
                    } else if (entry.getKey().equals("CAMERA")) {
                        mScanFolderList.add("相机");
                    } else if (entry.getKey().equals("SCREENSHOTS")) {
                        mScanFolderList.add("截屏");
                    } else if (entry.getKey().equals("QQ")) {
                        mScanFolderList.add(entry.getKey());
                    }

                }
                // 目录选择器
                OptionsPickerView foldertPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the index into the label list built above; the label is
                        // mapped back to its folder key and that key's stored path is rescanned
                        // with the current filters.
                        String folderName = mScanFolderList.get(options1);
                        // Must be set before scanType so ScanTask.onPreExecute keeps the folder
                        // map the picker was built from.
                        isFolderSelect = true;
                        // The label is set before the scan starts because doInBackground reads it:
                        // the all label runs scanAllFile, any other label runs scanFile on the
                        // chosen folder's path.
                        tv_file_select_folder.setText(folderName);
                        if (folderName.equals("微信")) {
                            scanType(mScanFolderMap.get("WEIXIN"));
                        } else if (folderName.equals("下载")) {
                            scanType(mScanFolderMap.get("WeiXin"));
                        } else if (folderName.equals("相机")) {
                            scanType(mScanFolderMap.get("CAMERA"));
                        } else if (folderName.equals("截屏")) {
                            scanType(mScanFolderMap.get("SCREENSHOTS"));
                        } else if (folderName.equals("QQ")) {
                            scanType(mScanFolderMap.get("QQ"));
                        } else if (folderName.equals("全部")) {
                            scanType(mScanFolderMap.get("全部"));
                        }


                    }
                }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                }).setSubmitText("确定").setCancelText("取消").setTitleText("").setSubCalSize(16)
                        .setTitleSize(18).setTitleColor(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED)
                        .setContentTextSize(18).setSelectOptions(0).setOutSideCancelable(false).isDialog(false)
                        .isRestoreItem(true).build();
                // setPicker supplies the single column of labels; setSelectOptions(0) above makes
                // the all entry the one shown first.
                foldertPicker.setPicker(mScanFolderList);
                foldertPicker.show();
                break;
            case com.syvovan.education.besteng.R.id.tv_file_select_next:
                // mIntentFileMap holds both the user's picks and the caller's files, so an empty
                // map means nothing would be returned.
                if (mIntentFileMap.isEmpty()) {
                    Toast.makeText(this, "请选择需要上传的内容", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // This local list shadows the field of the same name; LinkedHashMap order
                    // keeps the paths in the order they were picked, and only true entries are
                    // sent.
                    List<String> mIntentFileList = new ArrayList<>();
                    for (Map.Entry<String, Boolean> entry : mIntentFileMap.entrySet()) {
                        if (entry.getValue()) {
                            mIntentFileList.add(entry.getKey());
                        }
                    }
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("FILE_LIST", (ArrayList<String>) mIntentFileList);
                    // The caller receives the paths under FILE_LIST together with RESULT_OK.
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }

    /**
     * 切换为视频类型并扫描
     */
    private void onVideoClick() {
        // Switches the filters to .mp4 and resets the folder label to the all entry, so ScanTask
        // reads the fixed folder set with scanAllFile.
        scanType = "video";
        tv_file_select_folder.setText("全部");
        scanType(rootPath);

    }

    /**
     * 切换为图片类型并扫描
     */
    private void onImageClick() {
        // Same as onVideoClick but for .png and .jpg; an image scan does not change maxSelectNum.
        scanType = "image";
        tv_file_select_folder.setText("全部");
        scanType(rootPath);

    }

    /**
     * @Description
     * 开启一个异步任务扫描文件
     *
     */
    private void scanType(String scanPath) {
        // The loading dialog opened here is closed in ScanTask.onPostExecute.
        showQMUIDialog(1, "数据加载中...");
        filters.clear();
        // filters must be set before the task runs because matchFilter reads it on the background
        // thread; each case here gives one or two entries, which is what matchFilter handles, and
        // an unknown scanType leaves it empty so nothing matches.
        switch (scanType) {
            case "image":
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
            case "xls":
                maxSelectNum = 9;
                filters.add(".xls");
                break;
            case "doc":
                maxSelectNum = 9;
                filters.add(".doc");
                break;
        }
        // A new task is created for each scan, since an AsyncTask instance can be executed only
        // once; the field keeps the latest one for onDestroy.
        scanTask = new ScanTask();
        scanTask.execute(scanPath);
    }

    private void initRecyclerview() {
        mRecyclerView = findViewById(com.syvovan.education.besteng.R.id.recyclerview);
        // Four cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mCommonEmptyAdapter = new CommonEmptyAdapter<File>(ScanImageActivity.this, com.syvovan.education.besteng.R.layout.layout_scan_file_item, mScanFileList);
        mCommonEmptyAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<File>() {
            @Override
            public void setItemData(CommonViewHolder holder, File file) {
                TextView tv_scan_file_name = (TextView) holder.getView(com.syvovan.education.besteng.R.id.tv_scan_file_name);
                ImageView iv_scan_file_cover = (ImageView) holder.getView(com.syvovan.education.besteng.R.id.iv_scan_file_cover);
                CheckBox cb_scan_file_selected = (CheckBox) holder.getView(com.syvovan.education.besteng.R.id.cb_scan_file_selected);
                // The full path, so the extension tests below and the map lookups use the same key
                // as mSelectedFileMap.
                String fileName = file.getPath();

                tv_scan_file_name.setText(file.getName());
                // 文档显示图标和文件名，图片和视频用Glide加载封面
                if (fileName.endsWith(".txt")) {
                    iv_scan_file_cover.setImageResource(com.syvovan.education.besteng.R.mipmap.txt);
                    tv_scan_file_name.setVisibility(View.VISIBLE);
                } else if (fileName.endsWith(".xls")) {
                    iv_scan_file_cover.setImageResource(com.syvovan.education.besteng.R.mipmap.xls);
                    tv_scan_file_name.setVisibility(View.VISIBLE);
                } else if (fileName.endsWith(".doc")) {
                    iv_scan_file_cover.setImageResource(com.syvovan.education.besteng.R.mipmap.doc);
                    tv_scan_file_name.setVisibility(View.VISIBLE);
                } else if (fileName.endsWith(".mp4")) {
                    // Glide decodes a frame of the local video file as its cover.
                    Uri uri = Uri.fromFile(file);

                    Glide.with(ScanImageActivity.this).load(uri).into(iv_scan_file_cover);
                    tv_scan_file_name.setVisibility(View.GONE);
                } else if (fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
                    Uri uri = Uri.fromFile(file);
                    Glide.with(ScanImageActivity.this).load(uri).into(iv_scan_file_cover);
                    tv_scan_file_name.setVisibility(View.GONE);
                }

                try {
                    // The checkbox state always comes from mSelectedFileMap, which ScanTask fills
                    // for every scanned path, so a recycled cell shows its current file's state.
                    cb_scan_file_selected.setChecked(mSelectedFileMap.get(file.getPath()));
                    // The listener is set again on every bind because holders are recycled; it
                    // closes over the file of the current bind.
                    cb_scan_file_selected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The type of what is already picked; it is empty when nothing is
                            // picked, which lets the first file of either type through.
                            String selectType = getSelectFileType(mIntentFileMap);
                            /**
                             * @Description
                             * 点击item勾选时需要进行过滤和提示
                             * 1.类型不一样，不能勾选，提示类型
                             * 2.视频时长需在限制范围内
                             * 3.已达最大数量时只能取消勾选
                             */
                            if (!TextUtils.isEmpty(selectType) && !selectType.equals(scanType)) {
                                maxSelectDialog("视频与图片不能同时选择");
                                cb_scan_file_selected.setChecked(false);
                                return;
                            }
                            // Durations are milliseconds cut down to whole seconds: with the
                            // default limit of 15, a 15,900 ms clip gives 15 and passes, 16,200 ms
                            // gives 16 and is refused, and a clip under 1,000 ms or one whose
                            // length cannot be read (0) is reported as abnormal. Each refusal
                            // unticks the box the tap had just ticked.
                            if (scanType.equals("video")) {
                                int duration = getLocalVideoDuration(file.getPath()) / 1000;
                                int vodTime = PreferencesUtil.getInt("VOD_TIME", 15);
                                if (duration > vodTime) {
                                    maxSelectDialog("视频不能超过" + vodTime + "秒");
                                    cb_scan_file_selected.setChecked(false);
                                    return;
                                } else if (duration < 1) {
                                    maxSelectDialog("视频异常");
                                    cb_scan_file_selected.setChecked(false);
                                    return;
                                }
                            }
                            // Room left is the limit minus the picked count, caller files
                            // included. Example: with maxSelectNum 3 and three paths picked, room
                            // is 0, so tapping a ticked file unticks and removes it, while tapping
                            // an unticked one shows the limit dialog and resets the box.
                            if (maxSelectNum - mIntentFileMap.size() <= 0) {
                                if (mSelectedFileMap.get(file.getPath())) {
                                    mSelectedFileMap.put(file.getPath(), !mSelectedFileMap.get(file.getPath()));
                                    // 取消已选中的文件
                                    mIntentFileMap.remove(file.getPath());
                                    mHandler.sendEmptyMessage(0);
                                } else {
                                    if (scanType.equals("video")) {
                                        maxSelectDialog("你最多只能选择" + maxSelectNum + "个视频");
                                    } else
                                        maxSelectDialog("你最多只能选择" + maxSelectNum + "张图片");
                                    cb_scan_file_selected.setChecked(false);
                                }

                            } else {
                                // With room left the tap toggles the file's state, and
                                // mIntentFileMap gains the path when it becomes ticked or loses it
                                // when unticked.
                                mSelectedFileMap.put(file.getPath(), !mSelectedFileMap.get(file.getPath()));
                                if (mSelectedFileMap.get(file.getPath())) {
                                    mIntentFileMap.put(file.getPath(), true);
                                } else {
                                    mIntentFileMap.remove(file.getPath());
                                }
                                // Message 0 makes mHandler recount mIntentFileMap and redraw the
                                // done button.
                                mHandler.sendEmptyMessage(0);

                            }
                        }
                    });
                } catch (Exception e) {
                }

            }
        });
        // A cell tap opens the full-screen preview at that position.
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnItemClickListener(View v, int position) {
                previewImageDialog(position);
            }

            @Override
            public void setOnItemLongClickListener(View v, int position) {

            }

            @Override
            public void setOnEmptyClickListener() {

            }
        });
        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    /**
     * Runs one scan: it clears the shared lists on the main thread, walks the disk on a background
     * thread, then rebuilds the ticked states and refreshes the grid back on the main thread. The
     * list it returns is mScanFileList itself.
     */
    class ScanTask extends AsyncTask<String, Integer, List<File>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mScanFileList.clear();
            // 不是通过目录选择触发的扫描时才清空目录数据
            if (!isFolderSelect) {
                // A picker-driven scan keeps the folder map, so the picker still lists folders
                // outside the chosen one; every other scan rebuilds it.
                mScanFolderMap.clear();
            }
            mSelectedFileMap.clear();
            // The handler message redraws the done button from mIntentFileMap, which is kept
            // across scans while the ticked states are cleared.
            mHandler.sendEmptyMessage(0);
        }

        @Override
        protected List<File> doInBackground(String... params) {
            // params[0] is the path given to scanType; it is used only when the label is not the
            // all entry.
            File file = new File(params[0]);
            // The label text decides the scan: the all label reads just the six fixed folders, one
            // level deep, and any other label walks the chosen tree recursively.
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

        @Override
        protected void onPostExecute(List<File> file) {
            super.onPostExecute(file);
            // Reset here so the next type switch or default scan rebuilds the folder map again.
            isFolderSelect=false;

            // Every scanned path starts unticked; the steps below then re-tick the kept ones.
            for (File s : file) {
                mSelectedFileMap.put(s.getPath(), false);
            }
            // Files passed in by the caller are marked checked once and also counted in mIntentFileMap,
            // which is what gets returned and what the limit is checked against.
            if (!isIntentFileApplied && mIntentFileList != null && !mIntentFileList.isEmpty()) {
                for (String s : mIntentFileList) {
                    mSelectedFileMap.put(s, true);
                    mIntentFileMap.put(s, true);
                }
                isIntentFileApplied = true;
            }
            // Re-ticks every file picked before this rescan, so a choice survives switching
            // folders or types; picked paths outside the scanned set get entries too.
            mSelectedFileMap.putAll(mIntentFileMap);
            mHandler.sendEmptyMessage(0);
            dismissQMUIDialog();
            // The adapter is notified only now, after mScanFileList is complete and every scanned
            // path has an entry in mSelectedFileMap.
            mCommonEmptyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recursive walk that descends only into children under three top-level folders of rootPath,
     * and passes to matchFilter only files within the six listed subfolders. It also records
     * rootPath under the all key so the picker can return to a full scan.
     */
    private void scanFile(File file, List<String> filters) {
        mScanFolderMap.put("全部", rootPath);
        if (!file.exists()) return;
        File[] children = file.listFiles();
        if (children == null) return;
        for (File f : children) {

            // Both sides are upper-cased so folder case does not matter: with rootPath
            // "/storage/emulated/0", a child "/storage/emulated/0/DCIM/Camera/a.jpg" becomes
            // "/STORAGE/EMULATED/0/DCIM/CAMERA/A.JPG" and matches the camera prefix.
            String childFileName = f.getPath().toUpperCase();
            String lowPath = rootPath.toUpperCase();
            // Children outside the three top-level folders are neither matched nor entered, so the
            // walk does not read the rest of external storage.
            if (childFileName.startsWith(lowPath + "/DCIM") ||
                    childFileName.startsWith(lowPath + "/TENCENT") ||
                    childFileName.startsWith(lowPath + "/PICTURES")) {
                // Folders between the root and a wanted subfolder, such as DCIM itself, fail this
                // test but pass the one above, so the walk keeps descending until it reaches a
                // wanted subfolder.
                if (childFileName.startsWith(lowPath + "/DCIM/CAMERA") ||//相机
                        childFileName.startsWith(lowPath + "/DCIM/SCREENSHOTS") ||//自己的截屏
                        childFileName.startsWith(lowPath + "/TENCENT/MICROMSG/WEIXIN") ||//微信图片
                        childFileName.startsWith(lowPath + "/PICTURES/QQ") ||//QQ图片
                        childFileName.startsWith(lowPath + "/PICTURES/WEIXIN") ||//下载的图片
                        childFileName.startsWith(lowPath + "/PICTURES/SCREENSHOTS")) {//截屏下载
                    // 匹配过滤条件，进行添加文件
                    matchFilter(f);
                }


                // Directories are entered after the match test; a directory handed to matchFilter
                // is added only if its name ends with a filter extension.
                if (f.isDirectory()) {
                    scanFile(f, filters);
                }
            }

        }
    }

    /**
     * Reads only the direct children of six fixed folders under rootPath, with no recursion, so
     * files in their subfolders are not listed. These paths are built with fixed letter case,
     * unlike the case-insensitive prefixes in scanFile.
     */
    private void scanAllFile() {
        mScanFolderMap.put("全部", rootPath);
        String CAMERA = rootPath + "/DCIM/CAMERA";//相机
        String SCREENSHOTS = rootPath + "/DCIM/SCREENSHOTS";//自己的截屏
        String DownLoadSCREENSHOTS = rootPath + "/PICTURES/SCREENSHOTS";//下载的截屏
        String WEIXIN = rootPath + "/TENCENT/MICROMSG/WEIXIN";//微信图片
        String WeiXin = rootPath + "/PICTURES/WeiXin";//下载的图片
        String QQ = rootPath + "/PICTURES/QQ";//QQ图片
        File cameraFile = new File(CAMERA);
        File screenshotsFile = new File(SCREENSHOTS);
        File downLoadScreenshotsFile = new File(DownLoadSCREENSHOTS);
        File wechatFile = new File(WEIXIN);
        File weixinFile = new File(WeiXin);
        File qqFile = new File(QQ);
        if (cameraFile.exists()) {
            File[] files = cameraFile.listFiles();
            // listFiles returns null when a folder cannot be listed, so an empty array is used and
            // the loop simply does nothing; the same guard repeats for each folder below.
            if (files == null) files = new File[0];
            for (File f : files) {
                matchFilter(f);
            }
        }
        if (screenshotsFile.exists()) {
            File[] files = screenshotsFile.listFiles();
            if (files == null) files = new File[0];
            for (File f : files) {
                matchFilter(f);
            }
        }
        if (downLoadScreenshotsFile.exists()) {
            File[] files = downLoadScreenshotsFile.listFiles();
            if (files == null) files = new File[0];
            for (File f : files) {
                matchFilter(f);
            }
        }
        if (wechatFile.exists()) {
            File[] files = wechatFile.listFiles();
            if (files == null) files = new File[0];
            for (File f : files) {
                matchFilter(f);
            }
        }
        if (weixinFile.exists()) {
            File[] files = weixinFile.listFiles();
            if (files == null) files = new File[0];
            for (File f : files) {
                matchFilter(f);
            }
        }
        if (qqFile.exists()) {
            File[] files = qqFile.listFiles();
            if (files == null) files = new File[0];
            for (File f : files) {
                matchFilter(f);
            }
        }
    }

    /**
     * Adds a file whose name ends with one of the current filters and records its parent folder
     * for the picker. Only filter lists of one or two entries are handled; with any other size
     * nothing is added. The name test is case-sensitive, so a name ending in .JPG does not match
     * .jpg.
     */
    private void matchFilter(File f) {
        // 判断是过滤条件的文件，进行添加到list中
        if (filters.size() == 1) {
            if (f.getName().endsWith(filters.get(0))) {
                String parentPath = f.getParent();
                // The key is the parent's last path segment and the value its full path, so parent
                // "/storage/emulated/0/DCIM/Camera" gives key "Camera"; files from one folder
                // overwrite the same entry, so each folder appears once.
                mScanFolderMap.put(parentPath.substring(parentPath.lastIndexOf("/") + 1), parentPath);
                mScanFileList.add(f);
            }
        } else if (filters.size() == 2) {
            if (f.getName().endsWith(filters.get(0)) || f.getName().endsWith(filters.get(1))) {
                String parentPath = f.getParent();
                mScanFolderMap.put(parentPath.substring(parentPath.lastIndexOf("/") + 1), parentPath);
                mScanFileList.add(f);
            }
        }
    }

    // 根据已选文件更新完成按钮
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the thread that created the activity, the main thread here, so it may update
            // views. Only message 0 is used, and it is posted after every selection change and at
            // both ends of a scan.
            switch (msg.what) {
                case 0:
                    // The count restarts at zero; if the picked type differs from scanType,
                    // including when nothing is picked and the type is empty, the button is drawn
                    // grey with a count of 0 and the loop below is skipped.
                    currentSelectNum = 0;
                    mSelectFileList.clear();
                    // 如果不是本类型的内容，就更改下一步完成的显示和颜色
                    if (!getSelectFileType(mIntentFileMap).equals(scanType)) {

                        //更改完成的显示和颜色
                        tv_file_select_next.setText("完成(" + currentSelectNum + "/" + maxSelectNum + ")");
                        tv_file_select_next.setTextColor(getResources().getColor(R.color.gray_999999));
                        tv_file_select_next.setBackgroundResource(com.syvovan.education.besteng.R.drawable.rect_border_gray_solid_white_corner_5);
                        return;
                    }
                    // Counts the true entries in mIntentFileMap, caller files included. Example:
                    // with two photos picked and maxSelectNum 9, the button reads 完成(2/9) and
                    // turns red below.
                    for (Map.Entry<String, Boolean> entry : mIntentFileMap.entrySet()) {
                        if (entry.getValue()) {
                            currentSelectNum += 1;
                            mSelectFileList.add(new File(entry.getKey()));

                        }
                    }
                    //更新完成的文字和颜色
                    tv_file_select_next.setText("完成(" + currentSelectNum + "/" + maxSelectNum + ")");
                    if (currentSelectNum > 0) {
                        tv_file_select_next.setTextColor(getResources().getColor(com.brivenor.utils.R.color.white));
                        tv_file_select_next.setBackgroundResource(com.syvovan.education.besteng.R.drawable.rect_border_gray_solid_red_corner_5);
                    } else {
                        tv_file_select_next.setTextColor(getResources().getColor(R.color.gray_999999));
                        tv_file_select_next.setBackgroundResource(com.syvovan.education.besteng.R.drawable.rect_border_gray_solid_white_corner_5);

                    }
                    break;
            }
        }
    };

    /**
     * Shows a one-button message dialog with the given text through the shared FunctionEasyDialog;
     * its confirm button only closes it.
     */
    private void maxSelectDialog(String title) {
        View view = LayoutInflater.from(this).inflate(com.syvovan.education.besteng.R.layout.dialog_max_select_file, null);
        TextView tv_max_select_file_title = view.findViewById(com.syvovan.education.besteng.R.id.tv_max_select_file_title);
        TextView tv_max_select_file_confirm = view.findViewById(com.syvovan.education.besteng.R.id.tv_max_select_file_confirm);
        tv_max_select_file_title.setText(title);
        tv_max_select_file_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        FunctionEasyDialog.getInstance().createDialog(this, view, Gravity.CENTER, 0.8, 0.0, false);
    }

    /**
     * 预览选择图片dialog
     */
    private void previewImageDialog(int position) {
        // Stores the tapped index so the checkbox and the page listener agree on which file is
        // current.
        previewPosition = position;
        View view = LayoutInflater.from(this).inflate(com.syvovan.education.besteng.R.layout.dialog_preview_image, null);
        // 图片预览
        ViewPager vp_preview_iamge = view.findViewById(com.syvovan.education.besteng.R.id.vp_preview_iamge);
        // 图片占位
        TextView tv_preview_position = view.findViewById(com.syvovan.education.besteng.R.id.tv_preview_position);
        // 确定图片选择
        TextView tv_file_select_confirm = view.findViewById(com.syvovan.education.besteng.R.id.tv_file_select_confirm);
        ImageView iv_preview_back = view.findViewById(com.syvovan.education.besteng.R.id.iv_preview_back);
        iv_preview_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();

            }
        });
        // 确定的时候已经选择的图片数量
        tv_file_select_confirm.setText("确定(" + currentSelectNum + "/" + maxSelectNum + ")");
        // The confirm button only closes the dialog, because the preview checkbox applies each
        // pick as it is made.
        tv_file_select_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();

            }
        });
        //选择区
        CheckBox cb_preview_selected = view.findViewById(com.syvovan.education.besteng.R.id.cb_preview_selected);
        // Shows the tapped file's state; mSelectedFileMap has an entry for every scanned path once
        // a scan has finished.
        cb_preview_selected.setChecked(mSelectedFileMap.get(mScanFileList.get(previewPosition).getPath()));
        cb_preview_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rules as the grid checkbox, applied to the file on the page being shown.
                String selectType = getSelectFileType(mIntentFileMap);

                /**
                 * @Description
                 * 预览中勾选时需要进行过滤和提示
                 * 1.类型不一样，不能勾选，提示类型
                 * 2.已达最大数量时只能取消勾选
                 * 3.视频时长需在限制范围内
                 */
                if (!TextUtils.isEmpty(selectType) && !selectType.equals(scanType)) {
                    maxSelectDialog("视频与图片不能同时选择");
                    cb_preview_selected.setChecked(false);
                    return;
                }
                File file = mScanFileList.get(previewPosition);
                // The full test here is room equal to zero; when full, a ticked file can only be
                // unticked and an unticked one gets the limit dialog.
                if (maxSelectNum - mIntentFileMap.size() == 0) {
                    if (mSelectedFileMap.get(file.getPath())) {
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
                    // The duration limit is checked only when there is room, so unticking a long
                    // video while full is never blocked by it.
                    if (scanType.equals("video")) {
                        int duration = getLocalVideoDuration(file.getPath()) / 1000;
                        int vodTime = PreferencesUtil.getInt("VOD_TIME", 15);
                        if (duration > vodTime) {
                            maxSelectDialog("视频不能超过" + vodTime + "秒");
                            cb_preview_selected.setChecked(false);
                            return;
                        } else if (duration < 1) {
                            maxSelectDialog("视频异常");
                            cb_preview_selected.setChecked(false);
                            return;
                        }
                    }
                    // Toggles the page's file and mirrors the change into mIntentFileMap, as the
                    // grid does.
                    mSelectedFileMap.put(file.getPath(), !mSelectedFileMap.get(file.getPath()));
                    if (mSelectedFileMap.get(file.getPath())) {
                        mIntentFileMap.put(file.getPath(), true);
                    } else {
                        mIntentFileMap.remove(file.getPath());
                    }
                    // Updates the dialog's confirm count, then mHandler redraws the main done
                    // button.
                    alreadySelectNum(tv_file_select_confirm);
                    mHandler.sendEmptyMessage(0);

                }
                // Refreshes the matching grid cell so its checkbox follows the preview; the pager
                // index equals the grid position because both read mScanFileList.
                mCommonEmptyAdapter.notifyItemChanged(previewPosition);


            }
        });
        // The pager pages through the same mScanFileList as the grid; a true callback from the
        // pager adapter closes the dialog.
        vp_preview_iamge.setAdapter(new PreviewPagerAdapter(this, mScanFileList, new CommonCallBack<Boolean>() {
            @Override
            public void receiveMsg(Boolean t) {
                if (t) {
                    FunctionEasyDialog.getInstance().exitDialog();
                }
            }
        }));
        // 设置初始化起始位置
        tv_preview_position.setText(position + 1 + "/" + mScanFileList.size());
        // Jumps straight to the tapped file without a scroll animation. The label above shows
        // one-based positions, so index 0 of 12 files reads 1/12.
        vp_preview_iamge.setCurrentItem(previewPosition, false);
        vp_preview_iamge.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps previewPosition, the checkbox and the one-based counter in step with the
                // visible page.
                previewPosition = position;
                cb_preview_selected.setChecked(mSelectedFileMap.get(mScanFileList.get(previewPosition).getPath()));
                tv_preview_position.setText(position + 1 + "/" + mScanFileList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        FunctionEasyDialog.getInstance().createDialog(this, view, Gravity.CENTER, 1.0, 1.0, false);
    }

    /**
     * 更改已选择的数量
     */
    private void alreadySelectNum(TextView textView) {
        // Counts the ticked entries of mSelectedFileMap on a background thread and writes the
        // total into the given label. It also rebuilds currentSelectNum and mSelectFileList, which
        // mHandler rebuilds as well.
        new AsyncTask<String, Integer, Integer>() {
            @Override
            protected Integer doInBackground(String... strings) {
                currentSelectNum = 0;
                mSelectFileList.clear();
                for (Map.Entry<String, Boolean> entry : mSelectedFileMap.entrySet()) {
                    if (entry.getValue()) {
                        currentSelectNum++;
                        mSelectFileList.add(new File(entry.getKey()));

                    }
                }
                return currentSelectNum;
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                textView.setText("确定(" + currentSelectNum + "/" + maxSelectNum + ")");
            }
        }.execute();
    }

    /**
     * Reads a local video's length in milliseconds from its metadata. Any failure, such as an
     * unreadable file, is printed and 0 is returned, which the callers report as an abnormal
     * video.
     */
    public static int getLocalVideoDuration(String videoPath) {
        int duration = 0;
        try {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            //设置视频文件路径
            retr.setDataSource(videoPath);
            //获得播放时长
            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // parseInt throws on a null or non-numeric duration, and the catch below turns that
            // into the 0 result.
            duration = Integer.parseInt(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a photo taken with the camera is acted on: it is appended to the files passed in,
        // the whole list goes to the publish screen as images, and this picker then closes without
        // returning a result to its caller.
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            //图片
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            if (isCameraImage) { //表示是相机拍摄的
                // images: 选中的图片
                // isCameraImage: 区别是相机拍摄还是图片选择，true表示相机拍摄
                mIntentFileList.addAll(images);
                Bundle bundle = new Bundle();
                bundle.putString("FILE_TYPE", "image");
                bundle.putSerializable("FILE_LIST", (Serializable) mIntentFileList);
                IntentUtil.startActivity(ScanImageActivity.this, PublishFileTencentActivity.class, bundle);
                finish();
            }
        } else if (requestCode == REQUEST_CODE_VIDEO && data != null) {
            //视频
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }

            // The recording comes back as a content URI, so its media store row is queried for the
            // file path in the _data column; if the query gives no row, nothing happens.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                cursor.getInt(cursor.getColumnIndex("_id"));
                String videoPath = cursor.getString(cursor.getColumnIndex("_data"));
                cursor.close();
                // An empty path means the file location could not be resolved, so the user is told
                // and the picker stays open.
                if (TextUtils.isEmpty(videoPath)) {
                    YDSToastHelper.getInstance().showShortToast("获取拍摄视频失败!");
                    return;
                }
                // A recording is published alone, as a one-item video list, whatever files were
                // passed in.
                List<String> fileList = new ArrayList<>();
                fileList.add(videoPath);
                Bundle bundle = new Bundle();
                bundle.putString("FILE_TYPE", "video");
                bundle.putSerializable("FILE_LIST", (Serializable) fileList);
                IntentUtil.startActivity(ScanImageActivity.this, PublishFileTencentActivity.class, bundle);
                finish();
            }
        }
    }

    /**
     * @param map
     * @description 获取已选文件的类型
     */
    private String getSelectFileType(Map<String, Boolean> map) {
        // Returns the type of the last ticked entry in the map's iteration order, which for the
        // LinkedHashMaps used here is insertion order: video for .mp4, image for .png or .jpg, and
        // an empty string when no ticked entry has either ending.
        String selectType = "";
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (entry.getValue()) {
                if (entry.getKey().endsWith(".mp4")) {
                    selectType = "video";
                } else if (entry.getKey().endsWith(".png") || entry.getKey().endsWith(".jpg")) {
                    selectType = "image";
                }
            }
        }
        return selectType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onPostExecute from running on a destroyed activity, and passing true
        // lets the walking thread be interrupted.
        if (scanTask != null && scanTask.getStatus() == AsyncTask.Status.RUNNING) {
            scanTask.cancel(true);
        }
    }
}
