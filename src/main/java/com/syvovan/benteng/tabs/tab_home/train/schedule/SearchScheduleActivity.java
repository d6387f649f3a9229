/*
 * Search screen for training schedules. Pressing the keyboard's search action with a non-empty
 * keyword calls SearchScheduleVModel.requestData. The observer then copies the current input text
 * into the adapter's searchName for highlighting, replaces the rows and updates the result count.
 * Tapping a row opens the convention screen, the reservation screen or course detail, depending on
 * classes_id and type.
 */
package com.syvovan.benteng.tabs.tab_home.train.schedule;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.entity.SearchScheduleBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDConventionActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDReservationActivity;
import com.syvovan.benteng.tabs.tab_home.train.enroll.TrainCourseDetailActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.SearchScheduleVModel;
import com.syvovan.benteng.utils.SoftInputUtils;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.util.DpUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;

import java.util.ArrayList;

public class SearchScheduleActivity extends BaseActivity {

    private SearchScheduleAdapter mAdapter;
    private SearchScheduleVModel mVModel;

    private TextView tv_searchSchedule_count;
    private EditText et_searchSchedule_input;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_schedule);
        // initView must run before bindListener, because bindListener uses the input field that
        // initView looks up.
        initView();
        bindListener();
        initData();
    }

    private void initData() {
        mVModel = new SearchScheduleVModel();
        mVModel.getLiveData().observe(this, searchBean -> {
            // A null bean or null data leaves the previous results and count on screen.
            if (searchBean != null && searchBean.data != null) {
                // The keyword is read from the input when the response arrives, so text edited
                // after the search is what gets highlighted.
                mAdapter.searchName = et_searchSchedule_input.getText().toString();
                mAdapter.setNewData(searchBean.data);
                //没有结果的情况
                tv_searchSchedule_count.setVisibility(mAdapter.getItemCount() == 1 ? View.INVISIBLE : View.VISIBLE);
                // getItemCount above includes the footer, so a value of 1 means no results and
                // hides the counter. For example, 3 results give an item count of 4, a visible
                // counter and the text "共3条搜索记录".
                tv_searchSchedule_count.setText(String.format("共%s条搜索记录", searchBean.data.size()));
            }
        });
    }

    private void initView() {
        et_searchSchedule_input = findViewById(R.id.et_searchSchedule_input);
        tv_searchSchedule_count = findViewById(R.id.tv_searchSchedule_count);

        mAdapter = new SearchScheduleAdapter(new ArrayList<>());
        // The footer is always present, so it shows even when a search returns no rows.
        mAdapter.addFooterView(getFooterView());
        RecyclerView recycler_searchSchedule_result = findViewById(R.id.recycler_searchSchedule_result);
        recycler_searchSchedule_result.setLayoutManager(new LinearLayoutManager(this));
        recycler_searchSchedule_result.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            SearchScheduleBean.SearchScheduleListBean bean = mAdapter.getItem(position);
            if (bean != null) {
                Bundle bundle = new Bundle();
                YDSLogHelper.i("报名 = " + bean.id + " - " + bean.classes_id + " - " + bean.stage);
                // A non-empty classes_id sends bean.id as TRAINING_ID. Type 1 adds CLASS_ID and
                // opens the convention screen; type 2 adds STAGE and opens reservation; other
                // types open nothing. A null or empty classes_id opens course detail.
                if (!TextUtils.isEmpty(bean.classes_id)) {
                    bundle.putString(TrainingScheduleActivity.TRAINING_ID, bean.id);
                    if (bean.type == 1) {
                        bundle.putString(TrainingScheduleActivity.CLASS_ID, bean.classes_id);
                        YDSActivityIntentHelper.startActivityWithBundle(this, TDConventionActivity.class, bundle);
                    } else if (bean.type == 2) {
                        bundle.putString(TrainingScheduleActivity.STAGE, bean.stage);
                        YDSActivityIntentHelper.startActivityWithBundle(this, TDReservationActivity.class, bundle);
                    }
                } else {
                    //没有班级时跳课程详情
                    TrainCourseDetailActivity.start(this, bean.id, bean.stage);
                }
            }
        });
    }

    private void bindListener() {
        findViewById(R.id.tv_searchSchedule_cancel).setOnClickListener(v -> finish());

        et_searchSchedule_input.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed (returning true); other actions return false and
            // keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //键盘隐藏
                SoftInputUtils.hideSoftInput(SearchScheduleActivity.this);
                //发起搜索
                String keyword = et_searchSchedule_input.getText().toString();
                // An empty keyword hides the keyboard but sends nothing. isEmpty does not trim, so
                // a keyword of only spaces is still sent.
                if (!TextUtils.isEmpty(keyword)) {
                    mVModel.requestData(keyword);
                }
                return true;
            }
            return false;
        });
    }

    //列表Footer
    private TextView getFooterView() {
        TextView footer = new TextView(this);
        footer.setTextSize(12);
        footer.setTextColor(Color.parseColor("#FFBDBDC4"));
        footer.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // 40dp of top padding and 15dp of bottom padding around the end-of-list label.
        footer.setPadding(0, DpUtil.dpToPx(this, 40), 0, DpUtil.dpToPx(this, 15));
        footer.setText("我也是有底线的");
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return footer;
    }
}
