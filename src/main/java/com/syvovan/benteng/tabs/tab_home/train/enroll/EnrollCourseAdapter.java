/*
 * Binds each class row: a name with enrolled and capacity counts, report time and place, and
 * training date and place. A row is marked selected when its id equals selectClassId. The owning
 * screen sets that field and then calls a notify method so rows redraw.
 */
package com.syvovan.benteng.tabs.tab_home.train.enroll;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.https.entity.EnrollCourseBean;
import com.syvovan.education.besteng.R;

import java.util.List;

public class EnrollCourseAdapter extends BaseQuickAdapter<EnrollCourseBean.DataBean.ClassListBean, BaseViewHolder> {

    /**
     * Starts empty, so no row shows as selected until the owner assigns an id. Changing it has no
     * visible effect until the owner calls a notify method.
     */
    public String selectClassId = "";

    public EnrollCourseAdapter(List<EnrollCourseBean.DataBean.ClassListBean> data) {
        super(R.layout.item_enroll_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollCourseBean.DataBean.ClassListBean item) {
        // Example: title "Class A", member_num 12 and contain_num 30 produce "Class A(12/30)".
        helper.setText(R.id.tv_classItem_name, item.title + "(" + item.member_num + "/" + item.contain_num + ")");
        helper.setText(R.id.tv_classItem_reportTime, item.sign);
        helper.setText(R.id.tv_classItem_reportAddress, item.sign_address);
        helper.setText(R.id.tv_classItem_trainDate, item.train);
        helper.setText(R.id.tv_classItem_trainAddress, item.train_address);
        helper.getView(R.id.iv_classItem_select).setSelected(item.id.equals(selectClassId));
    }

}
