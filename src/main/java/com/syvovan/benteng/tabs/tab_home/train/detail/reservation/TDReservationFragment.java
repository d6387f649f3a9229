/*
 * Fragment showing the tutor binding state for one training, drawn from a training id, a stage and
 * a tutor response bean. newInstance stores the three values in the arguments bundle, and onCreate
 * reads them back into fields. refreshData overwrites the same fields without touching the views,
 * which are drawn by initDetailData when onViewCreated runs. initDetailData switches on data.step
 * to show or hide the teacher detail group and buttons, and fills the signup and time texts. It
 * also wires buttons that start the teacher order, date choice, trial video and courseware
 * screens, carrying the training id, stage and teacher id.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.entity.TDTutorBean;
import com.syvovan.benteng.tabs.tab_home.train.appointdate.ChooseAppointDateActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDTeacherOrderActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailTeacherBinding;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;

/**
 * 绑定指导老师
 */
public class TDReservationFragment extends Fragment {
    /**
     * Keys for the three values newInstance puts in the arguments bundle and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private FragmentTrainDetailTeacherBinding binding;

    private String trainingId;
    private String stage;
    /**
     * Sent through the bundle with putSerializable; when null, initDetailData leaves the layout as
     * inflated.
     */
    private TDTutorBean tdTutorBean;

    /**
     * The framework recreates fragments through this no-argument constructor, so values have to
     * travel in the arguments set by newInstance.
     */
    public TDReservationFragment() {
    }

    public static TDReservationFragment newInstance(String trainingId, String stage, TDTutorBean tdTutorBean) {
        TDReservationFragment fragment = new TDReservationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, trainingId);
        args.putString(ARG_PARAM2, stage);
        args.putSerializable(ARG_PARAM3, tdTutorBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only updates the fields; the views change only when initDetailData next runs from
     * onViewCreated.
     */
    public void refreshData(String trainingId, String stage, TDTutorBean tdTutorBean) {
        this.trainingId = trainingId;
        this.stage = stage;
        this.tdTutorBean = tdTutorBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist they overwrite any values refreshData set before onCreate.
        if (getArguments() != null) {
            trainingId = getArguments().getString(ARG_PARAM1);
            stage = getArguments().getString(ARG_PARAM2);
            tdTutorBean = (TDTutorBean) getArguments().getSerializable(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_detail_teacher, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        initDetailData();
    }

    private void initDetailData() {
        // Either early return leaves every view and listener at its layout default.
        if (tdTutorBean == null) return;
        TDTutorBean.DataBean data = tdTutorBean.data;
        if (data == null) return;
        TDTutorBean.DataBean.SignupInfo signup_info = data.signup_info;
        TDTutorBean.DataBean.TeacherBean tearcher = data.tearcher;

        int step = data.step;
        int can = data.can;

        YDSLogHelper.i("step = " + step);

        // The step alone decides visibility. Steps 0, 2, 3, 4 and 8 hide the detail group, while 1
        // and any unlisted value leave the layout as inflated. Step 5 shows the group, hides the
        // tutor layout and shows the edit-time button only when can is 1 (can 0 hides it). Step 6
        // hides both, and step 7 also shows the end-time button.
        switch (step) {
            case 0:
                binding.mGroupTeacherDetail.setVisibility(View.GONE);
                break;

            case 1:
                break;
            case 2:
            case 3:
            case 4:
            case 8:
                binding.mGroupTeacherDetail.setVisibility(View.GONE);
                break;

            case 5:
                binding.mGroupTeacherDetail.setVisibility(View.VISIBLE);
                binding.mQMUILinearLayoutTutor.setVisibility(View.GONE);
                binding.mQMUIRoundButtonEditTime.setVisibility(can == 1 ? View.VISIBLE : View.GONE);
                break;

            case 6:
                binding.mGroupTeacherDetail.setVisibility(View.VISIBLE);
                binding.mQMUILinearLayoutTutor.setVisibility(View.GONE);
                binding.mQMUIRoundButtonEditTime.setVisibility(View.GONE);
                break;
            case 7:
                binding.mGroupTeacherDetail.setVisibility(View.VISIBLE);
                binding.mQMUILinearLayoutTutor.setVisibility(View.GONE);
                binding.mQMUIRoundButtonEditTime.setVisibility(View.GONE);
                binding.mQMUIRoundButtonEndTime.setVisibility(View.VISIBLE);
                break;

        }

        if (signup_info != null) {
            // Builds a message from signup_info.next, leader and phone, separated by line breaks.
            binding.mTextViewTrainIntroduce.setText("您已提交报名申请\n当前待  " + signup_info.next + "  审批\n审批人：" + signup_info.leader + "\n联系电话：" + signup_info.phone);
        }

        // Set for every step, and independent of teacher data, because it only needs the training
        // id and stage.
        binding.mImageViewEdit.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
            arguments.putString(ChooseAppointDateActivity.EX_STAGE, stage);
            YDSActivityIntentHelper.startActivityWithBundle(getContext(), TDTeacherOrderActivity.class, arguments);
        });

        // Filled before the teacher check, so the time shows even when there is no teacher.
        binding.mTextViewTrainTime.setText(data.tutoring_time);

        // This listener reads tearcher.teacher_id when clicked, and it is set before the null
        // check on tearcher below, so a click with no teacher data does nothing.
        binding.mQMUIRoundButtonEditTime.setOnClickListener(v -> {
            // EX_IS_MODIFY true opens the date chooser for a change to the current booking, keyed
            // by training, teacher and stage.
            if (tearcher == null) return;
            Bundle arguments = new Bundle();
            arguments.putString(ChooseAppointDateActivity.EX_TRAIN_ID, trainingId);
            arguments.putString(ChooseAppointDateActivity.EX_TEACHER_ID, tearcher.teacher_id);
            arguments.putString(ChooseAppointDateActivity.EX_STAGE, stage);
            arguments.putBoolean(ChooseAppointDateActivity.EX_IS_MODIFY, true);
            YDSActivityIntentHelper.startActivityWithBundle(getContext(), ChooseAppointDateActivity.class, arguments);
        });

        // Without teacher data the name, introduction and cover stay unset, and the video and file
        // buttons get no listener.
        if (tearcher == null) return;
        binding.mTextViewName.setText(tearcher.name);
        binding.mTextViewIntroduce.setText(tearcher.teacher_desc);

        // Loads with the application context rather than the fragment's.
        YDSImageLoadHelper.load().displayRectImage(BaseApplication.getApplication(), tearcher.cover_img, binding.mImageViewCover, 8, -1, -1);

        // Both this and the file button pass the training id and teacher_id under the keys that
        // TrialVideosActivity and CoursewareDisplayActivity read in their onCreate.
        binding.mQMUIRoundButtonVideo.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
            arguments.putString(TDTeacherOrderActivity.TEACHER_ID, tearcher.teacher_id);
            YDSActivityIntentHelper.startActivityWithBundle(getContext(), TrialVideosActivity.class, arguments);
        });


        binding.mQMUIRoundButtonFile.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
            arguments.putString(TDTeacherOrderActivity.TEACHER_ID, tearcher.teacher_id);
            YDSActivityIntentHelper.startActivityWithBundle(getContext(), CoursewareDisplayActivity.class, arguments);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed fragment no longer holds the view tree.
        binding = null;
    }
}
