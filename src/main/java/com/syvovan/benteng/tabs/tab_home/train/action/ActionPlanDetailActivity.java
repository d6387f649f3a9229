/*
 * Shows the action plan detail screen from the activity_action_plan_detail layout, sets the shared
 * title bar text, and closes itself when the title bar's left arrow is tapped; it reads no intent
 * extras.
 */
package com.syvovan.benteng.tabs.tab_home.train.action;

import android.os.Bundle;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.education.besteng.R;

/**
 * 行动计划 - 详情
 */
public class ActionPlanDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_plan_detail);
        ((TextView)findViewById(R.id.tv_common_title)).setText("行动计划");
        bindListener();
    }

    private void bindListener() {
        findViewById(R.id.iv_common_left).setOnClickListener(v-> finish());
    }
}
