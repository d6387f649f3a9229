/*
 * List adapter for task statistics: each ListBean row shows a rounded cover, its title, a time
 * line and completion progress computed from user_sum over course_sum. Below 100 percent the
 * progress appears as a bar and "N%" text. At 100 or more it appears as the finish label and
 * "已完成". The cover's height comes from the constructor, and views are reused through a ViewHolder
 * in the row's tag.
 */
package com.syvovan.benteng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvovan.benteng.https.entity.RenwuJBean;
import com.syvovan.education.besteng.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TaskTjAdapter extends BaseAdapter {

    private Context mContext;
    private List<RenwuJBean.DataBean.ListBean> mTaskList;
    private int mHeight;

    public TaskTjAdapter(Context mContext, List<RenwuJBean.DataBean.ListBean> mTaskList, int mHeight) {
        this.mContext = mContext;
        this.mTaskList = mTaskList;
        this.mHeight = mHeight;
    }

    @Override
    public int getCount() {
        return mTaskList != null ?mTaskList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return mTaskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_task_item_tj, null);
            vh = new ViewHolder();
            vh.tv_title =  convertView.findViewById(R.id.tv_title);
            vh.tv_comment =  convertView.findViewById(R.id.tv_comment);
            vh.tv_progress =  convertView.findViewById(R.id.tv_progress);
            vh.iv_course =  convertView.findViewById(R.id.iv_course);
            vh.iv_finish =  convertView.findViewById(R.id.iv_finish);
            vh.view_progress =  convertView.findViewById(R.id.view_progress);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        RenwuJBean.DataBean.ListBean listBean = mTaskList.get(position);
        // RoundedCorners(20) rounds the cover's corners with a 20-pixel radius.
        Glide.with(mContext).load(listBean.getPlan_pic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(vh.iv_course);

        vh.tv_title.setText(listBean.getTitle());
        String time = listBean.getStarttime();
        String endtime = listBean.getEndtime();
        // An end time that is null, empty or contains "1970" is treated as absent, so only the
        // start time is shown.
        if(TextUtils.isEmpty(endtime)||endtime.contains("1970")){
            vh.tv_comment.setText("开始时间："+time);
        }else{
            vh.tv_comment.setText("任务时间："+time+"至"+endtime);
        }

        // Locale.US keeps the decimal separator a '.', and turning off grouping keeps commas out,
        // so Double.parseDouble below can read the formatted text.
        NumberFormat numberFormat = NumberFormat .getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setGroupingUsed(false);
        // A course_sum of 0 yields "0" instead of a division by zero. Example: user_sum 2 and
        // course_sum 3 give 66.666…, formatted as "66.67", so the bar is set to 66 and the text
        // reads "66%". Three out of three gives "100", and the row shows as finished.
        String result = listBean.getCourse_sum() == 0 ? "0" : numberFormat.format(listBean.getUser_sum() / (float) listBean.getCourse_sum()*100);

        double progress = Double.parseDouble(result);
        // The fraction is truncated, not rounded, for both the bar and the percent text.
        vh.view_progress.setProgress((int) progress);
        if (progress >= 100.00){
            vh.iv_finish.setVisibility(View.VISIBLE);
        } else {
            vh.iv_finish.setVisibility(View.GONE);
        }
        if(progress<100.00){
            vh.view_progress.setVisibility(View.VISIBLE);
            vh.tv_progress.setText((int)progress + "%");
        }else{
            vh.view_progress.setVisibility(View.INVISIBLE);
            vh.tv_progress.setText("已完成");
        }

        ViewGroup.LayoutParams layoutParams = vh.iv_course.getLayoutParams();
        layoutParams.height = mHeight;
        vh.iv_course.setLayoutParams(layoutParams);

        return convertView;
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_comment;
        TextView tv_progress;
        ImageView iv_course;
        TextView iv_finish;
        ProgressBar view_progress;
    }
}
