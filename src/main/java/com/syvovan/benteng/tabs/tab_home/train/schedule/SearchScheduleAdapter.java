/*
 * Binds search result rows: the status name, the start and end dates joined by a hyphen, and the
 * title with the part matching searchName colored blue by SpannableHelper. The activity sets
 * searchName before replacing the data, so rows bound afterwards use the keyword that was
 * searched.
 */
package com.syvovan.benteng.tabs.tab_home.train.schedule;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dc.spannablehelper.SpannableHelper;
import com.syvovan.benteng.https.entity.SearchScheduleBean;
import com.syvovan.education.besteng.R;

import java.util.List;

public class SearchScheduleAdapter extends BaseQuickAdapter<SearchScheduleBean.SearchScheduleListBean, BaseViewHolder> {

    /**
     * Read on every convert, so it must be set before new data is bound.
     */
    public String searchName;

    public SearchScheduleAdapter(List<SearchScheduleBean.SearchScheduleListBean> data) {
        super(R.layout.item_search_schedule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchScheduleBean.SearchScheduleListBean item) {
        helper.setText(R.id.tv_searchItem_status, item.status_name);

        // String.format prints a null date field as the text "null".
        helper.setText(R.id.tv_searchItem_date, String.format("%s-%s", item.start_date, item.end_date));
        TextView tv_searchItem_title = helper.getView(R.id.tv_searchItem_title);
        tv_searchItem_title.setText(SpannableHelper.INSTANCE.changePartTextColor(item.title, searchName, Color.parseColor("#00A2FF")));
    }
}
