/*
 * Shows the action plan list screen: onCreate sets the layout and title, then builds a vertical
 * RecyclerView backed by ActionPlanAdapter and wires the back arrow. Tapping any row opens
 * ActionPlanDetailActivity with no extras, so every row leads to the same detail screen.
 */
package com.syvovan.benteng.tabs.tab_home.train.action;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.education.besteng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 行动计划 - 活动列表
 */
public class ActionPlanActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_plan);
        ((TextView)findViewById(R.id.tv_common_title)).setText("行动计划");
        initRecycler();
        bindListener();
    }

    private void bindListener() {
        findViewById(R.id.iv_common_left).setOnClickListener(v-> finish());
    }

    private void initRecycler() {
        RecyclerView recycler = findViewById(R.id.recycler_actionPlan);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        List<String> list = new ArrayList<>();
        // Three empty strings give the adapter three rows; this loop sets only the row count, not
        // any text shown in the rows.
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        ActionPlanAdapter adapter = new ActionPlanAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            startActivity(new Intent(ActionPlanActivity.this,ActionPlanDetailActivity.class));
        });
        recycler.setAdapter(adapter);
    }
}
