/*
 * Shows a RecyclerView list of TDReservationBean items, where each bean's numeric type picks a
 * view type, but only the detail type inflates a row. For a detail row, onBindViewHolder passes
 * the bean to initDetailData. That method reads the nested tutor data and sets the visibility of
 * the teacher area from the progress step. It then fills the sign-up text, tutoring time and
 * teacher card, and attaches click listeners that start other activities with a Bundle of training
 * id, teacher id and stage. The adapter keeps a reference to the caller's list rather than a copy.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.entity.TDReservationBean;
import com.syvovan.benteng.https.entity.TDTutorBean;
import com.syvovan.benteng.tabs.tab_home.train.appointdate.ChooseAppointDateActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDTeacherOrderActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.reservation.CoursewareDisplayActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.reservation.TrialVideosActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;

import java.util.List;

public class TDReservationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; each one equals the bean type value it is
     * chosen for, from 0 to 7.
     */
    private static final int TYPE_DETAIL = 0;
    private static final int TYPE_DATAS = 1;
    private static final int TYPE_CLOCK = 2;
    private static final int TYPE_EXAM = 3;
    private static final int TYPE_HOMEWORK = 4;
    private static final int TYPE_MATERIAL = 5;
    private static final int TYPE_PLANS = 6;
    private static final int TYPE_RESEARCH = 7;

    /**
     * Used to inflate rows and as the context that the click listeners start activities from.
     */
    private Context mContext;
    /**
     * Rows in display order; when it is null, getItemCount reports 0 and no row is bound.
     */
    private List<TDReservationBean> mList;

    public TDReservationAdapter(Context context, List<TDReservationBean> dataList) {
        this.mContext = context;
        this.mList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The DetailViewHolder constructor finds its views by id, so it needs this
        // fragment_train_detail_teacher layout.
        if (viewType == TYPE_DETAIL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_train_detail_teacher, parent, false);
            return new DetailViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean at this position; the instanceof check below sends only detail holders to
        // initDetailData.
        TDReservationBean bean = mList.get(position);

        if (holder instanceof DetailViewHolder) {
            initDetailData((DetailViewHolder) holder, bean);
        }
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so RecyclerView never asks for a position and mList.get
        // is not reached.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each type from 0 to 7 maps to the code with the same number; any other value, for
        // example 9 or -1, falls back to TYPE_DETAIL.
        TDReservationBean bean = mList.get(position);

        if (bean.type == 0) {
            return TYPE_DETAIL;
        } else if (bean.type == 1) {
            return TYPE_DATAS;
        } else if (bean.type == 2) {
            return TYPE_CLOCK;
        } else if (bean.type == 3) {
            return TYPE_EXAM;
        } else if (bean.type == 4) {
            return TYPE_HOMEWORK;
        } else if (bean.type == 5) {
            return TYPE_MATERIAL;
        } else if (bean.type == 6) {
            return TYPE_PLANS;
        } else if (bean.type == 7) {
            return TYPE_RESEARCH;
        }
        return TYPE_DETAIL;
    }

    /**
     * Binds one detail row; when tdTutorBean or its data is null it returns without touching any
     * view or listener.
     */
    private void initDetailData(DetailViewHolder holder, final TDReservationBean bean) {
        if (bean.tdTutorBean == null) return;
        if (bean.tdTutorBean.data == null) return;

        final TDTutorBean.DataBean data = bean.tdTutorBean.data;
        final TDTutorBean.DataBean.SignupInfo signInfo = data.signup_info;
        final TDTutorBean.DataBean.TeacherBean teacherBean = data.tearcher;
        // step picks which parts of the teacher area show in the branches below, and can is read
        // only in the step 5 branch.
        final int step = data.step;
        final int can = data.can;

        // Steps 0, 2, 3, 4 and 8 hide the whole teacher group, while 5, 6 and 7 show it with the
        // tutor layout hidden; step 7 also shows the end-time button, and any other step sets no
        // visibility here.
        YDSLogHelper.i("step = " + step);

        //根据进度显示或隐藏老师详情区域
        if (step == 0) {
            holder.mGroupTeacherDetail.setVisibility(View.GONE);
        } else if (step == 8) {
            holder.mGroupTeacherDetail.setVisibility(View.GONE);
        } else if (step == 7) {
            holder.mGroupTeacherDetail.setVisibility(View.VISIBLE);
            holder.mQMUILinearLayoutTutor.setVisibility(View.GONE);
            holder.mQMUIRoundButtonEditTime.setVisibility(View.GONE);
            holder.mQMUIRoundButtonEndTime.setVisibility(View.VISIBLE);
        } else if (step == 6) {
            holder.mGroupTeacherDetail.setVisibility(View.VISIBLE);
            holder.mQMUILinearLayoutTutor.setVisibility(View.GONE);
            holder.mQMUIRoundButtonEditTime.setVisibility(View.GONE);
        } else if (step == 2) {
            holder.mGroupTeacherDetail.setVisibility(View.GONE);
        } else if (step == 5) {
            holder.mGroupTeacherDetail.setVisibility(View.VISIBLE);
            holder.mQMUILinearLayoutTutor.setVisibility(View.GONE);
            // Example: step 5 with can equal to 1 shows the edit-time button, while can 0 or any
            // other value hides it.
            holder.mQMUIRoundButtonEditTime.setVisibility(can == 1 ? View.VISIBLE : View.GONE);
        } else if (step == 4) {
            holder.mGroupTeacherDetail.setVisibility(View.GONE);
        } else if (step == 3) {
            holder.mGroupTeacherDetail.setVisibility(View.GONE);
        }

        holder.mQMUILinearLayoutTutor.setVisibility(View.GONE);
        holder.mQMUIRoundButtonEditTime.setVisibility(View.GONE);

        // The sign-up text is written only when signup_info is present.
        if (signInfo != null) {
            // Builds a four-line message; a null next, leader or phone is joined in as the text
            // "null" by Java string concatenation.
            String introduce = "您已提交报名申请\n" +
                    "当前待  "+signInfo.next+"  审批\n" +
                    "审批人："+signInfo.leader+"\n" +
                    "联系电话："+signInfo.phone;
            holder.mTextViewTrainIntroduce.setText(introduce);
        }
        // The edit icon opens TDTeacherOrderActivity, passing the bean's training id and stage.
        holder.mImageViewEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(TrainingScheduleActivity.TRAINING_ID, bean.trainingId);
            bundle.putString(ChooseAppointDateActivity.EX_STAGE, bean.stage);
            YDSActivityIntentHelper.startActivityWithBundle(mContext, TDTeacherOrderActivity.class, bundle);
        });
        holder.mTextViewTrainTime.setText(data.tutoring_time);
        // Opens ChooseAppointDateActivity with EX_IS_MODIFY set to true, passing the training id,
        // the current teacher's id and the stage; teacher_id is read when the button is clicked,
        // not when the row is bound.
        holder.mQMUIRoundButtonEditTime.setOnClickListener(v -> {
            final Bundle bundle = new Bundle();
            bundle.putString(ChooseAppointDateActivity.EX_TRAIN_ID, bean.trainingId);
            bundle.putString(ChooseAppointDateActivity.EX_TEACHER_ID, teacherBean.teacher_id);
            bundle.putString(ChooseAppointDateActivity.EX_STAGE, bean.stage);
            bundle.putBoolean(ChooseAppointDateActivity.EX_IS_MODIFY, true);
            YDSActivityIntentHelper.startActivityWithBundle(mContext, ChooseAppointDateActivity.class, bundle);
        });

        // When there is no teacher, the name, description, cover and the video and courseware
        // buttons are left unbound.
        if (teacherBean == null) return;

        holder.mTextViewName.setText(teacherBean.name);
        holder.mTextViewIntroduce.setText(teacherBean.teacher_desc);
        // The cover image is loaded through the application context rather than mContext.
        YDSImageLoadHelper.load().displayRectImage(BaseApplication.getApplication(), teacherBean.cover_img, holder.mImageViewCover, 8.0F, -1 ,-1);

        //试课视频
        holder.mQMUIRoundButtonVideo.setOnClickListener(v -> {
            // The video button and the courseware button put the same two extras under the same
            // keys; only the target activity differs.
            Bundle bundle = new Bundle();
            bundle.putString(TrainingScheduleActivity.TRAINING_ID, bean.trainingId);
            bundle.putString(TDTeacherOrderActivity.TEACHER_ID, teacherBean.teacher_id);
            YDSActivityIntentHelper.startActivityWithBundle(mContext, TrialVideosActivity.class, bundle);
        });

        //课件资料
        holder.mQMUIRoundButtonFile.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(TrainingScheduleActivity.TRAINING_ID, bean.trainingId);
            bundle.putString(TDTeacherOrderActivity.TEACHER_ID, teacherBean.teacher_id);
            YDSActivityIntentHelper.startActivityWithBundle(mContext, CoursewareDisplayActivity.class, bundle);
        });
    }

    /**
     * 详情ViewHolder
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views of the detail row, found once in the constructor so that each bind reuses them.
         */
        Group mGroupTeacherDetail;
        QMUILinearLayout mQMUILinearLayoutTutor;
        QMUIRoundButton mQMUIRoundButtonEditTime;
        QMUIRoundButton mQMUIRoundButtonEndTime;
        QMUIRoundButton mQMUIRoundButtonFile;
        QMUIRoundButton mQMUIRoundButtonVideo;
        TextView mTextViewTrainIntroduce;
        TextView mTextViewTrainTime;
        ImageView mImageViewEdit;

        TextView mTextViewName;
        TextView mTextViewIntroduce;
        ImageView mImageViewCover;

        /**
         * Every id must exist in the inflated layout; a missing id leaves its field null, and
         * binding that field then throws NullPointerException.
         */
        public DetailViewHolder(View itemView) {
            super(itemView);

            mGroupTeacherDetail = itemView.findViewById(R.id.mGroupTeacherDetail);
            mQMUILinearLayoutTutor = itemView.findViewById(R.id.mQMUILinearLayoutTutor);
            mQMUIRoundButtonEditTime = itemView.findViewById(R.id.mQMUIRoundButtonEditTime);
            mQMUIRoundButtonEndTime = itemView.findViewById(R.id.mQMUIRoundButtonEndTime);
            mQMUIRoundButtonVideo = itemView.findViewById(R.id.mQMUIRoundButtonVideo);
            mQMUIRoundButtonFile = itemView.findViewById(R.id.mQMUIRoundButtonFile);
            mTextViewTrainIntroduce = itemView.findViewById(R.id.mTextViewTrainIntroduce);
            mTextViewTrainTime = itemView.findViewById(R.id.mTextViewTrainTime);
            mTextViewName = itemView.findViewById(R.id.mTextViewName);
            mTextViewIntroduce = itemView.findViewById(R.id.mTextViewIntroduce);
            mImageViewEdit = itemView.findViewById(R.id.mImageViewEdit);
            mImageViewCover = itemView.findViewById(R.id.mImageViewCover);
        }
    }
}
