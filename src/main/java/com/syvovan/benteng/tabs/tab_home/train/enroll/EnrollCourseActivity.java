/*
 * A screen for enrolling in a training. It reads the training id, type and stage from intent
 * extras and, for types other than 2, loads the class list and preselects the first class. The
 * user can tap a class to select it, and submitting sends the training id and class id through the
 * view model. When the response string has error_code 0, the screen posts two EventBus events,
 * opens a follow-up screen chosen by type, and finishes. Otherwise it shows the response message.
 * The static start method fills the extras that onCreate reads.
 */
package com.syvovan.benteng.tabs.tab_home.train.enroll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.entity.EnrollCourseBean;
import com.syvovan.benteng.jpush.jpush_chat.utils.swipeback.Utils;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDConventionActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDReservationActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.EnrollCourseViewModel;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSActivityIntentHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EnrollCourseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys that start writes and onCreate reads.
     */
    public static final String EX_TRAIN_ID = "trainID";
    public static final String EX_TRAIN_TYPE = "trTy";
    public static final String EX_STAGE = "sta";

    private String trainId;
    private int trainType;
    private String stage;
    private EnrollCourseViewModel mVModel;
    private EnrollCourseAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_course);

        trainId = getIntent().getStringExtra(EX_TRAIN_ID);
        // Defaults to type 1 when the extra is absent.
        trainType = getIntent().getIntExtra(EX_TRAIN_TYPE, 1);
        stage = getIntent().getStringExtra(EX_STAGE);
        TextView tvTitle = findViewById(R.id.tv_common_title);
        tvTitle.setText("报名");
        // initView must run before initData, because the data observer writes into mAdapter.
        initView();
        bindListener();
        initData();
    }

    private void initData() {
        mVModel = new EnrollCourseViewModel();
        // Replaces the list and preselects the first class's id, so a submit works without a tap.
        // If the response has no classes, the adapter stays empty and selectClassId keeps its
        // empty default.
        mVModel.getLiveData().observe(this, courseBean -> {
            if (courseBean != null && courseBean.data != null && !Utils.isListEmpty(courseBean.data.classes)) {
                mAdapter.selectClassId = courseBean.data.classes.get(0).id;
                mAdapter.setNewData(courseBean.data.classes);
            }
        });
        // Type 2 hides the course title section and never requests classes.
        if (trainType == 2) {
            findViewById(R.id.layout_enrollCourse_courseTitle).setVisibility(View.INVISIBLE);
        } else {
            mVModel.requestData(trainId);
        }
    }

    private void initView() {
        final RecyclerView recyclerView = findViewById(R.id.recycler_enrollCourse);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EnrollCourseAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // A tap stores the tapped class's id and redraws every row, so only that row shows as
        // selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final EnrollCourseBean.DataBean.ClassListBean item = mAdapter.getItem(position);
            if (item != null) {
                mAdapter.selectClassId = item.id;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void bindListener() {
        findViewById(R.id.iv_common_left).setOnClickListener(this);
        findViewById(R.id.tv_enrollCourse_subInfo).setOnClickListener(this);
        findViewById(R.id.tv_enrollCourse_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_common_left) {
            finish();
        } else if (id == R.id.tv_enrollCourse_subInfo) {
            // Opens the form info screen for the same training.
            EnrollFormInfoActivity.start(this, trainId);
        } else if (id == R.id.tv_enrollCourse_submit) {
            submitData();
        }
    }

    private void submitData() {
        final String classId;
        // Type 2 always sends "0". Other types send the adapter's selected id, which is empty if
        // no classes loaded.
        if (trainType == 2) {
            classId = "0";
        } else {
            classId = mAdapter.selectClassId;
        }
        // Each submit creates a new LiveData, observed with this activity's lifecycle, and hands
        // it to the view model's submitData. The observer parses whatever string is set on it, and
        // null values are ignored.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        liveData.observe(this, data -> {
            if (data == null) return;
            final JSONObject jsonObject = JSON.parseObject(data);
            final int error_code = jsonObject.getInteger("error_code");
            // An error_code of 0 means success.
            if (error_code == 0) {
                EventBus.getDefault().post(new EnrollCourseEvent(1));
                EventBus.getDefault().post(new MessageEventCustom("upSData"));
                Bundle bundle = new Bundle();
                bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainId);
                // Type 1 opens the convention screen with the class id. Type 2 opens the
                // reservation screen with the stage. Any other type opens nothing but still
                // finishes.
                if (trainType == 1) {
                    bundle.putString(TrainingScheduleActivity.CLASS_ID, classId);
                    YDSActivityIntentHelper.startActivityWithBundle(EnrollCourseActivity.this, TDConventionActivity.class, bundle);
                } else if (trainType == 2) {
                    bundle.putString(TrainingScheduleActivity.STAGE, stage);
                    YDSActivityIntentHelper.startActivityWithBundle(EnrollCourseActivity.this, TDReservationActivity.class, bundle);
                }

                finish();
            } else {
                // On failure the screen stays open and shows the server's message field.
                ToastUtil.getInstance().showShortToast(jsonObject.getString("message"));
            }
        });
        mVModel.submitData(liveData, trainId, classId);
    }

    public static void start(Context context, String trainId, int trainType, String stage) {
        final Intent intent = new Intent(context, EnrollCourseActivity.class);
        intent.putExtra(EX_TRAIN_ID, trainId);
        intent.putExtra(EX_TRAIN_TYPE, trainType);
        intent.putExtra(EX_STAGE, stage);
        context.startActivity(intent);
    }

    /**
     * Posted with type 1 after a successful enrollment. The no-argument constructor leaves type at
     * 0.
     */
    public static class EnrollCourseEvent {
        public int type;

        public EnrollCourseEvent(int type) {
            this.type = type;
        }

        public EnrollCourseEvent() {

        }
    }
}
