/*
 * Binds a teacher's trial videos to rows that show the down_title text and a formatted creation
 * time, through the data-binding base adapter.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;

import com.syvovan.benteng.https.entity.TDTeacherVideosBean;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterTrialVideoItemBinding;
import com.brivenor.utils.YDSDateTimeHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

public class TrialVideosAdapter extends YDSRecyclerViewXAdapter<TDTeacherVideosBean.DataBean.TeacherVideo, AdapterTrialVideoItemBinding> {
    public TrialVideosAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolderX(AdapterTrialVideoItemBinding dataBinding, int position) {
        TDTeacherVideosBean.DataBean.TeacherVideo bean = mList.get(position);

        dataBinding.mTextViewTitle.setText(bean.down_title);
        // file_created_at is decimal text in seconds, multiplied by 1000 to get milliseconds
        // before formatting, so "90" becomes 90000; null or non-numeric text makes Long.parseLong
        // throw NumberFormatException during binding.
        dataBinding.mTextViewTime.setText(YDSDateTimeHelper.formatTimeStampToYmdhm(Long.parseLong(bean.file_created_at) * 1000L));
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_trial_video_item;
    }
}
