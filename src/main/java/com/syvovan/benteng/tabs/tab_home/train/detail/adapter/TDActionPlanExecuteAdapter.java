/*
 * Lists action-plan items with their 1-based number, tutor_model and improve_project, plus the
 * status of the item's first user plan entry. Each bind derives the time, completion, approval and
 * score texts and colours from that first entry. It also wires a detail button that opens
 * TDActionPlanDetailActivity for that entry with file deletion turned off. Items whose user_plan
 * is null or empty show blank status texts, and their button does nothing.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvovan.benteng.https.entity.TDActionPlanListBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDActionPlanDetailActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.LayoutTdActionPlanExecuteItemBinding;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

public class TDActionPlanExecuteAdapter extends YDSRecyclerViewXAdapter<TDActionPlanListBean.DataBean.ListBean, LayoutTdActionPlanExecuteItemBinding> {
    public TDActionPlanExecuteAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_td_action_plan_execute_item;
    }

    @Override
    public void onBindViewHolderX(LayoutTdActionPlanExecuteItemBinding binding, int position) {
        TDActionPlanListBean.DataBean.ListBean list = mList.get(position);
        List<TDActionPlanListBean.DataBean.ListBean.UserPlanBean> user_plan = list.user_plan;
        // The number comes from the 0-based adapter position, so position 0 shows 第1项.
        binding.mTextviewNum.setText("第" + (position + 1) + "项");
        binding.mTextviewPost.setText(list.tutor_model);
        binding.mTextviewJob.setText(list.improve_project);

        // Status fields are set only when a plan entry exists; with a null or empty user_plan, they
        // are cleared.
        if (user_plan != null && !user_plan.isEmpty()) {
            binding.mTextviewTime.setText(TextUtils.isEmpty(list.latest_time) ? "" : list.latest_time);
            // Completion depends only on whether sub_at is empty. Any non-empty sub_at counts as
            // done and is shown in #54C22C; an empty one shows 未完成 in #FF5A52.
            binding.mTextviewTimeState.setText(TextUtils.isEmpty(user_plan.get(0).sub_at) ? "未完成" : "已完成");
            binding.mTextviewTimeState.setTextColor(Color.parseColor(TextUtils.isEmpty(user_plan.get(0).sub_at) ? "#FF5A52" : "#54C22C"));
            binding.mTextviewApprove.setText(TextUtils.isEmpty(user_plan.get(0).status) ? "未审批" : user_plan.get(0).status);
            // An empty status and the two status strings 未审批 and 未通过 all get #FF5A52. Any other
            // status text is shown as it is, in #54C22C.
            binding.mTextviewApprove.setTextColor(Color.parseColor((TextUtils.isEmpty(user_plan.get(0).status) || user_plan.get(0).status.equals("未审批") || user_plan.get(0).status.equals("未通过")) ? "#FF5A52" : "#54C22C"));
            // A lecturer_score of "85" shows as 85分. An empty score shows 未评分 in #FF5A52, and any
            // set score uses #333333.
            binding.mTextviewScore.setText(TextUtils.isEmpty(user_plan.get(0).lecturer_score) ? "未评分" : user_plan.get(0).lecturer_score + "分");
            binding.mTextviewScore.setTextColor(Color.parseColor(TextUtils.isEmpty(user_plan.get(0).lecturer_score) ? "#FF5A52" : "#333333"));
        } else {
            binding.mTextviewTime.setText("");
            binding.mTextviewTimeState.setText("");
            binding.mTextviewApprove.setText("");
            binding.mTextviewScore.setText("");
        }
        binding.mQMUIRoundButtonDetail.setOnClickListener(v -> {
            // Reads list.user_plan when the click happens and ignores the click when there is no
            // entry, because the extras need the first entry's id.
            if (list.user_plan == null || list.user_plan.isEmpty()) {
                return;
            }
            Bundle b = new Bundle();
            b.putString("USER_PLAN_ID", list.user_plan.get(0).id);
            b.putString("LATEST_TIME", list.latest_time);
            b.putBoolean("PERMISSION_FILE_DELETE", false);
            YDSActivityIntentHelper.startActivityWithBundle(mContext, TDActionPlanDetailActivity.class, b);
        });
    }
}
