/*
 * Renders one row per downloadable training file and runs that file's download when the row's
 * download area is tapped. Binding picks an icon and a type label from the item's category. It
 * then builds a local path from a module flag and the item id, and shows the row state from two
 * things: whether that file exists, and a string kept in preferences under the same flag id. Taps
 * call extracted, whose callbacks write new states to preferences and call notifyItemChanged, so
 * the rebind redraws the row from the stored state. The preference key is the only state shared
 * between binding and downloading.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.entity.TDFileDownloadBean;
import com.syvovan.benteng.utils.ExchangeKeyValueUtil;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterTrainFileDownloadItemBinding;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.brivenor.utils.network.YDSNetworkHelper;
import com.brivenor.views.QMUIDialogHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件下载adapter
 */
public class TDFileDownloadAdapter extends YDSRecyclerViewXAdapter<TDFileDownloadBean.DataBean, AdapterTrainFileDownloadItemBinding> {

    public TDFileDownloadAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_train_file_download_item;
    }

    @Override
    public void onBindViewHolderX(AdapterTrainFileDownloadItemBinding binding, int position) {
        TDFileDownloadBean.DataBean dataBean = mList.get(position);

        YDSLogHelper.i("dataBean.category = " + dataBean.category);
        // category must be non-null, because a switch on a null String throws; a category matching
        // no case leaves the icon and label as they were.
        switch (dataBean.category) {
            case "h5":
                binding.mImageViewIcon.setImageResource(R.mipmap.icon_h5);
                binding.mTextViewType.setText("H5");
                break;
            case "图片":
                binding.mImageViewIcon.setImageResource(R.mipmap.icon_h5);
                binding.mTextViewType.setText("图片");
                break;
            case "doc":
            case "文档":
                binding.mImageViewIcon.setImageResource(R.mipmap.icon_word);
                binding.mTextViewType.setText("DOC");
                break;
            case "mp3":
            case "音频":
            case "表格":
                binding.mImageViewIcon.setImageResource(R.mipmap.g);
                binding.mTextViewType.setText(dataBean.category.equals("表格") ? "表格" : "MP3");
                break;
            case "pdf":
                binding.mImageViewIcon.setImageResource(R.mipmap.i);
                binding.mTextViewType.setText("PDF");
                break;
            case "ppt":
                binding.mImageViewIcon.setImageResource(R.mipmap.g);
                binding.mTextViewType.setText("PPT");
                break;
            case "video":
            case "视频":
                binding.mImageViewIcon.setImageResource(R.mipmap.h);
                binding.mTextViewType.setText("MP4");
                break;
        }
        binding.mTextViewTitle.setText(dataBean.title);
        binding.mTextViewUsername.setText("上传人：" + dataBean.uploader.truename);
        binding.mTextViewTime.setText("上传时间：" + dataBean.updated_at);

        TDFileDownloadBean.DataBean.FileBean fileBean = dataBean.file;
        // Without a file record the row shows only its text, with no download state and no click
        // listener.
        if (null == fileBean)
            return;
        // The same code 7001 is used again when extracted queries the file URL.
        final String moduleFlag = WaterMarkDownloadHelper.getInstance().getModuleFlag(7001);
        // The flag id serves as both the preferences key and the file name: with module flag "M"
        // and id "42" it is "M-42".
        final String flagId = moduleFlag + "-" + dataBean.id;
        // With the values above the path is <external storage>/Download/xutils/BenTeng/M/M-42 plus
        // the extension exchangeFileType returns; fileBean.type must parse as an int or parseInt
        // throws NumberFormatException.
        final String saveFilePathName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/xutils/BenTeng/" + moduleFlag + File.separator + flagId + ExchangeKeyValueUtil.exchangeFileType(Integer.parseInt(fileBean.type));
        // A file on disk makes the row read as downloaded whatever state is stored; this value is
        // also captured by the click handler below.
        final boolean isDownloaded = new File(saveFilePathName).exists();
        if (isDownloaded) {
            binding.mTextViewDownload.setText("已下载");
            binding.mImageViewDownload.setVisibility(View.GONE);
        } else {
            binding.mImageViewDownload.setVisibility(View.VISIBLE);
            // Stored states are "" (idle), "start" (downloading), "watermark" (waiting for a
            // watermarked file), "continue" (paused, or a download that ended without success) and
            // "finish".
            String mState = YDSPreferencesHelper.getString(flagId, "");
            // An empty or absent state shows the start icon, and writing "" back records the key
            // as idle.
            if (TextUtils.isEmpty(mState)) {
                binding.mTextViewDownload.setText("下载");
                binding.mImageViewDownload.setImageResource(R.mipmap.icon_course_file_download_start);
                YDSPreferencesHelper.putString(flagId, "");
            } else if (mState.equals("start")) {
                binding.mTextViewDownload.setText("暂停");
                binding.mImageViewDownload.setImageResource(R.mipmap.icon_course_file_download_pause);
            } else if (mState.equals("watermark")) {
                binding.mTextViewDownload.setText("加载水印");
                // Resource 0 clears the icon while the watermarked file is awaited.
                binding.mImageViewDownload.setImageResource(0);
            } else if (mState.equals("continue")) {
                binding.mTextViewDownload.setText("下载");
                binding.mImageViewDownload.setImageResource(R.mipmap.icon_course_file_download_start);
            } else if (mState.equals("finish") && isDownloaded) {
                binding.mTextViewDownload.setText("已下载");
                binding.mImageViewDownload.setVisibility(View.GONE);
            } else {
                binding.mTextViewDownload.setText("下载");
                binding.mImageViewDownload.setImageResource(R.mipmap.icon_course_file_download_start);
                YDSPreferencesHelper.putString(flagId, "");
            }
        }

        // isDownloaded, flagId, position and saveFilePathName are the values from this bind, not
        // recomputed at click time.
        binding.mLinearLayoutDownload.setOnClickListener(v -> {

            // 下载 or 暂停
            if (isDownloaded) {
                YDSToastHelper.getInstance().showShortToast("文件已下载");
            } else {
                // Off Wi-Fi the download waits for the user to confirm a dialog on the top
                // activity, which must be a FragmentActivity for the cast; cancelling does
                // nothing.
                if (!YDSNetworkHelper.isWifiConnected()) {
                    QMUIDialogHelper.showMessageDialog((FragmentActivity) YDSActivityStackHelper.getInstance().topActivity(), new QMUIDialogHelper.OnDialogClickCallBack() {
                        @Override
                        public void onConfirm() {
                            extracted(dataBean.id, flagId, position, saveFilePathName);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "", "未在wifi环境下，会消耗手机流量，是否确认下载？");
                } else {
                    extracted(dataBean.id, flagId, position, saveFilePathName);
                }
            }
        });
    }

    /**
     * One tap serves as start, pause or cancel, chosen by the stored state once the URL arrives.
     * "start" cancels the running request for that URL and moves to "continue". "watermark"
     * deletes the pending watermark record for the id and moves to "continue". Any other state
     * starts a download, or, when the URL is empty, records "watermark" so the row shows the
     * waiting label. Each change calls notifyItemChanged, so onBindViewHolderX redraws from
     * preferences.
     */
    final void extracted(String id, String flagId, int position, String saveFilePathName) {
        WaterMarkDownloadHelper.getInstance().queryDownloadFileUrl(id, 7001, new WaterMarkDownloadHelper.OnDownloadCallBack() {
            @Override
            public void onDownload(String videoUrl) {
                String mState = YDSPreferencesHelper.getString(flagId, "");
                if (mState.equals("start")) {
                    YDSXutilsFileHelper.getInstance().requestCancelByUrl(videoUrl);
                    YDSPreferencesHelper.putString(flagId, "continue");
                    notifyItemChanged(position);
                } else if (mState.equals("watermark")) {
                    // id must parse as an int here.
                    DbManagers.getInstance().delWaterMarkEntity(Integer.parseInt(id));
                    YDSPreferencesHelper.putString(flagId, "continue");
                    notifyItemChanged(position);
                } else {
                    if (TextUtils.isEmpty(videoUrl)) {
                        YDSPreferencesHelper.putString(flagId, "watermark");
                        notifyItemChanged(position);
                    } else {
                        // The file is written to saveFilePathName, the path onBindViewHolderX
                        // tests, so after success the row reads as downloaded on its next bind.
                        YDSXutilsFileHelper.getInstance().downloadFile(videoUrl, saveFilePathName, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                            @Override
                            public void onStarted() {
                                // "start" is written only once the request begins, and that is
                                // what lets a second tap cancel it.
                                YDSPreferencesHelper.putString(flagId, "start");
                                notifyItemChanged(position);
                            }

                            @Override
                            public void onSuccess(String result) {
                                YDSPreferencesHelper.putString(flagId, "finish");
                                notifyItemChanged(position);
                                // Posts FILE_DOWNLOAD_COMPLETE on the default EventBus for any
                                // subscriber.
                                EventBus.getDefault().post(new MessageEventCustom("FILE_DOWNLOAD_COMPLETE"));
                            }

                            @Override
                            public void onFinished() {
                                // A download that ends by an error or a cancel still reads
                                // "start"; it becomes "continue" so the next click fetches it
                                // again instead of cancelling.
                                if (YDSPreferencesHelper.getString(flagId, "").equals("start")) {
                                    YDSPreferencesHelper.putString(flagId, "continue");
                                    notifyItemChanged(position);
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
