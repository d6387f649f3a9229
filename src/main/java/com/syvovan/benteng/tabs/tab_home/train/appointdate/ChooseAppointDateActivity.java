/*
 * Lets the user pick a start date from a teacher's bookable dates and submits it as a new or
 * modified appointment. onCreate reads the training, teacher and stage ids and a modify flag from
 * the intent. AppointDateVModel then loads the dates, and its live data builds AppointDateAdapter.
 * The confirm button sends the adapter's selectStartDay, and a successful submit opens
 * TDReservationActivity and finishes this screen.
 */
package com.syvovan.benteng.tabs.tab_home.train.appointdate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.tabs.tab_home.train.detail.TDReservationActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.AppointDateVModel;
import com.syvovan.education.besteng.R;
import com.brivenor.utils.YDSToastHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 教师时间 - 可预约日期列表
 */
public class ChooseAppointDateActivity extends AppCompatActivity {
    public static String EX_TRAIN_ID = "trId", EX_TEACHER_ID = "teId", EX_STAGE = "st", EX_IS_MODIFY = "isM";

    private String teacherId, trainId, stage;
    private boolean isModify;
    private RecyclerView recycler_appointmentDate_list;
    private AppointDateAdapter mAdapter;
    private AppointDateVModel mVModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_appointment_date);
        // getExtras is used without a null check, so callers must start this screen with extras
        // keyed by the EX_ constants.
        Bundle bundle = getIntent().getExtras();
        this.trainId = bundle.getString(EX_TRAIN_ID);
        this.teacherId = bundle.getString(EX_TEACHER_ID);
        this.stage = bundle.getString(EX_STAGE);
        this.isModify = bundle.getBoolean(EX_IS_MODIFY,false);
        initView();
        initVModel();
        // The request is posted to the RecyclerView's queue, so it runs after the view is
        // attached; initVModel must run before this, because the posted block uses mVModel.
        recycler_appointmentDate_list.post(()->{
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar c = Calendar.getInstance();
            // The range runs from day 1 of the current month to day 1 of the same month a year
            // later. If today is the 17th, both dates fall on the 1st, twelve months apart, in
            // yyyy-MM-dd form.
            c.set(Calendar.DAY_OF_MONTH,1);
            String startDay = sf.format(c.getTime());
            c.set(Calendar.YEAR,c.get(Calendar.YEAR)+1);
            String endDay = sf.format(c.getTime());
            mVModel.requestData(trainId,teacherId,startDay,endDay,stage);
        });
    }

    private void initVModel() {
        mVModel = new AppointDateVModel();
        mVModel.getLiveData().observe(this,result->{
            if(result.error_code == 0){
                // Each successful load replaces the adapter, so any earlier selection is dropped;
                // can_not is copied onto the new adapter before it is attached.
                mAdapter = new AppointDateAdapter(result.data.dates,result.data.days);
                mAdapter.can_not = result.data.can_not;
                recycler_appointmentDate_list.setAdapter(mAdapter);
            }else {
                YDSToastHelper.getInstance().showShortToast(result.message);
            }
        });
        mVModel.getSubmitLiveData().observe(this,result->{
            if(result.error_code == 0){
                Bundle bundle = new Bundle();
                bundle.putString(TrainingScheduleActivity.TRAINING_ID,trainId);
                bundle.putString(TrainingScheduleActivity.STAGE,stage);
                Intent intent = new Intent();
                // With CLEAR_TOP, an existing TDReservationActivity in the task is brought forward
                // and the activities above it are cleared, instead of a new copy being stacked on
                // top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(this, TDReservationActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }else {
                YDSToastHelper.getInstance().showShortToast(result.message);
            }
        });
    }

    private void initView() {
        ((TextView)findViewById(R.id.tv_common_title)).setText("选择日期");
        ((TextView)findViewById(R.id.tv_common_right)).setText(getString(com.brivenor.customize.R.string.confirm));
        recycler_appointmentDate_list = findViewById(R.id.recycler_appointmentDate_list);
        initRecycler();
        findViewById(R.id.iv_common_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_common_right).setOnClickListener(v -> {
            // Confirm does nothing until a successful load has created the adapter; after that, an
            // empty selectStartDay shows a toast instead of submitting.
            if(mAdapter != null){
                if(TextUtils.isEmpty(mAdapter.selectStartDay)){
                    YDSToastHelper.getInstance().showShortToast("请选择日期");
                }else {
                    // isModify chooses submitModifyData over submitData; both calls take the same
                    // four values.
                    if(isModify){
                        mVModel.submitModifyData(trainId, teacherId, mAdapter.selectStartDay,stage);
                    }else {
                        mVModel.submitData(trainId, teacherId, mAdapter.selectStartDay,stage);
                    }
                }
            }
        });
    }

    private void initRecycler() {
        recycler_appointmentDate_list.setLayoutManager(new LinearLayoutManager(this));
    }
}
