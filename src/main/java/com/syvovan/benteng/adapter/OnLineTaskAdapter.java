/*
 * List adapter for training items: each TrainTaskBean row shows a title, a state icon and a time
 * text chosen by its type, over a cover image. Every row's image and container are set to the
 * height passed to the constructor, so all rows share one fixed height. getCount treats a null
 * task list as empty. Views are reused through a ViewHolder kept in the row's tag.
 */
package com.syvovan.benteng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvovan.benteng.https.entity.IndexBean;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class OnLineTaskAdapter extends BaseAdapter {

    private Context mContext;
    private List<IndexBean.DataBean.TrainTaskListBean.TrainTaskBean>  mTaskList;
    /**
     * Row height in pixels, applied to both the cover image and its container on every bind.
     */
    private int height;
    public OnLineTaskAdapter(Context mContext, List<IndexBean.DataBean.TrainTaskListBean.TrainTaskBean> mTaskList, int height) {
        this.mContext = mContext;
        this.mTaskList = mTaskList;
        this.height = height;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_index_task_new, null);
            vh = new ViewHolder();
            vh.tv_task_title =  convertView.findViewById(R.id.tv_task_title);
            vh.tv_task_time =  convertView.findViewById(R.id.tv_task_time);
            vh.iv_task_state =  convertView.findViewById(R.id.iv_task_state);
            vh.iv_bg = convertView.findViewById(R.id.iv_bg);
            vh.rl_task_container = convertView.findViewById(R.id.rl_task_container);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        IndexBean.DataBean.TrainTaskListBean.TrainTaskBean bean = mTaskList.get(position);
        vh.tv_task_title.setText(bean.getTitle());

        // Type "renwu" selects the task icon and a date line; any other type gets the train icon
        // and the bean's time string. The type must be non-null.
        if(bean.getType().equals("renwu")){
            vh.iv_task_state.setImageResource(R.mipmap.task_new);
            String startdate = bean.getStartdate();
            String enddate = bean.getEnddate();
            // Example: start S with an empty end shows "开始时间：S", and start S with end E shows
            // "任务时间：S 至 E".
            if(TextUtils.isEmpty(enddate)){
                vh.tv_task_time.setText("开始时间："+startdate);
            }else{
                vh.tv_task_time.setText("任务时间："+startdate+" 至 "+enddate);
            }
        }else{
            vh.iv_task_state.setImageResource(R.mipmap.train_new);
            vh.tv_task_time.setText(bean.getTime());
        }

        ViewGroup.LayoutParams layoutParams = vh.iv_bg.getLayoutParams();
        // The height is set on each bind because recycled rows keep whatever params they had;
        // setLayoutParams then requests a new layout.
        layoutParams.height = height;
        GlideUtils.setNormalNoPathImg(vh.iv_bg,bean.getCover());
        vh.iv_bg.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = vh.rl_task_container.getLayoutParams();
        layoutParams1.height = height;
        vh.rl_task_container.setLayoutParams(layoutParams1);


        return convertView;
    }

    class ViewHolder {
        TextView tv_task_title;
        TextView tv_task_time;
        ImageView iv_task_state;
        QMUIRadiusImageView iv_bg;
        RelativeLayout rl_task_container;
    }
}
