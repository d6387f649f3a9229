/*
 * Lists the teachers for a training, each row showing a cover, name and description plus three
 * buttons that start activities through YDSActivityIntentHelper. Stage and isModify are fixed at
 * construction and sent with every booking, while training id and teacher id come from each row's
 * bean. The base adapter supplies mList and mContext and inflates the layout from
 * onCreateViewLayoutID.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.os.Bundle;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.entity.TDTeacherListBean;
import com.syvovan.benteng.tabs.tab_home.train.appointdate.ChooseAppointDateActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDTeacherOrderActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.reservation.CoursewareDisplayActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.reservation.TrialVideosActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.LayoutTdTeacherOrderItemBinding;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

public class TDTeacherOrderAdapter extends YDSRecyclerViewXAdapter<TDTeacherListBean.DataBean, LayoutTdTeacherOrderItemBinding> {

    /**
     * Sent unchanged as EX_STAGE with every booking made from this list.
     */
    private String stage;
    /**
     * Sent as EX_IS_MODIFY, so ChooseAppointDateActivity gets the same flag whichever row is
     * booked.
     */
    private boolean isModify;

    public TDTeacherOrderAdapter(Context context, String stage, boolean isModify) {
        super(context);

        this.stage = stage;
        this.isModify = isModify;
    }

    @Override
    public void onBindViewHolderX(LayoutTdTeacherOrderItemBinding dataBinding, int position) {
        TDTeacherListBean.DataBean bean = mList.get(position);

        // The cover is loaded through the application context, as in the reservation detail row.
        YDSImageLoadHelper.load().displayRectImage(BaseApplication.getApplication(),  bean.cover_img,dataBinding.mImageViewCover, 8.0F, -1, -1);
        dataBinding.mTextViewName.setText(bean.name);
        dataBinding.mTextViewIntroduce.setText(bean.teacher_desc);

        //试课视频
        dataBinding.mQMUIRoundButtonVideo.setOnClickListener(v -> {
            // The video and courseware extras use the same keys as TDReservationAdapter's detail
            // row, so those activities get the same inputs from either list.
            Bundle bundle = new Bundle();
            bundle.putString(TrainingScheduleActivity.TRAINING_ID, bean.training_id);
            bundle.putString(TDTeacherOrderActivity.TEACHER_ID, bean.teacher_id);
            YDSActivityIntentHelper.startActivityWithBundle(mContext, TrialVideosActivity.class, bundle);
        });

        //课件资料
        dataBinding.mQMUIRoundButtonFile.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(TrainingScheduleActivity.TRAINING_ID, bean.training_id);
            bundle.putString(TDTeacherOrderActivity.TEACHER_ID, bean.teacher_id);
            YDSActivityIntentHelper.startActivityWithBundle(mContext, CoursewareDisplayActivity.class, bundle);
        });

        //立即预约
        dataBinding.mButtonOrder.setOnClickListener(v -> {
            // Matches the edit-time button in TDReservationAdapter, except that the modify flag
            // comes from the constructor rather than always being true.
            final Bundle bundle = new Bundle();
            bundle.putString(ChooseAppointDateActivity.EX_TRAIN_ID, bean.training_id);
            bundle.putString(ChooseAppointDateActivity.EX_TEACHER_ID, bean.teacher_id);
            bundle.putString(ChooseAppointDateActivity.EX_STAGE, stage);
            bundle.putBoolean(ChooseAppointDateActivity.EX_IS_MODIFY, isModify);
            YDSActivityIntentHelper.startActivityWithBundle(mContext, ChooseAppointDateActivity.class, bundle);
        });
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_td_teacher_order_item;
    }
}
