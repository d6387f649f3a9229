/*
 * Feeds the action plan list through BaseQuickAdapter, inflating item_action_plan for each String
 * in the list passed to the constructor, so the list size sets the row count.
 */
package com.syvovan.benteng.tabs.tab_home.train.action;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.education.besteng.R;

import java.util.List;

/**
 * 行动计划 - 列表适配
 */
public class ActionPlanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ActionPlanAdapter(List<String> data) {
        super(R.layout.item_action_plan, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
