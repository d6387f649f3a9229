/*
 * Shows one training stage's detail screen. onCreate reads the training id and stage from the
 * launch extras, asks the server whether the class may be changed, and observes tutor data from a
 * view model. The step in that data picks what is shown: a status panel with approve, reject, book
 * or cancel buttons, or, for steps 5 to 7, a red-dot request followed by a tab-flag request that
 * builds a ViewPager of fragments under an arched row of tab icons. trainingId, stage, step,
 * isPrincipal, mToDoItemBean, dataBean and the fragment and tab lists are shared across these
 * callbacks. EventBus messages either refresh the red dots while keeping the existing fragments,
 * or close the screen; approval results relaunch this activity or post that close message.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDCoachTabsBean;
import com.syvovan.benteng.https.entity.TDDetailTabBean;
import com.syvovan.benteng.https.entity.TDToDoItemsBean;
import com.syvovan.benteng.https.entity.TDTutorBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.train.appointdate.ChooseAppointDateActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.reservation.CoursewareDisplayActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.reservation.TDReservationFragment;
import com.syvovan.benteng.tabs.tab_home.train.detail.reservation.TrialVideosActivity;
import com.syvovan.benteng.tabs.tab_home.train.enroll.EnrollCourseActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDReservationViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityTeacherTrainDetailBinding;
import com.syvovan.education.besteng.databinding.LayoutTrainDetailFunctionItemBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSDpHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.YDSSpannableHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;
import com.brivenor.views.YDSTopBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDReservationActivity extends BaseActivity {

    private ActivityTeacherTrainDetailBinding binding;
    /**
     * Holds the zero-based page index. initViewPager matches it against its one-based loop counter
     * (i == lastSelectedPosition+1) and passes it to setCurrentItem, so a red-dot rebuild reopens
     * the same tab. onPageSelected updates it.
     */
    private int lastSelectedPosition=0;//开始默认选中第一项
    /**
     * Holds the pages in tab order. A red-dot refresh (isFrmoEvent true) keeps it, and only a full
     * rebuild clears it, so entry k must always belong to tab k in mListTabs.
     */
    private List<Fragment> mListFragment=new ArrayList<>();
    /**
     * Rebuilt on every initViewPager call. Entry k describes the k-th child view of
     * mLinearLayoutTab and page k of the pager, and onPageSelected relies on that match.
     */
    private List<TDDetailTabBean> mListTabs=new ArrayList<>();
    /**
     * Taken from the launch extras with "" as the default and sent with every request made here.
     */
    private String trainingId;
    /**
     * Never null because its default is "". The stage picker replaces it before relaunching, and
     * step 2 and 3 compare it with "1" to decide whether the cancel-enrollment button is shown.
     */
    private String stage;
    /**
     * Set from the latest tutor data in onChanged. It picks the panel shown and is passed to the
     * clock-in, exam, homework and submit-file fragments when they are created.
     */
    int step;
    /**
     * Created in requestTutorData. The UPDATE_RED_POINT_TD handler reuses it, so that handler
     * relies on requestTutorData having run first.
     */
    private TDReservationViewModel tdReservationViewModel;
    /**
     * Live data returned by the view model. Its observer in requestTutorData drives every panel
     * and tab rebuild.
     */
    private MutableLiveData<TDTutorBean> tdTutorBeanMutableLiveData;
    /**
     * Tracks only the most recent icon scale animation. startViewPropertyAnimator cancels it
     * before starting another, so at most one tracked animation runs at a time.
     */
    private ViewPropertyAnimator animator;
    private QMUIPopup mNormalPopup;
    /**
     * Filled in onChanged from base.stage. selectLevel2 builds the picker from it, and a picked
     * index maps straight back into this list.
     */
    private List<TDTutorBean.DataBean.BaseBean.StageBean> mListStage=new ArrayList<>();
    /**
     * Copied from the tutor data and passed to the action-plan fragment. It is also written to
     * preferences under "IS_PRINCIPAL".
     */
    private int isPrincipal;
    /**
     * Red-dot flags from offlineTutoringTodo. It stays null if that call fails, in which case
     * initViewPager substitutes a fresh DataBean.
     */
    TDToDoItemsBean.DataBean mToDoItemBean;
    /**
     * The "data" object of trainingItems, whose integer keys (detail, datas, clock, …) equal 1 for
     * each tab to show. Inside onChanged a local variable of the same name hides this field.
     */
    private JSONObject dataBean;
    /**
     * True only during a red-dot refresh. In that case initViewPager keeps the existing fragments
     * and rebuilds only the tab views, then sets this back to false in its finally block.
     */
    boolean isFrmoEvent = false;
    /**
     * Set once a stage is picked here, so later tutor data does not overwrite the level button
     * text chosen in the picker.
     */
    private boolean selectLevel=false;

    //刷新红点时只需要更新值 已有的fragment保留
    //tab的view删掉再重新添加即可
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(MessageEventCustom event) {

        // Called on the main thread by EventBus for messages posted by this screen or others.
        switch (event.messageFlag) {
            case "UPDATE_RED_POINT_TD":
                isFrmoEvent = true;
                // Refetches tutor data with the same arguments as the first load. Because
                // isFrmoEvent is now true, the rebuild that follows reuses the fragments and only
                // refreshes the red dots and tab views.
                tdReservationViewModel.requestTutorData(tdTutorBeanMutableLiveData, trainingId, stage, 5, 0);
                break;
            case "TRAIN_TUTOR_CANCEL":
                // Posted after a rejection or a cancelled enrollment, including by this activity
                // itself, so this screen closes.
                finish();
                break;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout and makes the activity its lifecycle owner so bound live data follows
        // this screen.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_teacher_train_detail);
        binding.setLifecycleOwner(this);

        // Checked first because registering the same subscriber twice is not allowed by EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        QMUIStatusBarHelper.isFullScreen(this);
        // Makes the status bar translucent so the layout can draw under it.
        QMUIStatusBarHelper.translucent(this);

        // Wired before the extras are read, so the back button and level button work even when no
        // extras arrive.
        initListener();

        Bundle bundle = getIntent().getExtras();
        // With no extras no request is sent and no view model is created, so the screen keeps its
        // inflated defaults.
        if (bundle == null) {
            return;
        }
        trainingId = bundle.getString(TrainingScheduleActivity.TRAINING_ID, "");
        stage = bundle.getString(TrainingScheduleActivity.STAGE,"");

        // The two requests run independently. The edit-text visibility does not depend on the
        // tutor data.
        requestEditTrain();
        requestTutorData();
    }

    private void initListener() {
        binding.mYDSTopBar.setOnTopBarClickListener(new YDSTopBar.OnTopBarClickListener() {
            @Override
            public void onImageViewLeftBackClick() {
                finish();
            }
        });

        // Opens the stage picker. It does nothing until tutor data has filled mListStage.
        binding.mQMUIRoundButtonLevel.setOnClickListener(v->{
           selectLevel2();
        });

        binding.mTextViewEdit.setOnClickListener(v->{
            // Opens enrollment for this training and stage. The link is visible only when
            // requestEditTrain reported that the class can be changed.
            EnrollCourseActivity.start(this, trainingId, 2,stage);
        });
    }


    //判断是否可以修改班级
    private void requestEditTrain() {
        // Shows mTextViewEdit only when the response parses, error_code is 0 and
        // data.can_change_class is non-zero. A null body, an error code, bad JSON or a network
        // failure all hide it with INVISIBLE, which keeps its layout space.
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .trainingBase(trainingId, stage)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            if (response.body() == null) {
                                binding.mTextViewEdit.setVisibility(View.INVISIBLE);
                                return;
                            }
                            JSONObject res = new JSONObject(response.body());
                            int errorCode = res.getInt("error_code");
                            if (errorCode == 0) {
                                int isEdit = res.getJSONObject("data").getInt("can_change_class");
                                // For example, can_change_class 1 makes it VISIBLE and 0 makes it
                                // INVISIBLE.
                                binding.mTextViewEdit.setVisibility(isEdit==0?View.INVISIBLE:View.VISIBLE);
                            } else {
                                binding.mTextViewEdit.setVisibility(View.INVISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.mTextViewEdit.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        binding.mTextViewEdit.setVisibility(View.INVISIBLE);
                    }
                });
    }


    //获取各功能项的红点状态
    private void requestRedPoints(TDTutorBean bean) {
        // Asks for the red-dot state of all nine functions in one call. The comma-separated names
        // match the fields read from mToDoItemBean in initViewPager.
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .offlineTutoringTodo(trainingId,stage,"detail,datas,clock,exam,plans,research,material,broadcast,homework")  //1  课程明细  2 培训资料 3 考勤打卡 4线上考试 5行动计划 6 评价调研 7提交材料 8 直播课堂  9培训作业
                .enqueue(new Callback<TDToDoItemsBean>() {
                    @Override
                    public void onResponse(Call<TDToDoItemsBean> call, Response<TDToDoItemsBean> response) {
                       // A null body stops here, so neither the red dots nor the tabs are loaded
                       // for this attempt.
                       TDToDoItemsBean baseDataBean= response.body();
                       if(baseDataBean==null){
                           return;
                       }
                        // Stored before requestTabData runs so that initViewPager reads the new
                        // red-dot flags.
                        mToDoItemBean= baseDataBean.data;
                        requestTabData(bean);
                    }

                    @Override
                    public void onFailure(Call<TDToDoItemsBean> call, Throwable t) {
                        // A network failure still builds the tabs. mToDoItemBean is then either
                        // the earlier value or null, and initViewPager replaces null with an empty
                        // bean.
                        requestTabData(bean);
                    }
                });

    }

    //获取tabs信息
    private void requestTabData(TDTutorBean bean) {
        // Fetches which function tabs are enabled. On error_code 0 it keeps the data object in
        // dataBean, shows the tab container and hands the tutor bean to initViewPager. Other codes
        // only toast the server message.
        RetrofitHelper.getInstance()//
                .retrofitService(RetrofitHomeService.class)//
                .trainingItems(trainingId, "", stage)//
                .enqueue(new retrofit2.Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            if (response.body() == null) {
                                return;
                            }
                            JSONObject res = new JSONObject(response.body());
                            int errorCode = res.getInt("error_code");
                            String message = res.getString("message");
                            if (errorCode == 0) {
                                // Kept as a field because initViewPager reads the per-tab flags
                                // from it.
                                dataBean= res.getJSONObject("data");
                                String baseJsonStr = dataBean.getString("base");
                                TDCoachTabsBean tabsBean = new Gson().fromJson(baseJsonStr, TDCoachTabsBean.class);

                                binding.mLinearLayoutTabContainer.setVisibility(View.VISIBLE);
                                // The tutor bean is passed through so the first fragment can be
                                // built from it.
                                initViewPager(bean);
                            } else {
                                YDSToastHelper.getInstance().showShortToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            YDSLogHelper.i(
                                    "JSONException = " + e.getMessage()
                            );
                        }
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    //选择阶段
    private void selectLevel2() {
        // The list is empty until tutor data containing stages has arrived.
        if (mListStage.isEmpty()) {
            return;
        }
        // Names are added in the same order as mListStage, so the picker's first-level index
        // selects the matching stage.
        List<String> mListS=new ArrayList<>();

        for (TDTutorBean.DataBean.BaseBean.StageBean stageBean : mListStage){
            mListS.add(stageBean.name);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                       // Marks the choice so onChanged does not reset the button text from the
                       // stage id.
                       selectLevel=true;
                       binding.mQMUIRoundButtonLevel.setText(mListStage.get(options1).name);
                       // The id of the picked stage becomes the current stage and is sent in the
                       // relaunch extras.
                       stage=mListStage.get(options1).id;
                        Bundle bundle = new Bundle();
                        bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
                        bundle.putString(TrainingScheduleActivity.STAGE, stage);

                        Intent intent = new Intent();
                        // Relaunches this activity for the new stage with CLEAR_TOP, so the new
                        // instance loads everything again for that stage.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(TDReservationActivity.this, TDReservationActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        if(mNormalPopup!=null){
                            mNormalPopup.dismiss();
                        }
                    }
                })
                .setOptionsSelectChangeListener((options1, options2, options3) -> {

                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .setSelectOptions(0)//设置选择位置
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();

        // Single-level picker fed with the stage names.
        pvOptions.setPicker(mListS);//一级选择器
        pvOptions.show();
    }

    /**
     * Builds the function tabs. Each of nine flags in dataBean that equals 1 adds a tab descriptor
     * and, unless this is a red-dot refresh, a fragment, always in the fixed order detail, datas,
     * clock, broadcast, exam, homework, material, plans, research. The finally block then lays out
     * one icon per tab on an arc, installs a fresh pager adapter and selects lastSelectedPosition.
     * Because both lists are filled in that fixed order, index k matches between them; a refresh
     * assumes the same set of tabs is still enabled.
     */
    private void initViewPager(TDTutorBean bean) {

        // Covers a failed red-dot request. Each tab's red flag is then read from a freshly created
        // bean.
        if(mToDoItemBean==null){
            mToDoItemBean=new TDToDoItemsBean.DataBean();
        }
        // Made visible here because onChanged hides the pager before every rebuild.
        binding.mViewPagerDetail.setVisibility(View.VISIBLE);
        // On a red-dot refresh the existing fragments stay in place, so their state survives and
        // only the tab descriptors are recreated.
        if(!isFrmoEvent){
            mListFragment.clear();
        }
        // Tab descriptors are always rebuilt so the red flags come from the latest mToDoItemBean.
        mListTabs.clear();

        // A JSONException from a missing key stops adding tabs at that point. The finally block
        // still lays out whatever was added before it.
        try {
            //1  课程明细  2 培训资料 3 考勤打卡 4线上考试 5行动计划 6 评价调研 7提交材料 8 直播课堂  9培训作业

            if(dataBean.getInt("detail")==1) {
                if(!isFrmoEvent) {
                    // Only this first fragment receives the tutor bean itself.
                    mListFragment.add(TDReservationFragment.newInstance(trainingId, stage, bean));
                }
                TDDetailTabBean bean1 = new TDDetailTabBean();
                bean1.title = "培训\n信息";
                bean1.unselectIcon = R.mipmap.icon_td_detail_white;
                bean1.selectIcon = R.mipmap.icon_td_detail_blue;
                bean1.msgFlag = 1;
                // The red field copies the server's flag for this function. The tab loop shows the
                // dot only when it equals 1.
                bean1.red =mToDoItemBean.detail;
                mListTabs.add(bean1);
            }

            if(dataBean.getInt("datas")==1) {
                if(!isFrmoEvent) {
                    mListFragment.add(TDDownloadFragment.newInstance(trainingId, stage));
                }

                TDDetailTabBean bean2 = new TDDetailTabBean();
                bean2.title = "资料\n下载";
                bean2.unselectIcon = R.mipmap.icon_td_down_white;
                bean2.selectIcon = R.mipmap.icon_td_download_blue;
                bean2.msgFlag = 1;
                bean2.red =mToDoItemBean.datas;
                mListTabs.add(bean2);
            }


            if(dataBean.getInt("clock")==1) {
                if(!isFrmoEvent) {
                    // Receives the step value current at creation time. A later refresh keeps this
                    // fragment, so it keeps the old step.
                    mListFragment.add(TDClockInFragment.newInstance(trainingId, "", stage,step));
                }

                TDDetailTabBean bean3 = new TDDetailTabBean();
                bean3.title = "考勤\n打卡";
                bean3.unselectIcon = R.mipmap.icon_td_clockin_white;
                bean3.selectIcon = R.mipmap.icon_td_clockin_blue;
                bean3.msgFlag = 1;
                bean3.red =mToDoItemBean.clock;
                mListTabs.add(bean3);
            }

            if(dataBean.getInt("broadcast")==1) {
                if(!isFrmoEvent) {
                    // Added fourth in the fixed order, after clock-in and before exam, even though
                    // the server list puts broadcast last.
                    mListFragment.add(TDLiveFragment.newInstance(trainingId, stage));
                }

                TDDetailTabBean bean4 = new TDDetailTabBean();
                bean4.title = "直播\n课堂";
                bean4.unselectIcon = R.mipmap.icon_td_live_white;
                bean4.selectIcon = R.mipmap.icon_td_live_blue;
                bean4.msgFlag = 1;
                bean4.red =mToDoItemBean.broadcast;
                mListTabs.add(bean4);
            }


            if(dataBean.getInt("exam")==1) {
                if(!isFrmoEvent) {
                    mListFragment.add(TDExamFragment.newInstance(trainingId, "", stage,step));
                }
                TDDetailTabBean bean5 = new TDDetailTabBean();
                bean5.title = "线上\n考试";
                bean5.unselectIcon = R.mipmap.icon_td_exam_white;
                bean5.selectIcon = R.mipmap.icon_td_exam_blue;
                bean5.msgFlag = 1;
                bean5.red =mToDoItemBean.exam;
                mListTabs.add(bean5);
            }


            if(dataBean.getInt("homework")==1) {
                if(!isFrmoEvent) {
                    mListFragment.add(TDHomeworkFragment.newInstance(trainingId, "", stage,step));
                }
                TDDetailTabBean bean6 = new TDDetailTabBean();
                bean6.title = "培训\n作业";
                bean6.unselectIcon = R.mipmap.icon_td_homework_white;
                bean6.selectIcon = R.mipmap.icon_td_homework_blue;
                bean6.msgFlag = 1;
                bean6.red =mToDoItemBean.homework;
                mListTabs.add(bean6);
            }


            if(dataBean.getInt("material")==1) {
                if(!isFrmoEvent) {
                    // Like the other step-based fragments, it gets the step from the tutor data
                    // that triggered this build.
                    mListFragment.add(TDSubmitFileFragment.newInstance(trainingId, stage,step));
                }

                TDDetailTabBean bean7 = new TDDetailTabBean();
                bean7.title = "提交\n材料";
                bean7.unselectIcon = R.mipmap.icon_td_submit_white;
                bean7.selectIcon = R.mipmap.icon_td_submit_blue;
                bean7.msgFlag = 1;
                bean7.red =mToDoItemBean.material;
                mListTabs.add(bean7);
            }


            if(dataBean.getInt("plans")==1) {
                if(!isFrmoEvent) {
                    // isPrincipal was set in onChanged before requestRedPoints started, so the
                    // value is already current here.
                    mListFragment.add(TDActionPlanFragment.newInstance(trainingId, stage,isPrincipal));
                    // Saved to preferences so it can be read outside this screen, and only when
                    // the fragment is newly created.
                    YDSPreferencesHelper.putInt("IS_PRINCIPAL",isPrincipal);
                }

                TDDetailTabBean bean8 = new TDDetailTabBean();
                bean8.title = "行动\n计划";
                bean8.unselectIcon = R.mipmap.icon_td_plan_white;
                bean8.selectIcon = R.mipmap.icon_td_plan_blue;
                bean8.msgFlag = 1;
                bean8.red =mToDoItemBean.plans;
                mListTabs.add(bean8);
            }


            if(dataBean.getInt("research")==1) {
                if(!isFrmoEvent) {
                    mListFragment.add(TDSurveyFragment.newInstance(trainingId, "", stage));
                }

                TDDetailTabBean bean9 = new TDDetailTabBean();
                bean9.title = "评价\n调研";
                bean9.unselectIcon = R.mipmap.icon_td_appraise_white;
                bean9.selectIcon = R.mipmap.icon_td_appraise_blue;
                bean9.msgFlag = 1;
                bean9.red =mToDoItemBean.research;
                mListTabs.add(bean9);
            }



        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Clears the old tab views so that a refresh leaves no duplicate icons.
            binding.mLinearLayoutTab.removeAllViews();
            // i runs from 1 to the smaller of the fragment and tab counts, which is 1-based, and
            // the margin rules compare i with shang.
            for (int i=1;i<=Math.min(mListFragment.size(), mListTabs.size());i++) {
                // Inflated with no parent. The row's LayoutParams cast below depends on
                // mRelativeLayoutFunction sitting inside a ConstraintLayout in the item layout.
                LayoutTrainDetailFunctionItemBinding functionItemBinding= DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_train_detail_function_item,null,false);
                functionItemBinding.mTextViewFunction.setText(mListTabs.get(i-1).title);

                // mo and shang split the fragment count into parity and half. They stay the same
                // for every i but are recomputed each pass.
                int mo = mListFragment.size() %2;
                // For example, 4 fragments give mo 0 and shang 2, and 5 fragments give mo 1 and
                // shang 2. The branches below compare i with shang to find each icon's slot on the
                // arc.
                int shang = mListFragment.size() /2;
                // The left margin is a fraction of the screen width minus a fixed dp offset. The
                // top margin rises towards the middle icons and falls at the ends, which gives the
                // arched row.
                int[] arrScreen = YDSDpHelper.getScreenSize();
                int screenW= arrScreen[0];

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) functionItemBinding.mRelativeLayoutFunction.getLayoutParams();


                 // Only the counts 1 to 8 have layouts. Any other count, such as 9 when all nine
                 // tabs are enabled, leaves the margins from the item layout unchanged.
                 if(mo==0){ //双数
                     if(mListFragment.size()==2){
                         // With 2 fragments shang is 1, so i=1 sits at a quarter of the width and
                         // i=2 at three quarters. On a 1080 px screen the first icon's left margin
                         // is 270 minus dpToPx(25).
                         if(i==shang){
                             params.setMargins(screenW/4-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(25),0,0);
                         }else if(i==(1+shang)){
                             params.setMargins(screenW/4*3-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(20),0,0);
                         }
                     }else if(mListFragment.size()==4){
                         if(i==shang){
                             // With 4 fragments shang is 2, so the slots are i=1 at 1/8, i=2 at
                             // 3/8, i=3 at 5/8 and i=4 at 7/8 of the width. The inner two sit
                             // lower (30 dp) than the outer two (10 dp). The division runs first,
                             // so on 1080 px 3/8 gives 135*3 = 405.
                             params.setMargins(screenW/8*3-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(30),0,0);
                         }else if(i==(1+shang)){
                             params.setMargins(screenW/8*5-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(30),0,0);
                         }else if(i==shang-1){
                             params.setMargins(screenW/8-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(10),0,0);
                         }else if(i==shang+2){
                             params.setMargins(screenW/8*7-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(10),0,0);
                         }
                     }else if(mListFragment.size()==6){
                         // With 6 fragments shang is 3. i=3 and i=4 are the low middle pair near
                         // 2/5 and 3/5, i=2 and i=5 sit near 1/5 and 4/5, and i=1 and i=6 are
                         // pinned 5 dp from the left and 55 dp from the right edge.
                         if(i==shang){
                             params.setMargins(screenW/5*2-YDSDpHelper.dpToPx(20),YDSDpHelper.dpToPx(32),0,0);
                         }else if(i==(1+shang)){
                             params.setMargins(screenW/5*3-YDSDpHelper.dpToPx(30),YDSDpHelper.dpToPx(32),0,0);
                         }else if(i==shang-1){
                             params.setMargins(screenW/5-YDSDpHelper.dpToPx(10),YDSDpHelper.dpToPx(25),0,0);
                         }else if(i==shang+2){
                             params.setMargins(screenW/5*4-YDSDpHelper.dpToPx(40),YDSDpHelper.dpToPx(22),0,0);
                         }else if(i==shang-2){
                             params.setMargins(YDSDpHelper.dpToPx(5),YDSDpHelper.dpToPx(5),0,0);
                         }else if(i==shang+3){
                             params.setMargins(screenW-YDSDpHelper.dpToPx(55),YDSDpHelper.dpToPx(5),0,0);
                         }
                     }else if(mListFragment.size()==8){
                         // With 8 fragments shang is 4, so i=1 to 8 map to the odd sixteenths 1/16
                         // to 15/16 of the width. The top margins 5, 20, 28, 32, 32, 28, 16, 5 dp
                         // form the arch.
                         if(i==shang-3){//0
                             params.setMargins(screenW/16-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(5),0,0);
                         }else if(i==shang-2){//1
                             params.setMargins(screenW/16*3-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(20),0,0);
                         }else if(i==shang-1){//2
                             params.setMargins(screenW/16*5-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(28),0,0);
                         }else if(i==shang){//3
                             params.setMargins(screenW/16*7-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(32),0,0);
                         }else if(i==shang+1){//4
                             params.setMargins(screenW/16*9-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(32),0,0);
                         }else if(i==shang+2){//5
                             params.setMargins(screenW/16*11-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(28),0,0);
                         } else if(i==shang+3){//6
                             params.setMargins(screenW/16*13-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(16),0,0);
                         }else if(i==shang+4){//7
                             params.setMargins(screenW/16*15-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(5),0,0);
                         }
                     }

                }else{ //单数
                    if(mListFragment.size()==1){
                        // With 1 fragment shang is 0, so i=1 matches shang+1 and is centred at
                        // half the width, 35 dp down.
                        if(i==shang+1){
                            params.setMargins(screenW/2-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(35),0,0);
                        }
                    }else if(mListFragment.size()==3){
                        // With 3 fragments shang is 1, so i=2 takes the centre slot and i=1 and
                        // i=3 sit at a quarter and three quarters, 10 dp higher.
                        if(i==shang+1){
                            params.setMargins(screenW/2-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(35),0,0);
                        }else if(i==shang){
                            params.setMargins(screenW/4-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(25),0,0);
                        }else if(i==shang+2){
                            params.setMargins(screenW/4*3-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(25),0,0);
                        }
                    }else if(mListFragment.size()==5){
                        // With 5 fragments shang is 2. i=3 is centred, i=2 and i=4 sit at 2/8 and
                        // 6/8 with their own dp offsets, and i=1 and i=5 sit at 1/8 and 7/8.
                        if(i==shang+1){
                            params.setMargins(screenW/2-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(35),0,0);
                        }else if(i==shang){
                            params.setMargins(screenW/8*2-YDSDpHelper.dpToPx(5),YDSDpHelper.dpToPx(25),0,0);
                        }else if(i==shang+2){
                            params.setMargins(screenW/8*6-YDSDpHelper.dpToPx(45),YDSDpHelper.dpToPx(25),0,0);
                        }else if(i==shang-1){
                            params.setMargins(screenW/8-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(10),0,0);
                        }else if(i==shang+3){
                            params.setMargins(screenW/8*7-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(10),0,0);
                        }
                    }else if(mListFragment.size()==7){
                        // With 7 fragments shang is 3, so i=4 is centred. The trailing comments
                        // give each slot's distance from the centre, and the end slots i=1 and i=7
                        // are pinned near the screen edges like the 6-tab layout.
                        if(i==shang+1){
                            params.setMargins(screenW/2-YDSDpHelper.dpToPx(25),YDSDpHelper.dpToPx(35),0,0);
                        }else if(i==shang){//-1
                            params.setMargins(screenW/5*2-YDSDpHelper.dpToPx(42),YDSDpHelper.dpToPx(30),0,0);
                        }else if(i==shang+2){//+1
                            params.setMargins(screenW/5*3-YDSDpHelper.dpToPx(8),YDSDpHelper.dpToPx(30),0,0);
                        }else if(i==shang-1){//-2
                            params.setMargins(screenW/5-YDSDpHelper.dpToPx(20),YDSDpHelper.dpToPx(22),0,0);
                        }else if(i==shang+3){//+2
                            params.setMargins(screenW/5*4-YDSDpHelper.dpToPx(30),YDSDpHelper.dpToPx(20),0,0);
                        }else if(i==shang-2){//-3
                            params.setMargins(YDSDpHelper.dpToPx(5),YDSDpHelper.dpToPx(5),0,0);
                        }else if(i==shang+4){//+3
                            params.setMargins(screenW-YDSDpHelper.dpToPx(55),YDSDpHelper.dpToPx(5),0,0);
                        }
                    }
                };

                // The margins only take effect once the modified params are assigned back.
                functionItemBinding.mRelativeLayoutFunction.setLayoutParams(params);
                // Highlights the tab of the restored page: blue icon, blue text and a 1.2x
                // scale-up. Other tabs keep the unselected icon and the layout's text colour.
                if(i==lastSelectedPosition+1){
                    functionItemBinding.mImageViewFunction.setImageResource(mListTabs.get(i-1).selectIcon);
                    functionItemBinding.mTextViewFunction.setTextColor(Color.parseColor("#5BC2FC"));
                    startViewPropertyAnimator(functionItemBinding.mImageViewFunction,true);
                }else{
                    functionItemBinding.mImageViewFunction.setImageResource(mListTabs.get(i-1).unselectIcon);
                }
                // The dot shows only when the red flag equals 1. Any other value hides it but
                // keeps its space.
                functionItemBinding.mQMUIRoundButtonRedPoint.setVisibility( mListTabs.get(i - 1).red==1?View.VISIBLE:View.INVISIBLE);

                // Copies the loop counter into a final variable for the lambda. pos is one-based,
                // so the click moves to page pos-1.
                final int pos=i;
                functionItemBinding.mRelativeLayoutFunction.setOnClickListener(v->{//点击跳转
                    binding.mViewPagerDetail.setCurrentItem(pos-1);
                });

                binding.mLinearLayoutTab.addView(functionItemBinding.getRoot());
            }

            // Keeps every page alive, so switching tabs never recreates a fragment.
            binding.mViewPagerDetail.setOffscreenPageLimit(mListFragment.size());
            // A new adapter is set on every build. It serves pages straight from mListFragment, so
            // the page count follows the fragment list rather than the tab list.
            binding.mViewPagerDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mListFragment.get(position);
                }

                @Override
                public int getCount() {
                    return mListFragment.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return "";
                }
            });
            // Restores the page that was selected before the rebuild, or the first page on a first
            // load.
            binding.mViewPagerDetail.setCurrentItem(lastSelectedPosition);
            // Keeps the tab row in step with the pager. It recolours every tab, shrinks the
            // previously selected icon, and grows the new one after a short delay.
            binding.mViewPagerDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Assumes the tab children are in the same order as mListTabs, which holds
                    // because both are built in the same loop.
                    int childCount = binding.mLinearLayoutTab.getChildCount();
                    for(int i=0;i<childCount;i++){
                        View view = binding.mLinearLayoutTab.getChildAt(i);
                        ImageView imageView = (ImageView) view.findViewById(R.id.mImageViewFunction);
                        TextView textView = (TextView) view.findViewById(R.id.mTextViewFunction);
                        TDDetailTabBean bean = mListTabs.get(i);
                        imageView.setImageResource(i==position?bean.selectIcon:bean.unselectIcon);
                        textView.setTextColor(Color.parseColor(i==position?"#5BC2FC":"#666666"));
                    }

                    //重置上一个选中的动画
                    View lastSelectedView = binding.mLinearLayoutTab.getChildAt(lastSelectedPosition);
                    // lastSelectedPosition still holds the previous page here because it is
                    // updated only at the end of this method.
                    ImageView lastSelectedImageView = (ImageView)lastSelectedView.findViewById(R.id.mImageViewFunction);
                    startViewPropertyAnimator(lastSelectedImageView,false);

                    //开启当前选中
                     mHandler.postDelayed(() -> {
                         // Runs 220 ms later, after the 200 ms shrink has finished. Starting it
                         // sooner would cancel the shrink through the shared animator field and
                         // leave the old icon enlarged.
                         View newSelectedView = binding.mLinearLayoutTab.getChildAt(position);
                         ImageView newSelectedImageView = (ImageView)newSelectedView.findViewById(R.id.mImageViewFunction);
                         startViewPropertyAnimator(newSelectedImageView,true);
                     },220) ;

                    // Records the new page for the next selection change and for the next rebuild.
                    lastSelectedPosition=position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Clears the refresh mode in the finally block, so the next build is a full one unless
            // another event sets the flag again.
            isFrmoEvent = false;
        }
    }
    /**
     * Creates the view model, observes its tutor live data, then starts the first request. The
     * observer is attached before the request so no result is missed, and each later result,
     * including those from UPDATE_RED_POINT_TD, runs through the same onChanged.
     */
    public void requestTutorData() {
        // Scoped to this activity, so the same view model instance is returned for its lifetime.
        tdReservationViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDReservationViewModel.class);
        tdTutorBeanMutableLiveData = tdReservationViewModel.queryTutorData();
        // Uses this activity as lifecycle owner, so updates arrive only while it is started and
        // stop after it is destroyed.
        tdTutorBeanMutableLiveData.observe(this, new Observer<TDTutorBean>() {
            @Override
            public void onChanged(TDTutorBean tdTutorBean) {
                // A null bean or null data changes nothing, so the previous panel stays on screen.
                if(tdTutorBean==null){
                    return;
                }
                TDTutorBean.DataBean dataBean = tdTutorBean.data;
                if(dataBean==null){
                    return;
                }
                int can_approval = dataBean.can_approval;
                // Stored before requestRedPoints runs so the action-plan fragment and the
                // preference write see the current value.
                isPrincipal=dataBean.is_principal;
                TDTutorBean.DataBean.SignupInfo signup_info = dataBean.signup_info;
                TDTutorBean.DataBean.TeacherBean tearcher = dataBean.tearcher;
                TDTutorBean.DataBean.BaseBean base = dataBean.base;
                if(base!=null){
                    binding.mTextViewTrainDetailTitle.setText(base.title);
                    List<TDTutorBean.DataBean.BaseBean.StageBean> stage1 = base.stage;
                    // Replaces the picker list only when the response has stages. Otherwise the
                    // previous list and button text stay.
                    if(stage1!=null&&!stage1.isEmpty()){
                        mListStage.clear();
                        // Sets the button text to the name of the stage whose id equals the
                        // current stage, unless a stage was already picked on this screen.
                        if(!selectLevel){
                            for(TDTutorBean.DataBean.BaseBean.StageBean bean : stage1){
                                if(bean.id.equals(stage)){
                                    binding.mQMUIRoundButtonLevel.setText(bean.name);
                                }
                            }
                        }
                        mListStage.addAll(stage1);
                    }
                }

                int can = dataBean.can;
                step = dataBean.step;
                // The edit-time button is shown only for step 5. For every other step it is GONE
                // and takes no space.
                binding.mQMUIRoundButtonEditTime.setVisibility(step==5?View.VISIBLE:View.GONE);

                // Opens the teacher booking screen in modify mode for this training and stage.
                binding.mQMUIRoundButtonEditTime.setOnClickListener(v->{
                    Bundle bundle = new Bundle();
                    bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
                    bundle.putString(ChooseAppointDateActivity.EX_STAGE, stage);
                    bundle.putString(ChooseAppointDateActivity.EX_STAGE, stage);
                    bundle.putBoolean(ChooseAppointDateActivity.EX_IS_MODIFY, true);
                    YDSActivityIntentHelper.startActivityWithBundle(TDReservationActivity.this, TDTeacherOrderActivity.class, bundle);
                });


                //恢复初始

                binding.mViewPagerDetail.setVisibility(View.INVISIBLE);
                // Hides every step-specific view first, so each case only shows what it needs.
                binding.mLinearLayoutCoachContainer.setVisibility(View.INVISIBLE);
                binding.mQMUIRoundButtonOrderGo.setVisibility(View.INVISIBLE);
                binding.mQMUIRoundButtonOrderCancel.setVisibility(View.INVISIBLE);

                // Steps 0, 2, 3, 4 and 8 show a status panel. Steps 5, 6 and 7 load the function
                // tabs. Any other value leaves everything hidden as reset above.
                switch (step) {
                    // Shows the first empty-state image and the server's message in place of the
                    // tabs and the scroll content.
                    case 0:
                        binding.mLinearLayoutTabContainer.setVisibility(View.INVISIBLE);
                        binding.mNestedScrollViewContainer.setVisibility(View.INVISIBLE);
                        binding.mLinearLayoutCoachContainer.setVisibility(View.VISIBLE);
                        binding.mImageViewEmpty.setImageResource(R.mipmap.icon_td_empty_1);
                        binding.mTextViewEmpty.setText(tdTutorBean.message);
                        break;
                    case 2: //报名审批
                        binding.mLinearLayoutTabContainer.setVisibility(View.INVISIBLE);
                        // Without signup info the panel stays hidden and the later buttons are not
                        // set up.
                        if (signup_info == null) {
                            return;
                        }

                        binding.mLinearLayoutCoachContainer.setVisibility(View.VISIBLE);
                        binding.mImageViewEmpty.setImageResource(R.mipmap.icon_td_empty_2);

                        // Highlights the name of the next approver inside the status text.
                        YDSSpannableHelper.SpanTextBean spanTextBean3 = new YDSSpannableHelper.SpanTextBean(signup_info.next, 1, Color.parseColor("#00A0E8"));
                        String value3 = "您已提交报名申请\n当前待  " + signup_info.next + "  审批\n审批人：" + signup_info.leader + "\n联系电话：" + signup_info.phone;

                        // 0 shows who must approve next. 1 means this user may approve, and the
                        // buttons depend on now_status.
                        if(can_approval==0){//无权限 展示状况
                            YDSSpannableHelper.getInstance().setTextSpan(binding.mTextViewEmpty, value3, spanTextBean3);
                        }else if(can_approval==1){//有权限
                            binding.mTextViewEmpty.setText("您做所在经销商已提交报名申请\n审核中");
                            // now_status 1 approves through tutorAgree with now_id and from "1",
                            // while 99 goes through tutorOrgAgree. In both, "1" means agree and
                            // "2" means reject.
                            if(dataBean.now_status==1){
                                binding.mQMUIRoundButtonOrderGo.setVisibility(View.VISIBLE);
                                binding.mQMUIRoundButtonOrderGo.setText("同意报名");
                                binding.mQMUIRoundButtonOrderGo.setOnClickListener(v -> {
                                    tutorAgree(dataBean.now_id, "1","1");
                                });
                                binding.mQMUIRoundButtonOrderCancel.setVisibility(View.VISIBLE);
                                binding.mQMUIRoundButtonOrderCancel.setText("拒绝");
                                binding.mQMUIRoundButtonOrderCancel.setOnClickListener(v -> {
                                    tutorAgree(dataBean.now_id, "2","1");
                                });
                            }else if(dataBean.now_status==99){
                                binding.mQMUIRoundButtonOrderGo.setVisibility(View.VISIBLE);
                                binding.mQMUIRoundButtonOrderGo.setText("同意报名");
                                binding.mQMUIRoundButtonOrderGo.setOnClickListener(v -> {
                                    tutorOrgAgree("1");
                                });
                                binding.mQMUIRoundButtonOrderCancel.setVisibility(View.VISIBLE);
                                binding.mQMUIRoundButtonOrderCancel.setText("拒绝");
                                binding.mQMUIRoundButtonOrderCancel.setOnClickListener(v -> {
                                    tutorOrgAgree("2");
                                });
                            }
                        }

                        // This runs after the approval block, so when cancelling is allowed it
                        // replaces that text with the approver details and reuses the Cancel
                        // button as "取消报名".
                        if(can==1){//1是可取消 0 是不可取消
                            YDSSpannableHelper.getInstance().setTextSpan(binding.mTextViewEmpty, value3, spanTextBean3);
                            // Cancelling enrollment is offered only when the current stage id is
                            // "1". Otherwise the button is GONE.
                            binding.mQMUIRoundButtonOrderCancel.setVisibility(stage.equals("1")?View.VISIBLE:View.GONE);
                            binding.mQMUIRoundButtonOrderCancel.setText("取消报名");
                            binding.mQMUIRoundButtonOrderCancel.setOnClickListener(v -> {
                                tutorCancel();
                            });
                        }
                        break;
                    // No tutoring slot is booked yet. The text highlights which posts may book.
                    case 3://未预约辅导排期
                        binding.mLinearLayoutTabContainer.setVisibility(View.INVISIBLE);
                        binding.mLinearLayoutCoachContainer.setVisibility(View.VISIBLE);
                        binding.mImageViewEmpty.setImageResource(R.mipmap.icon_td_empty_3);

                        YDSSpannableHelper.SpanTextBean spanTextBean2 = new YDSSpannableHelper.SpanTextBean(dataBean.post_info, 1, Color.parseColor("#00A0E8"));
                        String value2 = " 暂未预约辅导排期\n仅  " + dataBean.post_info + "  岗位可预约排期";
                        YDSSpannableHelper.getInstance().setTextSpan(binding.mTextViewEmpty, value2, spanTextBean2);

                        // The booking and cancel buttons appear only when can is 1, and cancel
                        // also needs stage "1".
                        binding.mQMUIRoundButtonOrderGo.setVisibility(can==1?View.VISIBLE:View.GONE);
                        binding.mQMUIRoundButtonOrderGo.setText("前往预约");
                        // Opens the teacher booking screen for a new booking, which is why the
                        // modify flag is false.
                        binding.mQMUIRoundButtonOrderGo.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
                            bundle.putString(ChooseAppointDateActivity.EX_STAGE, stage);
                            bundle.putBoolean(ChooseAppointDateActivity.EX_IS_MODIFY, false);
                            YDSActivityIntentHelper.startActivityWithBundle(TDReservationActivity.this, TDTeacherOrderActivity.class, bundle);
                        });
                        binding.mQMUIRoundButtonOrderCancel.setVisibility(can==1&&stage.equals("1")?View.VISIBLE:View.GONE);
                        binding.mQMUIRoundButtonOrderCancel.setText("取消报名");
                        binding.mQMUIRoundButtonOrderCancel.setOnClickListener(v -> {
                            tutorCancel();
                        });
                        break;
                    // A booking request is awaiting approval. With can 1 the booked teacher and
                    // time are shown; otherwise a pending message appears in the coach container.
                    case 4: //预约申请
                        binding.mLinearLayoutTabContainer.setVisibility(View.INVISIBLE);

                        if (signup_info == null) {
                            return;
                        }
                        // The detail scroll view is used instead of the empty-state container.
                        if(can==1){
                            binding.mLinearLayoutCoachContainer.setVisibility(View.GONE);
                            binding.mNestedScrollViewContainer.setVisibility(View.VISIBLE);

                            if (signup_info != null) {
                                YDSSpannableHelper.SpanTextBean spanTextBean = new YDSSpannableHelper.SpanTextBean(signup_info.next, 1, Color.parseColor("#00A0E8"));
                                String value = "您已提交预约申请\n当前待  " + signup_info.next + "  审批\n审批人：" + signup_info.leader + "\n联系电话：" + signup_info.phone;
                                YDSSpannableHelper.getInstance().setTextSpan(binding.mTextViewTrainIntroduce, value, spanTextBean);
                            }

                            // The edit icon opens the booking screen in modify mode for this
                            // training and stage.
                            binding.mImageViewEdit.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
                                bundle.putString(ChooseAppointDateActivity.EX_STAGE, stage);
                                bundle.putString(ChooseAppointDateActivity.EX_STAGE, stage);
                                bundle.putBoolean(ChooseAppointDateActivity.EX_IS_MODIFY, true);
                                YDSActivityIntentHelper.startActivityWithBundle(TDReservationActivity.this, TDTeacherOrderActivity.class, bundle);
                            });
                            binding.mTextViewTrainTime.setText(dataBean.tutoring_time);
                            // A null teacher returns early, which leaves the teacher views and the
                            // approval buttons below unset.
                            if (tearcher == null) {
                                return;
                            }
                            binding.mTextViewName.setText(tearcher.name);
                            binding.mTextViewIntroduce.setText(tearcher.teacher_desc);

                            // Loads the teacher cover into mImageViewCover with the application
                            // context.
                            YDSImageLoadHelper.load().displayRectImage(BaseApplication.getApplication(), tearcher.cover_img, binding.mImageViewCover, 8, -1, -1);
                            // Both buttons send the training id and the teacher id to their
                            // screens.
                            binding.mQMUIRoundButtonVideo.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
                                bundle.putString(TDTeacherOrderActivity.TEACHER_ID, tearcher.teacher_id);
                                YDSActivityIntentHelper.startActivityWithBundle(TDReservationActivity.this, TrialVideosActivity.class, bundle);
                            });
                            binding.mQMUIRoundButtonFile.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
                                bundle.putString(TDTeacherOrderActivity.TEACHER_ID, tearcher.teacher_id);
                                YDSActivityIntentHelper.startActivityWithBundle(TDReservationActivity.this, CoursewareDisplayActivity.class, bundle);
                            });
                        }else {
                            binding.mLinearLayoutCoachContainer.setVisibility(View.VISIBLE);
                            binding.mImageViewEmpty.setImageResource(R.mipmap.icon_td_empty_2);
                            binding.mTextViewEmpty.setText("您做所在经销商已提交预约申请\n审核中");
                        }

                        // Same approval routing as step 2, but on the Reset buttons and with from
                        // "2" for tutorAgree.
                        if(can_approval==1){//审批权限
                            if(dataBean.now_status==1){
                                binding.mQMUIRoundButtonOrderResetGo.setVisibility(View.VISIBLE);
                                binding.mQMUIRoundButtonOrderResetGo.setText("同意");
                                binding.mQMUIRoundButtonOrderResetGo.setOnClickListener(v -> {
                                    tutorAgree(dataBean.now_id, "1","2");
                                });
                                binding.mQMUIRoundButtonOrderResetCancel.setVisibility(View.VISIBLE);
                                binding.mQMUIRoundButtonOrderResetCancel.setText("拒绝");
                                binding.mQMUIRoundButtonOrderResetCancel.setOnClickListener(v -> {
                                    tutorAgree(dataBean.now_id, "2","2");
                                });
                            }else if(dataBean.now_status==99){
                                binding.mQMUIRoundButtonOrderResetGo.setVisibility(View.VISIBLE);
                                binding.mQMUIRoundButtonOrderResetGo.setText("同意");
                                binding.mQMUIRoundButtonOrderResetGo.setOnClickListener(v -> {
                                    tutorOrgAgree("1");
                                });
                                binding.mQMUIRoundButtonOrderResetCancel.setVisibility(View.VISIBLE);
                                binding.mQMUIRoundButtonOrderResetCancel.setText("拒绝");
                                binding.mQMUIRoundButtonOrderResetCancel.setOnClickListener(v -> {
                                    tutorOrgAgree("2");
                                });
                            }
                        }
                        break;
                    // Shows the same message panel as step 0, but keeps the scroll container as it
                    // was.
                    case 8:
                        binding.mLinearLayoutTabContainer.setVisibility(View.INVISIBLE);
                        binding.mLinearLayoutCoachContainer.setVisibility(View.VISIBLE);
                        binding.mImageViewEmpty.setImageResource(R.mipmap.icon_td_empty_1);
                        binding.mTextViewEmpty.setText(tdTutorBean.message);
                        break;
                    case 5:
                    case 6:
                    // These steps hide the status panel and chain requestRedPoints, then
                    // requestTabData, then initViewPager to build the tabs.
                    case 7://加载红点后展示功能tabs
                        binding.mLinearLayoutCoachContainer.setVisibility(View.INVISIBLE);
                        requestRedPoints(tdTutorBean);
                        break;
                }
            }
        });
        // Results arrive through the observer above. The trailing 5 and 0 are passed through
        // unchanged.
        tdReservationViewModel.requestTutorData(tdTutorBeanMutableLiveData, trainingId, stage, 5, 0);
    }

    /**
     * Scales the icon to 1.2x when isShow is true and back to 1x otherwise, over 200 ms at a
     * linear rate. Any tracked animation still running is cancelled first.
     */
    private void startViewPropertyAnimator(View view,boolean isShow) {
        if (animator != null) {
            animator.cancel();
        }
        // animate() returns the view's own animator, so the cancel above stops the last tracked
        // view's animation, which may be a different view.
        animator = view.animate()
                .scaleX(isShow?1.2f:1f)
                .scaleY(isShow?1.2f:1f)
                .setStartDelay(0) // 设置动画开始的延时时间
                .setDuration(200  ) // 设置动画持续的时间
                .setInterpolator(new LinearInterpolator()) // 设置动画插值器
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
    }


    /**
     * Sends an approval decision: is_through "1" agrees and "2" rejects, and from is "1" for
     * enrollment or "2" for booking. The server message is always toasted. On error_code 0,
     * agreeing relaunches this screen so it reloads the new state, and rejecting posts
     * TRAIN_TUTOR_CANCEL, which closes it.
     */
    private void tutorAgree(String id, String is_through,String from) {
        RetrofitHelper.getInstance()//
                .retrofitService(RetrofitHomeService.class)//
                .offlineApprovalAction(id, is_through,from)//
                .enqueue(new retrofit2.Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            if (response.body() == null) {
                                return;
                            }
                            JSONObject res = new JSONObject(response.body());
                            int errorCode = res.getInt("error_code");
                            String message = res.getString("message");
                            YDSToastHelper.getInstance().showShortToast(message);
                            if (errorCode == 0) {
                                //同意则刷新当前界面
                                if(is_through.equals("1")){
                                    // The relaunch extras carry the same training id and stage, so
                                    // the new instance loads the same record.
                                    Bundle bundle = new Bundle();
                                    bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
                                    bundle.putString(TrainingScheduleActivity.STAGE, stage);

                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setClass(TDReservationActivity.this, TDReservationActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }else{//不通过 拒绝
                                    // This activity is itself subscribed, so the post also
                                    // finishes this screen.
                                    EventBus.getDefault().post(new MessageEventCustom("TRAIN_TUTOR_CANCEL"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * Same outcome handling as tutorAgree. The decision is sent for the whole training and stage
     * rather than for a record id.
     */
    private void tutorOrgAgree(String is_through) {
        RetrofitHelper.getInstance()//
                .retrofitService(RetrofitHomeService.class)//
                .offlineTutoringOrgAgree(trainingId, stage, is_through)//
                .enqueue(new retrofit2.Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            JSONObject res = new JSONObject(response.body());
                            int errorCode = res.getInt("error_code");
                            String message = res.getString("message");
                            YDSToastHelper.getInstance().showShortToast(message);
                            if (errorCode == 0) {
                                //同意则刷新当前界面
                                if(is_through.equals("1")){
                                    Bundle bundle = new Bundle();
                                    bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
                                    bundle.putString(TrainingScheduleActivity.STAGE, stage);

                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setClass(TDReservationActivity.this, TDReservationActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }else{//不通过 拒绝
                                    EventBus.getDefault().post(new MessageEventCustom("TRAIN_TUTOR_CANCEL"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * Cancels the enrollment for this training and stage. On error_code 0 it posts
     * TRAIN_TUTOR_CANCEL so this and other subscribed screens react, and this screen finishes.
     */
    private void tutorCancel() {
        RetrofitHelper.getInstance()//
                .retrofitService(RetrofitHomeService.class)//
                .tutoringCancelApp(trainingId, stage)//
                .enqueue(new retrofit2.Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            JSONObject res = new JSONObject(response.body());
                            int errorCode = res.getInt("error_code");
                            String message = res.getString("message");
                            YDSToastHelper.getInstance().showShortToast(message);
                            if (errorCode == 0) {
                                // The server message is toasted either way, and only a zero error
                                // code closes the screen.
                                EventBus.getDefault().post(new MessageEventCustom("TRAIN_TUTOR_CANCEL"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer delivers messages to this destroyed activity. The
        // check matches the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
