/*
 * Fills one file row of the download list and wires the row's checkbox, share and download
 * buttons. The download icon comes first from whether the file exists at its save path, then from
 * the preference state stored under the row's label. A download tap on a downloadable file calls
 * startDownload directly on wifi, or through WifiConfirmCallBack after the user confirms.
 * startDownload asks WaterMarkDownloadHelper for the URL and passes a DownloadUrlCallBack, which
 * starts the transfer with a DownloadProgressCallBack. Each of these callbacks refreshes this
 * row's position on the activity's adapter.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.syvovan.benteng.utils.ExchangeKeyValueUtil;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.syvovan.education.besteng.R;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.network.YDSNetworkHelper;
import com.brivenor.views.QMUIDialogHelper;
import com.brivenor.views.adapter.CommonViewHolder;
import com.brivenor.views.adapter.YDSRecyclerViewOAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.xutils.x;

class DownloadItemDatasListener implements YDSRecyclerViewOAdapter.ItemDatasListener<FileListBean.FileListItemBean> {

    /**
     * Gives the binder and its callbacks access to isMultySelect and to the adapter they notify.
     */
    final DownloadCenterActivity activity;

    DownloadItemDatasListener(DownloadCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setItemDatas(CommonViewHolder viewHolder, FileListBean.FileListItemBean itemBean, int position) {
        ConstraintLayout mConstraintLayoutFile = (ConstraintLayout) viewHolder.getView(R.id.mConstraintLayoutFile);
        ImageView ivCheck = (ImageView) viewHolder.getView(R.id.ivITSCloudDiskSearchItemCheck);
        ImageView fileIconImageView = (ImageView) viewHolder.getView(R.id.ivITSCloudDiskSearchItemType);
        ImageView downloadImageView = (ImageView) viewHolder.getView(R.id.ivITSCloudDiskSearchItemDownload);
        ImageView shareImageView = (ImageView) viewHolder.getView(R.id.ivITSCloudDiskSearchItemShare);
        TextView titleTextView = (TextView) viewHolder.getView(R.id.tvITSCloudDiskSearchItemTitle);
        TextView dateTextView = (TextView) viewHolder.getView(R.id.tvITSCloudDiskSearchItemTime);
        TextView authorTextView = (TextView) viewHolder.getView(R.id.tvITSCloudDiskSearchItemName);
        TextView browseNumberTextView = (TextView) viewHolder.getView(R.id.tvITSCloudDiskSearchItemBrowseNum);
        TextView downloadNumberTextView = (TextView) viewHolder.getView(R.id.tvITSCloudDiskSearchItemDownloadNum);
        LinearLayout folderViews = (LinearLayout) viewHolder.getView(R.id.mLinearLayoutFolder);
        DisableTextView tv_knowledgeItem_folderName = (DisableTextView) viewHolder.getView(R.id.tv_knowledgeItem_folderName);
        folderViews.setVisibility(View.GONE);
        mConstraintLayoutFile.setVisibility(View.VISIBLE);
        titleTextView.setText(itemBean.title);
        // The checkbox shows only in multi-select mode, and its selected state mirrors the item's
        // isChoose flag.
        ivCheck.setVisibility(activity.isMultySelect ? View.VISIBLE : View.GONE);
        ivCheck.setSelected(itemBean.isChoose);
        ivCheck.setOnClickListener(v -> {
            // Toggling redraws only this row; unlike select-all, this lets any item be checked,
            // whatever its is_download value.
            itemBean.isChoose = !itemBean.isChoose;
            activity.mCloudFileDownLoadAdapter.notifyItemChanged(position);
        });
        // updated_at holds seconds; it is cast to long before being multiplied by 1000, so the
        // millisecond value is computed in long arithmetic.
        Date date = new Date((long) itemBean.updated_at * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault());
        dateTextView.setText(sdf.format(date));
        authorTextView.setText(itemBean.created_user);
        browseNumberTextView.setText(itemBean.pv);
        downloadNumberTextView.setText(itemBean.download_count);
        //根据文件类型显示文件图标
        switch (itemBean.file_type) {
            case 1:
                fileIconImageView.setImageResource(R.mipmap.ic_knowledge_file_doc);
                break;
            case 2:
                fileIconImageView.setImageResource(R.mipmap.ic_knowledge_file_xsl);
                break;
            case 3:
                fileIconImageView.setImageResource(R.mipmap.ic_knowledge_file_pdf);
                break;
            case 4:
                fileIconImageView.setImageResource(R.mipmap.ic_knowledge_file_ppt);
                break;
            case 5:
                fileIconImageView.setImageResource(R.mipmap.ic_knowledge_file_image);
                break;
            case 6:
                fileIconImageView.setImageResource(R.mipmap.ic_knowledge_file_video);
                break;
            case 7:
                fileIconImageView.setImageResource(R.mipmap.ic_knowledge_file_audio);
                break;
            case 8:
                fileIconImageView.setImageResource(R.mipmap.ic_knowledge_file_unknown);
                break;
            default:
                fileIconImageView.setImageResource(0);
                break;
        }
        shareImageView.setOnClickListener(v -> DownloadCenterUtil.getInstance().showShareDialog(activity, itemBean.module, itemBean.module_id, itemBean.title, itemBean.file_type));
        //获取文件唯一id
        String label = WaterMarkDownloadHelper.getInstance().getModuleFlag(itemBean.module) + "-" + itemBean.id;
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/xutils/BenTeng/Knowledge/" + label + ExchangeKeyValueUtil.exchangeFileType(itemBean.file_type);
        // Existence is checked once, when the row is bound, and the click listener uses that
        // result until the row is bound again.
        boolean isFileExist = new File(savePath).exists();
        //根据下载情况显示下载图标
        if (isFileExist) {//若下载完成则显示下载结束图标
            downloadImageView.setImageResource(R.mipmap.ico_download2);
        } else {
            String cache = YDSPreferencesHelper.getString(label, "");
            if (TextUtils.isEmpty(cache)) {
                downloadImageView.setImageResource(R.mipmap.ico_download1);
            } else if (cache.equals("start") || cache.equals("watermark")) {
                downloadImageView.setImageResource(R.mipmap.icon_download_pause);
            } else if (cache.equals("continue")) {
                downloadImageView.setImageResource(R.mipmap.icon_download_download);
            } else if (cache.equals("finish") && isFileExist) {
                downloadImageView.setImageResource(R.mipmap.ico_download2);
            } else {
                downloadImageView.setImageResource(R.mipmap.ico_download1);
            }
        }
        downloadImageView.setOnClickListener(v -> {
            // Only items with is_download == 1 can start a download; a file that already exists
            // only triggers the "already downloaded" toast.
            if (itemBean.is_download == 1) {
                if (isFileExist) {
                    Toast.makeText(x.app(), "文件已下载", Toast.LENGTH_LONG).show();
                } else {
                    if (YDSNetworkHelper.isWifiConnected()) {
                        startDownload(itemBean, label, position, savePath);
                    } else {
                        QMUIDialogHelper.showMessageDialog((FragmentActivity) YDSActivityStackHelper.getInstance().topActivity(), new WifiConfirmCallBack(this, itemBean, label, position, savePath), "", "未在wifi环境下，会消耗手机流量，是否确认下载？");
                    }
                }
            } else {
                Toast.makeText(x.app(), "当前文件不可下载", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 开始下载
     */
    final void startDownload(FileListBean.FileListItemBean itemBean, String label, int position, String savePath) {
        // Called from the row's click listener and from WifiConfirmCallBack, and passes the row's
        // label, position and save path along to the URL callback.
        WaterMarkDownloadHelper.getInstance().queryDownloadFileUrl(itemBean.id + "", itemBean.module, new DownloadUrlCallBack(this, label, position, itemBean, savePath));
    }
}
