/*
 * Binds each schedule entry to an item_traning_schedule row, setting its title, date range, a
 * colored type tag and an optional status label.
 */
package com.syvovan.benteng.tabs.tab_home.train.schedule;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.https.entity.TrainScheduleBean;
import com.syvovan.benteng.views.BeveLabelView;
import com.syvovan.education.besteng.R;

import java.util.List;

/**
 * description: 培训班日程表列表适配器
 */
public class TrainingScheduleAdapter extends BaseQuickAdapter<TrainScheduleBean.DataBean.TrainingListBean, BaseViewHolder> {

    public TrainingScheduleAdapter(List<TrainScheduleBean.DataBean.TrainingListBean> data) {
        super(R.layout.item_traning_schedule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainScheduleBean.DataBean.TrainingListBean item) {
        helper.setText(R.id.tv_scheduleItem_courseName, item.title);
        // The two dates are joined with "-", so a start of "03.01" and an end of "03.05" give
        // "03.01-03.05".
        helper.setText(R.id.tv_scheduleItem_date, item.start_date + "-" + item.end_date);
        // Type 1 is labelled "培训", and every other type gets "辅导".
        String typeName = item.type == 1 ? "培训" : "辅导";
        BeveLabelView tagLable = helper.getView(R.id.tv_scheduleItem_typeTag);
        // item.color must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise it
        // throws.
        tagLable.setLabelBgColor(Color.parseColor(item.color));
        tagLable.setLabelText(typeName);
        // The status label is shown only when the status is non-empty and not "审核通过". Otherwise it
        // is hidden, which also resets a recycled row.
        if (!TextUtils.isEmpty(item.status_name) && !"审核通过".equals(item.status_name)) {
            helper.setVisible(R.id.tv_scheduleItem_status, true);
            helper.setText(R.id.tv_scheduleItem_status, item.status_name);
        } else {
            helper.setVisible(R.id.tv_scheduleItem_status, false);
        }
    }
}
