/*
 * Shows one month of training and tutoring entries for an optional category, with every reload
 * going through the pull-to-refresh layout. The date picker, the back-to-today button and the
 * category popup each change currentDate or categoryId and then call autoRefresh, whose refresh
 * listener runs getData. getData asks TrainScheduleViewModel for that month's entries and
 * EnrollCoachVModel for coach data, and the observers set up in initVModel fill the adapter, keep
 * the category list and show or hide the enroll-coach button. EventBus messages "upSData" and
 * "TRAIN_TUTOR_CANCEL" also trigger getData, and tapping an entry opens a detail screen chosen by
 * its class id and type.
 */
package com.syvovan.benteng.tabs.tab_home.train.schedule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.entity.TrainScheduleBean;
import com.syvovan.benteng.jpush.jpush_chat.utils.swipeback.Utils;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDConventionActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDReservationActivity;
import com.syvovan.benteng.tabs.tab_home.train.enroll.TrainCourseDetailActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.EnrollCoachVModel;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TrainScheduleViewModel;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivenor.customize.util.DpUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 培训班日程表
 */
public class TrainingScheduleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle keys for the extras passed to the detail screens opened from an item click.
     */
    public static String TRAINING_ID = "TRAINING_ID";
    public static String CLASS_ID = "CLASS_ID";
    public static String STAGE = "STAGE";

    private LinearLayout layout_schedule_selSchedule;
    private ChooseSchedulePop chooseSchedulePop;
    private TrainingScheduleAdapter trainingScheduleAdapter;
    /**
     * Categories from the last successful response, with error responses replacing them by an
     * empty list; they stay null until a response carrying data arrives.
     */
    private List<TrainScheduleBean.DataBean.CategoryListBean> categoryList;
    private TrainScheduleViewModel mViewModel;
    private EnrollCoachVModel coachVModel;
    private SmartRefreshLayout refresh_trainSchedule;
    private RecyclerView list_trainingSchedule;
    private View line_schedule_timeLine;
    private TextView tv_schedule_selDate, footerView, tv_schedule_backToday;
    /**
     * Month being shown, first set in the runnable posted from initView; getData formats it, so
     * getData must not run before that runnable.
     */
    private Date currentDate;
    /**
     * An empty string means no category is chosen; it is passed unchanged to requestScheduleData.
     */
    private String categoryId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_schedule);
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Observers are attached before initView assigns the views they touch; LiveData delivers
        // only once the activity is started, which is after onCreate has finished.
        initVModel();
        initView();
        bindListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(MessageEventCustom event) {
        // Both listed flags fall through to a reload, and any other flag is ignored because there
        // is no default branch.
        switch (event.messageFlag) {
            case "upSData":
            case "TRAIN_TUTOR_CANCEL":
                getData();
        }
    }

    private void getData() {
        // "MM" pads the month, so a day in the third month gives "<year>-03", the month string
        // sent as the query parameter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        String param = sdf.format(currentDate);
        mViewModel.requestScheduleData(param, this.categoryId);
        coachVModel.requestData();
    }

    private void initRecycler() {
        trainingScheduleAdapter = new TrainingScheduleAdapter(new ArrayList<>());
        trainingScheduleAdapter.addFooterView(getFooterView());
        list_trainingSchedule.setLayoutManager(new LinearLayoutManager(this));
        list_trainingSchedule.setAdapter(trainingScheduleAdapter);
        trainingScheduleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // BaseQuickAdapter.getItem returns null for a position outside the data list, hence
            // the guard.
            TrainScheduleBean.DataBean.TrainingListBean item = trainingScheduleAdapter.getItem(position);
            if (item == null) return;
            // requestClearAdd is sent for every tapped entry before any navigation, whichever
            // branch follows.
            mViewModel.requestClearAdd(item.type, item.id, item.classes_id, item.stage_id);
            Bundle bundle = new Bundle();
            YDSLogHelper.i("报名 = " + item.id + " - " + item.classes_id + " - " + item.stage);
            // With a class id, type 1 opens TDConventionActivity with the training and class ids,
            // type 2 opens TDReservationActivity with the training id and stage, and any other
            // type opens nothing. Without a class id, the course detail screen opens.
            if (!TextUtils.isEmpty(item.classes_id)) {
                bundle.putString(TRAINING_ID, item.id);
                if (item.type == 1) {
                    bundle.putString(CLASS_ID, item.classes_id);
                    YDSActivityIntentHelper.startActivityWithBundle(this, TDConventionActivity.class, bundle);
                } else if (item.type == 2) {
                    bundle.putString(STAGE, item.stage);
                    YDSActivityIntentHelper.startActivityWithBundle(this, TDReservationActivity.class, bundle);
                }
            } else {
                TrainCourseDetailActivity.start(this, item.id, item.stage);
            }
        });
    }

    private void initVModel() {
        mViewModel = new TrainScheduleViewModel();
        mViewModel.queryScheduleData().observe(this, trainScheduleBean -> {
            // A null response keeps the rows already shown; it only updates the timeline, stops
            // the refresh spinner and shows a toast.
            if (null == trainScheduleBean) {
                line_schedule_timeLine.setVisibility(trainingScheduleAdapter.getItemCount() <= 1 ? View.GONE : View.VISIBLE);
                refresh_trainSchedule.finishRefresh();
                ToastUtil.getInstance().showShortToast("获取数据失败，无返回数据");
                return;
            }
            // error_code "0" means success; on success with null data, neither the rows nor
            // categoryList change. Any other code clears both and shows the server's message.
            if ("0".equals(trainScheduleBean.error_code)) {
                if (trainScheduleBean.data != null) {
                    trainingScheduleAdapter.setNewData(trainScheduleBean.data.trainingList);
                    categoryList = trainScheduleBean.data.categoryList;
                }
            } else {
                trainingScheduleAdapter.setNewData(new ArrayList<>());
                categoryList = new ArrayList<>();
                ToastUtil.getInstance().showShortToast(trainScheduleBean.message);
            }
            // getItemCount counts the footer too, so 1 means no real rows and hides the timeline;
            // three entries plus the footer give 4 and show it.
            line_schedule_timeLine.setVisibility(trainingScheduleAdapter.getItemCount() <= 1 ? View.GONE : View.VISIBLE);
            // Every path ends by calling finishRefresh, which stops the spinner that autoRefresh
            // started.
            refresh_trainSchedule.finishRefresh();
        });
        coachVModel = new EnrollCoachVModel();
        coachVModel.getLiveData().observe(this, data -> {
            // The enroll-coach button is shown only when the response is non-null and its list is
            // non-empty.
            if (data != null && Utils.isListNotEmpty(data.data)) {
                findViewById(R.id.ib_schedule_enrollCoach).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.ib_schedule_enrollCoach).setVisibility(View.GONE);
            }
        });
    }

    private TextView getFooterView() {
        // The footer is built once and cached, so later calls return the same view.
        if (footerView == null) {
            footerView = new TextView(this);
            footerView.setTextSize(12);
            footerView.setTextColor(Color.parseColor("#FFBFBFBF"));
            footerView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            footerView.setPadding(0, DpUtil.dpToPx(this, 50), 0, DpUtil.dpToPx(this, 10));
            footerView.setText("没有更多了");
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return footerView;
    }

    private void initView() {
        layout_schedule_selSchedule = findViewById(R.id.layout_schedule_selSchedule);
        list_trainingSchedule = findViewById(R.id.list_trainingSchedule);
        line_schedule_timeLine = findViewById(R.id.line_schedule_timeLine);
        tv_schedule_selDate = findViewById(R.id.tv_schedule_selDate);
        tv_schedule_backToday = findViewById(R.id.tv_schedule_backToday);
        refresh_trainSchedule = findViewById(R.id.refresh_trainSchedule);
        // Load-more is off because each request returns the whole month at once.
        refresh_trainSchedule.setEnableLoadMore(false);
        initRecycler();

        // Runs after the list has gone through a layout pass: it sets the month to the current
        // one, shows it, and starts the first load through autoRefresh.
        list_trainingSchedule.post(() -> {
            currentDate = Calendar.getInstance().getTime();
            setDateText();
            refresh_trainSchedule.autoRefresh();
        });
    }

    private void bindListener() {
        findViewById(R.id.mImageViewBack).setOnClickListener(this);
        layout_schedule_selSchedule.setOnClickListener(this);
        findViewById(R.id.iv_schedule_search).setOnClickListener(this);
        tv_schedule_selDate.setOnClickListener(this);
        findViewById(R.id.iv_schedule_search).setOnClickListener(this);
        findViewById(R.id.ib_schedule_enrollCoach).setOnClickListener(this);
        tv_schedule_backToday.setOnClickListener(this);
        refresh_trainSchedule.setOnRefreshListener(refreshLayout -> getData());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mImageViewBack) {
            finish();
        } else if (id == R.id.layout_schedule_selSchedule) {
            // The popup is built on the first tap only, with the category list held at that
            // moment; its callback stores the chosen id and reloads.
            if (chooseSchedulePop == null) {
                chooseSchedulePop = new ChooseSchedulePop(this, categoryList, categoryId -> {
                    this.categoryId = categoryId;
                    refresh_trainSchedule.autoRefresh();
                });
                chooseSchedulePop.setOnDismissListener(() -> {
                    // The layout is re-enabled 300 ms after the popup closes, so taps during that
                    // window are ignored.
                    layout_schedule_selSchedule.postDelayed(() -> layout_schedule_selSchedule.setEnabled(true), 300);
                    layout_schedule_selSchedule.setSelected(false);
                });
            }
            // The layout stays disabled while the popup is open, and its selected state marks the
            // popup as open.
            layout_schedule_selSchedule.setEnabled(false);
            layout_schedule_selSchedule.setSelected(true);
            chooseSchedulePop.showAsDropDown(findViewById(R.id.tv_schedule_title));

        } else if (id == R.id.tv_schedule_selDate) {
            showTimePicker();

        } else if (id == R.id.iv_schedule_search) {
            // An open popup is closed before the search screen starts.
            if (chooseSchedulePop != null && chooseSchedulePop.isShowing()) {
                chooseSchedulePop.dismiss();
            }
            startActivity(new Intent(this, SearchScheduleActivity.class));

        } else if (id == R.id.ib_schedule_enrollCoach) {
            startActivity(new Intent(this, EnrollCoachActivity.class));

        } else if (id == R.id.tv_schedule_backToday) {
            Calendar current = Calendar.getInstance();
            current.setTime(currentDate);
            Calendar now = Calendar.getInstance();
            // Only month and year are compared: while the current month is shown, the tap does
            // nothing. The same month number in another year still counts as a change and reloads.
            if (!(current.get(Calendar.MONTH) == now.get(Calendar.MONTH) && current.get(Calendar.YEAR) == now.get(Calendar.YEAR))) {
                currentDate = Calendar.getInstance().getTime();
                setDateText();
                refresh_trainSchedule.autoRefresh();
            }
        }
    }

    private void setDateText() {
        // "M" is not padded, so the third month shows as "<year>年3月", unlike the padded query
        // string built in getData.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
        tv_schedule_selDate.setText(sdf.format(currentDate));
    }

    private void showTimePicker() {
        // The picked date replaces currentDate; only its year and month affect the label and the
        // query.
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
            currentDate = date;
            setDateText();
            refresh_trainSchedule.autoRefresh();
        }).setCancelColor(Color.parseColor("#00000000"))
                .setSubmitText("完成")
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_2F50FF))
                .setType(new boolean[]{true, true, false, false, false, false}).build();
        // The picker opens on the month currently shown.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This mirrors the guarded registration in onCreate.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
