/*
 * Lists label groups by title and highlights the one row whose adapter position equals the public
 * selectPosition. The owner changes selectPosition and refreshes the adapter to move the
 * highlight.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.tabs.tab_home.download_center.LabelFilterBean.LabelFilterItemBean;
import com.syvovan.education.besteng.R;

import java.util.List;

public class LabelFilterListAdapter extends BaseQuickAdapter<LabelFilterItemBean, LabelFilterListAdapter.LabelHolder> {

    /**
     * -10 equals no adapter position (positions start at 0 and NO_POSITION is -1), so no row is
     * highlighted until the owner assigns one.
     */
    public int selectPosition = -10;

    public LabelFilterListAdapter(List<LabelFilterItemBean> data) {
        super(R.layout.item_label_filter, data);
    }

    @Override
    protected void convert(LabelHolder helper, LabelFilterItemBean item) {
        helper.itemView.setSelected(selectPosition == helper.getAdapterPosition());
        helper.tv_labelItem.setText(item.title);
    }

    public class LabelHolder extends BaseViewHolder {

        private TextView tv_labelItem;

        public LabelHolder(View itemView) {
            super(itemView);
            tv_labelItem = itemView.findViewById(R.id.tv_labelItem);
        }
    }
}
