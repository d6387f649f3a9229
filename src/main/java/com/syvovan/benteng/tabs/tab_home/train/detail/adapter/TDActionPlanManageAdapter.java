/*
 * Lists action-plan items, each with its 1-based number, tutor_model and improve_project. Under
 * each item it shows one clickable name row per user plan entry, inflated into
 * mQMUILinearLayoutPerson on every bind. Tapping a name opens TDActionPlanDetailActivity for that
 * entry's id, together with the item's latest_time and with file deletion allowed.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvovan.benteng.https.entity.TDActionPlanListBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDActionPlanDetailActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.LayoutTdActionPlanItemBinding;
import com.syvovan.education.besteng.databinding.LayoutTdActionPlanItemPersonItemBinding;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

public class TDActionPlanManageAdapter extends YDSRecyclerViewXAdapter<TDActionPlanListBean.DataBean.ListBean, LayoutTdActionPlanItemBinding> {
    public TDActionPlanManageAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_td_action_plan_item;
    }

    @Override
    public void onBindViewHolderX(LayoutTdActionPlanItemBinding binding, int position) {
        TDActionPlanListBean.DataBean.ListBean list = mList.get(position);
        List<TDActionPlanListBean.DataBean.ListBean.UserPlanBean> user_plan = list.user_plan;
        // The position is 0-based, so the first row reads 第1项.
        binding.mTextviewNum.setText("第" + (position + 1) + "项");
        binding.mTextviewPost.setText(list.tutor_model);
        binding.mTextviewJob.setText(list.improve_project);

        // Clears the rows added for a previous item before adding this item's people, also when
        // this item has no user_plan list.
        binding.mQMUILinearLayoutPerson.removeAllViews();
        if (user_plan != null) {
            for (int i = 0; i < user_plan.size(); i++) {
                TDActionPlanListBean.DataBean.ListBean.UserPlanBean userplan = user_plan.get(i);
                // Child rows are inflated fresh on each bind with no parent and attached by
                // addView below. Only the outer row binding is recycled.
                LayoutTdActionPlanItemPersonItemBinding pib = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_td_action_plan_item_person_item, null, false);
                pib.mTextViewName.setText(userplan.truename);
                // Hides the divider on the last name only. With three entries, dividers show under
                // indexes 0 and 1 but not under 2.
                pib.mViewSplit.setVisibility(i == user_plan.size() - 1 ? View.GONE : View.VISIBLE);
                // The lambda captures this entry and this item, so each name opens its own plan
                // id.
                pib.mTextViewName.setOnClickListener(v -> {
                    Bundle b = new Bundle();
                    b.putString("USER_PLAN_ID", userplan.id);
                    b.putString("LATEST_TIME", list.latest_time);
                    // TDActionPlanExecuteAdapter passes false for this same key.
                    b.putBoolean("PERMISSION_FILE_DELETE", true);
                    YDSActivityIntentHelper.startActivityWithBundle(mContext, TDActionPlanDetailActivity.class, b);
                });
                binding.mQMUILinearLayoutPerson.addView(pib.getRoot());
            }
        }
    }
}
