/*
 * Builds the detail screen of one training class: a row of function tabs arranged in an arc above
 * a ViewPager holding one fragment per enabled function. onCreate reads the training and class IDs
 * and starts two independent requests: requestEditTrain, which only toggles the edit button, and
 * requestRedPoints. requestRedPoints fetches the per-function to-do flags and then calls
 * initViewPager. initViewPager fetches which functions are enabled, appends matching fragments and
 * tab beans, and in its finally block redraws the tab row and installs a new pager adapter. An
 * UPDATE_RED_POINT_TD EventBus message runs the same chain again with isFrmoEvent set, so the tab
 * beans and badges are rebuilt while the existing fragments are reused. mListFragment, mListTabs
 * and lastSelectedPosition are shared by all these steps and by the page-change listener.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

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
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDConventionBean;
import com.syvovan.benteng.https.entity.TDDetailTabBean;
import com.syvovan.benteng.https.entity.TDToDoItemsBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.train.enroll.EnrollCourseActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityStudentTrainDetailBinding;
import com.syvovan.education.besteng.databinding.LayoutTrainDetailFunctionItemBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brivenor.utils.YDSDpHelper;
import com.brivenor.utils.YDSToastHelper;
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

/**
 * 常规面授
 */
public class TDConventionActivity extends BaseActivity {

    /**
     * Inflated in onCreate and read by every network callback; Retrofit delivers Android callbacks
     * on the main thread, so these view updates run on the UI thread.
     */
    private ActivityStudentTrainDetailBinding binding;
    /**
     * trainingId and classId come from the intent extras and default to "1" when a key is absent;
     * with no extras at all they stay null and no request is sent.
     */
    private String trainingId;
    private String classId;
    /**
     * Zero-based index of the current pager page. It survives rebuilds, so the tab with 1-based
     * index lastSelectedPosition + 1 is drawn selected and the pager reopens on the same page;
     * onPageSelected keeps it current.
     */
    private int lastSelectedPosition = 0;
    /**
     * This list and mListTabs run in parallel: entry n of each describes the same page. The tab
     * loop reads mListTabs.get(i-1) for each fragment that has a tab entry, so both must hold entries in the same
     * order.
     */
    private List<Fragment> mListFragment = new ArrayList<>();
    /**
     * Unlike mListFragment, this list is cleared and refilled on every items response, so titles
     * and badge flags refresh while the fragments stay.
     */
    private List<TDDetailTabBean> mListTabs = new ArrayList<>();
    /**
     * Holds the most recently started scale animator; startViewPropertyAnimator cancels it before
     * starting the next one, so only one animation is tracked at a time.
     */
    private ViewPropertyAnimator animator;
    /**
     * To-do flags from offlineTrainingTodo, copied field by field into each tab's red value;
     * initViewPager replaces a null value with an empty DataBean.
     */
    TDToDoItemsBean.DataBean mToDoItemBean;
    /**
     * True from an event-driven refresh until the end of the next rebuild; while it is set,
     * initViewPager skips creating fragments and reuses the ones already in mListFragment.
     */
    boolean isFrmoEvent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_train_detail);
        // Lets data-bound LiveData expressions in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already active.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        QMUIStatusBarHelper.isFullScreen(this);
        // Makes the status bar translucent, so the screen content, including the top bar, draws
        // beneath it.
        QMUIStatusBarHelper.translucent(this);
        binding.mYDSTopBar.setOnTopBarClickListener(new YDSTopBar.OnTopBarClickListener() {
            @Override
            public void onImageViewLeftBackClick() {
                finish();
            }
        });

        // Opens the enrolment screen for this training with the fixed arguments 1 and "1";
        // requestEditTrain decides whether the button is visible at all.
        binding.mTextViewEdit.setOnClickListener(v-> {
            EnrollCourseActivity.start(TDConventionActivity.this, trainingId, 1, "1");
        });

        // Without extras the method returns before any request, so the title, tabs and pager stay
        // empty, although EventBus registration has already happened.
        Bundle extras = getIntent().getExtras();
        if (extras == null){
            return;
        }

        trainingId = extras.getString(TrainingScheduleActivity.TRAINING_ID, "1");
        classId = extras.getString(TrainingScheduleActivity.CLASS_ID, "1");

        // The two requests run concurrently, and their order of arrival does not matter because
        // requestEditTrain touches only the edit button.
        requestEditTrain();
        requestRedPoints();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so isFrmoEvent is set on the same
     * thread that later reads it in the callbacks.
     */
    @Subscribe( threadMode = ThreadMode.MAIN)
    public void updateRedPoint(MessageEventCustom bean){
        switch (bean.messageFlag){
            case "UPDATE_RED_POINT_TD":
                // The flag is set before the request so that, when initViewPager runs, it skips
                // re-adding fragments that already exist.
                isFrmoEvent = true;
                requestRedPoints();
                break;

            default:
                break;
        }
    }

    /**
     * Shows the edit button only when the body parses, error_code is 0 and data.can_change_class
     * is nonzero. For example, {"error_code":0,"data":{"can_change_class":1}} gives VISIBLE, while
     * can_change_class 0, a nonzero error_code, a parse error or a network failure all give
     * INVISIBLE.
     */
    private void requestEditTrain(){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingBase(trainingId, classId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.body() == null){
                        binding.mTextViewEdit.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // getInt and getJSONObject throw JSONException on a missing key or a wrong
                    // type; the catch below then hides the button.
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("error_code") == 0){
                        JSONObject data = jsonObject.getJSONObject("data");
                        int can_change_class = data.getInt("can_change_class");
                        binding.mTextViewEdit.setVisibility(can_change_class == 0 ? View.INVISIBLE : View.VISIBLE);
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

    /**
     * Requests the to-do flags for the listed function keys, then rebuilds through initViewPager.
     * On failure mToDoItemBean keeps its previous value, which is null on the first load, and the
     * rebuild goes ahead anyway.
     */
    private void requestRedPoints(){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .offlineTrainingTodo(trainingId, classId,"detail,datas,clock,exam,plans,research,material,broadcast,homework")
                .enqueue(new Callback<TDToDoItemsBean>() {
                    @Override
                    public void onResponse(Call<TDToDoItemsBean> call, Response<TDToDoItemsBean> response) {
                        // Retrofit gives a null body for unsuccessful HTTP responses; that path
                        // returns without calling initViewPager, so the tabs are not rebuilt.
                        TDToDoItemsBean body = response.body();
                        if (body == null){
                            return;
                        }

                        // body.data may itself be null; initViewPager substitutes an empty bean in
                        // that case.
                        mToDoItemBean = body.data;
                        initViewPager();
                    }

                    @Override
                    public void onFailure(Call<TDToDoItemsBean> call, Throwable t) {
                        initViewPager();
                    }
                });
    }

    /**
     * Fetches which functions are enabled, each enabled one having the value 1, and sets the title
     * texts. For each enabled function it appends a fragment and a tab bean in the fixed order
     * detail, datas, clock, broadcast, exam, homework, material, plans, research, which sets both
     * page order and tab order.
     */
    private void initViewPager(){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .trainingItems(trainingId, classId, "")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            // A return inside try still runs the finally block, so the tab row and
                            // adapter are rebuilt from whatever the lists already hold.
                            if (response.body() == null) {
                                return;
                            }
                            JSONObject jo = new JSONObject(response.body());
                            int error_code = jo.getInt("error_code");
                            // message is read before error_code is checked, so a missing message
                            // key throws and skips both the toast and the parsing, though finally
                            // still runs.
                            String message = jo.getString("message");
                            if (error_code == 0) {
                                JSONObject data = jo.getJSONObject("data");
                                String base = data.getString("base");
                                // The base value is re-parsed with Gson into a DataBean; the null
                                // check covers Gson returning no object, such as for empty input.
                                TDConventionBean.DataBean baseBean = new Gson().fromJson(base, TDConventionBean.DataBean.class);
                                if (baseBean != null){
                                    binding.mTextViewTrainDetailTitle.setText(baseBean.title);
                                    binding.mTextViewTrainDetailIntroduce.setText(baseBean.class_info.title);
                                }

                                // The substitute bean lets every bean.red assignment below read a
                                // field instead of dereferencing null.
                                if (mToDoItemBean == null){
                                    mToDoItemBean = new TDToDoItemsBean.DataBean();
                                }

                                // Only the tabs are cleared. On the first load both lists start
                                // empty; on an event refresh the fragments from the earlier build
                                // are kept and only the tab beans are recreated.
                                mListTabs.clear();
                                // Each block follows the same pattern: value 1 adds a fragment
                                // (unless isFrmoEvent) and a tab bean. getInt throws on a missing
                                // key, which aborts the remaining blocks while keeping entries
                                // already appended. Example: detail=1, datas=0, clock=1 with the
                                // rest 0 gives two pages, the detail fragment then
                                // TDClockInFragment.
                                if (data.getInt("detail") == 1){
                                    if (!isFrmoEvent) {
                                        mListFragment.add(TDConventionFragment.newInstance(trainingId, classId));
                                    }

                                    TDDetailTabBean bean = new TDDetailTabBean();
                                    // The embedded newline puts each two-part title on two lines
                                    // in the tab item.
                                    bean.title = "培训\n信息";
                                    bean.unselectIcon = R.mipmap.icon_td_detail_white;
                                    bean.selectIcon = R.mipmap.icon_td_detail_blue;
                                    bean.msgFlag = 1;
                                    // Copies the matching to-do flag; the tab loop shows the badge
                                    // view only when this equals 1.
                                    bean.red = mToDoItemBean.detail;
                                    mListTabs.add(bean);
                                }

                                if (data.getInt("datas") == 1){
                                    if (!isFrmoEvent) {
                                        mListFragment.add(TDDownloadFragment.newInstance(trainingId, ""));
                                    }

                                    TDDetailTabBean bean = new TDDetailTabBean();
                                    bean.title = "资料\n下载";
                                    bean.unselectIcon = R.mipmap.icon_td_down_white;
                                    bean.selectIcon = R.mipmap.icon_td_download_blue;
                                    bean.msgFlag = 1;
                                    bean.red = mToDoItemBean.datas;
                                    mListTabs.add(bean);
                                }

                                if (data.getInt("clock") == 1){
                                    if (!isFrmoEvent) {
                                        mListFragment.add(TDClockInFragment.newInstance(trainingId, classId, "", -1));
                                    }

                                    TDDetailTabBean bean = new TDDetailTabBean();
                                    bean.title = "考勤\n打卡";
                                    bean.unselectIcon = R.mipmap.icon_td_clockin_white;
                                    bean.selectIcon = R.mipmap.icon_td_clockin_blue;
                                    bean.msgFlag = 1;
                                    bean.red = mToDoItemBean.clock;
                                    mListTabs.add(bean);
                                }

                                // The broadcast block comes before exam here, so the live tab
                                // follows the attendance tab even though broadcast is last in the
                                // key list sent by requestRedPoints.
                                if (data.getInt("broadcast") == 1){
                                    if (!isFrmoEvent) {
                                        mListFragment.add(TDLiveFragment.newInstance(trainingId, classId));
                                    }

                                    TDDetailTabBean bean = new TDDetailTabBean();
                                    bean.title = "直播\n课堂";
                                    bean.unselectIcon = R.mipmap.icon_td_live_white;
                                    bean.selectIcon = R.mipmap.icon_td_live_blue;
                                    bean.msgFlag = 1;
                                    bean.red = mToDoItemBean.broadcast;
                                    mListTabs.add(bean);
                                }

                                if (data.getInt("exam") == 1){
                                    if (!isFrmoEvent) {
                                        mListFragment.add(TDExamFragment.newInstance(trainingId, classId, "", -1));
                                    }

                                    TDDetailTabBean bean = new TDDetailTabBean();
                                    bean.title = "线上\n考试";
                                    bean.unselectIcon = R.mipmap.icon_td_exam_white;
                                    bean.selectIcon = R.mipmap.icon_td_exam_blue;
                                    bean.msgFlag = 1;
                                    bean.red = mToDoItemBean.exam;
                                    mListTabs.add(bean);
                                }

                                if (data.getInt("homework") == 1){
                                    if (!isFrmoEvent) {
                                        mListFragment.add(TDHomeworkFragment.newInstance(trainingId, classId, "", -1));
                                    }

                                    TDDetailTabBean bean = new TDDetailTabBean();
                                    bean.title = "培训\n作业";
                                    bean.unselectIcon = R.mipmap.icon_td_homework_white;
                                    bean.selectIcon = R.mipmap.icon_td_homework_blue;
                                    bean.msgFlag = 1;
                                    bean.red = mToDoItemBean.homework;
                                    mListTabs.add(bean);
                                }

                                if (data.getInt("material") == 1){
                                    if (!isFrmoEvent) {
                                        mListFragment.add(TDSubmitFileFragment.newInstance(trainingId, "", -1));
                                    }

                                    TDDetailTabBean bean = new TDDetailTabBean();
                                    bean.title = "提交\n材料";
                                    bean.unselectIcon = R.mipmap.icon_td_submit_white;
                                    bean.selectIcon = R.mipmap.icon_td_submit_blue;
                                    bean.msgFlag = 1;
                                    bean.red = mToDoItemBean.material;
                                    mListTabs.add(bean);
                                }

                                if (data.getInt("plans") == 1){
                                    if (!isFrmoEvent) {
                                        mListFragment.add(TDActionPlanFragment.newInstance(trainingId, "", 0));
                                    }

                                    TDDetailTabBean bean = new TDDetailTabBean();
                                    bean.title = "行动\n计划";
                                    bean.unselectIcon = R.mipmap.icon_td_plan_white;
                                    bean.selectIcon = R.mipmap.icon_td_plan_blue;
                                    bean.msgFlag = 1;
                                    bean.red = mToDoItemBean.plans;
                                    mListTabs.add(bean);
                                }

                                if (data.getInt("research") == 1){
                                    if (!isFrmoEvent) {
                                        mListFragment.add(TDSurveyFragment.newInstance(trainingId, classId, ""));
                                    }

                                    TDDetailTabBean bean = new TDDetailTabBean();
                                    bean.title = "评价\n调研";
                                    bean.unselectIcon = R.mipmap.icon_td_appraise_white;
                                    bean.selectIcon = R.mipmap.icon_td_appraise_blue;
                                    bean.msgFlag = 1;
                                    bean.red = mToDoItemBean.research;
                                    mListTabs.add(bean);
                                }
                            } else {
                                // A nonzero error_code shows the server message; the lists are not
                                // changed on this path, and finally draws whatever they already
                                // hold.
                                YDSToastHelper.getInstance().showShortToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // finally runs on every path through onResponse; old children are
                            // removed first so the rebuild does not append a second row of tabs.
                            binding.mLinearLayoutTab.removeAllViews();
                            //循环创建tab
                            for (int i = 1; i <= mListFragment.size() && i <= mListTabs.size(); i++) {
                                // The loop index i is 1-based and stops at the shorter of the two
                                // lists. Inflating with a null parent applies no parent params to
                                // the root; addView below gives it LinearLayout params.
                                LayoutTrainDetailFunctionItemBinding functionItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_train_detail_function_item, null, false);
                                functionItemBinding.mTextViewFunction.setText(mListTabs.get(i-1).title);

                                // mListSize is half the page count and mYu is its parity; the
                                // margin tables place each tab relative to the middle index. For 4
                                // pages, mListSize is 2, so i = 1, 2, 3, 4 match mListSize - 1,
                                // mListSize, mListSize + 1 and mListSize + 2.
                                int mListSize = mListFragment.size() / 2;
                                int mYu = mListFragment.size() % 2;
                                // Element 0 of getScreenSize serves as the horizontal extent from
                                // which every left margin is computed.
                                int screenSize = YDSDpHelper.getScreenSize()[0];

                                // The cast requires mRelativeLayoutFunction to sit in a
                                // ConstraintLayout in the item layout; lp is changed in place and
                                // set back below.
                                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) functionItemBinding.mRelativeLayoutFunction.getLayoutParams();
                                if (mYu == 0) {
                                    // Two pages: the left tab is centred near a quarter of the
                                    // width with a 25dp top margin, and the right tab near three
                                    // quarters with a 20dp top margin.
                                    if (mListFragment.size() == 2) {
                                        if (i == mListSize) {
                                            lp.setMargins(screenSize / 4 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(25), 0, 0);
                                        } else if (i == mListSize + 1) {
                                            lp.setMargins(screenSize / 4 * 3 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(20), 0, 0);
                                        }
                                    } else if (mListFragment.size() == 4) {
                                        // Four pages on a 1080px-wide screen: integer division
                                        // gives 1080/8 = 135, so the left margins are 135, 405,
                                        // 675 and 945 px minus 25dp. The top margins of 10, 30, 30
                                        // and 10 dp lower the inner tabs, forming an arch.
                                        if (i == mListSize) {
                                            lp.setMargins(screenSize / 8 * 3 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(30), 0, 0);
                                        } else if (i == mListSize + 1) {
                                            lp.setMargins(screenSize / 8 * 5 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(30), 0, 0);
                                        } else if (i == mListSize - 1) {
                                            lp.setMargins(screenSize / 8 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(10), 0, 0);
                                        } else if (i == mListSize + 2) {
                                            lp.setMargins(screenSize / 8 * 7 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(10), 0, 0);
                                        }
                                    } else if (mListFragment.size() == 6) {
                                        // Six pages use fifths of the width for the inner four.
                                        // The outer two are pinned 5dp from the left edge and 55dp
                                        // short of the width, all 5dp from the top, and the middle
                                        // pair sits lowest at 32dp.
                                        if (i == mListSize) {
                                            lp.setMargins(screenSize / 5 * 2 - YDSDpHelper.dpToPx(20), YDSDpHelper.dpToPx(32), 0, 0);
                                        } else if (i == mListSize + 1) {
                                            lp.setMargins(screenSize / 5 * 3 - YDSDpHelper.dpToPx(30), YDSDpHelper.dpToPx(32), 0, 0);
                                        } else if (i == mListSize - 1) {
                                            lp.setMargins(screenSize / 5 - YDSDpHelper.dpToPx(10), YDSDpHelper.dpToPx(25), 0, 0);
                                        } else if (i == mListSize + 2) {
                                            lp.setMargins(screenSize / 5 * 4 - YDSDpHelper.dpToPx(40), YDSDpHelper.dpToPx(22), 0, 0);
                                        } else if (i == mListSize - 2) {
                                            lp.setMargins(YDSDpHelper.dpToPx(5), YDSDpHelper.dpToPx(5), 0, 0);
                                        } else if (i == mListSize + 3) {
                                            lp.setMargins(screenSize - YDSDpHelper.dpToPx(55), YDSDpHelper.dpToPx(5), 0, 0);
                                        }
                                    } else if (mListFragment.size() == 8) {
                                        // Eight pages: with mListSize 4, i runs from mListSize - 3
                                        // to mListSize + 4, and tab k sits at width*(2k-1)/16
                                        // minus 25dp. The top margins 5, 20, 28, 32, 32, 28, 16
                                        // and 5 dp trace the arc.
                                        if (i == mListSize - 3) {
                                            lp.setMargins(screenSize / 16 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(5), 0, 0);
                                        } else if (i == mListSize - 2) {
                                            lp.setMargins(screenSize / 16 * 3 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(20), 0, 0);
                                        } else if (i == mListSize - 1) {
                                            lp.setMargins(screenSize / 16 * 5 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(28), 0, 0);
                                        } else if (i == mListSize) {
                                            lp.setMargins(screenSize / 16 * 7 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(32), 0, 0);
                                        } else if (i == mListSize + 1) {
                                            lp.setMargins(screenSize / 16 * 9 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(32), 0, 0);
                                        } else if (i == mListSize + 2) {
                                            lp.setMargins(screenSize / 16 * 11 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(28), 0, 0);
                                        } else if (i == mListSize + 3) {
                                            lp.setMargins(screenSize / 16 * 13 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(16), 0, 0);
                                        } else if (i == mListSize + 4) {
                                            lp.setMargins(screenSize / 16 * 15 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(5), 0, 0);
                                        }
                                    }
                                } else {
                                    // Odd counts put the middle tab at i = mListSize + 1, centred
                                    // at half the width minus 25dp, and lowest at 35dp. For one
                                    // page mListSize is 0, so i = 1 is that middle tab.
                                    if (mListFragment.size() == 1) {
                                        if (i == mListSize + 1) {
                                            lp.setMargins(screenSize / 2 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(35), 0, 0);
                                        }
                                    } else if (mListFragment.size() == 3) {
                                        if (i == mListSize + 1) {
                                            lp.setMargins(screenSize / 2 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(35), 0, 0);
                                        } else if (i == mListSize) {
                                            lp.setMargins(screenSize / 4 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(25), 0, 0);
                                        } else if (i == mListSize + 2) {
                                            lp.setMargins(screenSize / 4 * 3 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(25), 0, 0);
                                        }
                                    } else if (mListFragment.size() == 5) {
                                        // Five pages: mListSize is 2, so i = 3 is centred, i = 2
                                        // and 4 flank it at 25dp down, and i = 1 and 5 sit at an
                                        // eighth and seven eighths of the width at 10dp down.
                                        if (i == mListSize + 1) {
                                            lp.setMargins(screenSize / 2 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(35), 0, 0);
                                        } else if (i == mListSize) {
                                            lp.setMargins(screenSize / 8 * 2 - YDSDpHelper.dpToPx(5), YDSDpHelper.dpToPx(25), 0, 0);
                                        } else if (i == mListSize + 2) {
                                            lp.setMargins(screenSize / 8 * 6 - YDSDpHelper.dpToPx(45), YDSDpHelper.dpToPx(25), 0, 0);
                                        } else if (i == mListSize - 1) {
                                            lp.setMargins(screenSize / 8 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(10), 0, 0);
                                        } else if (i == mListSize + 3) {
                                            lp.setMargins(screenSize / 8 * 7 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(10), 0, 0);
                                        }
                                    } else if (mListFragment.size() == 7) {
                                        // Seven pages: mListSize is 3, so i = 4 is centred and i =
                                        // 1 and 7 are pinned near the screen edges 5dp from the
                                        // top, like the six-page layout.
                                        if (i == mListSize + 1) {
                                            lp.setMargins(screenSize / 2 - YDSDpHelper.dpToPx(25), YDSDpHelper.dpToPx(35), 0, 0);
                                        } else if (i == mListSize) {
                                            lp.setMargins(screenSize / 5 * 2 - YDSDpHelper.dpToPx(42), YDSDpHelper.dpToPx(30), 0, 0);
                                        } else if (i == mListSize + 2) {
                                            lp.setMargins(screenSize / 5 * 3 - YDSDpHelper.dpToPx(8), YDSDpHelper.dpToPx(30), 0, 0);
                                        } else if (i == mListSize - 1) {
                                            lp.setMargins(screenSize / 5 - YDSDpHelper.dpToPx(20), YDSDpHelper.dpToPx(22), 0, 0);
                                        } else if (i == mListSize + 3) {
                                            lp.setMargins(screenSize / 5 * 4 - YDSDpHelper.dpToPx(30), YDSDpHelper.dpToPx(20), 0, 0);
                                        } else if (i == mListSize - 2) {
                                            lp.setMargins(YDSDpHelper.dpToPx(5), YDSDpHelper.dpToPx(5), 0, 0);
                                        } else if (i == mListSize + 4) {
                                            lp.setMargins(screenSize - YDSDpHelper.dpToPx(55), YDSDpHelper.dpToPx(5), 0, 0);
                                        }
                                    }
                                }
                                // For a count with no matching branch, such as nine, lp keeps the
                                // margins from the item layout.
                                functionItemBinding.mRelativeLayoutFunction.setLayoutParams(lp);

                                // Only the tab for the restored page gets the highlight here.
                                // Unselected tabs keep the layout's text colour until
                                // onPageSelected sets #666666.
                                if (i == lastSelectedPosition + 1) {
                                    functionItemBinding.mImageViewFunction.setImageResource(mListTabs.get(i-1).selectIcon);
                                    functionItemBinding.mTextViewFunction.setTextColor(Color.parseColor("#5BC2FC"));
                                    // Enlarges the selected icon to 1.2 times its size, matching
                                    // the state onPageSelected leaves behind.
                                    startViewPropertyAnimator(functionItemBinding.mImageViewFunction, true);
                                } else {
                                    functionItemBinding.mImageViewFunction.setImageResource(mListTabs.get(i-1).unselectIcon);
                                }

                                // INVISIBLE rather than GONE keeps the badge's space, so the item
                                // layout does not shift when the flag changes.
                                functionItemBinding.mQMUIRoundButtonRedPoint.setVisibility(mListTabs.get(i-1).red == 1 ? View.VISIBLE : View.INVISIBLE);

                                // The lambda needs an effectively final copy of i. The click moves
                                // the pager to index position - 1, which fires onPageSelected when
                                // the page actually changes.
                                final int position = i;
                                functionItemBinding.mRelativeLayoutFunction.setOnClickListener(v-> {
                                    binding.mViewPagerDetail.setCurrentItem(position - 1);
                                });

                                // Children are added in loop order, so child index i - 1 matches
                                // mListTabs index i - 1; onPageSelected depends on this match.
                                binding.mLinearLayoutTab.addView(functionItemBinding.getRoot());
                            }

                            // A limit equal to the page count keeps every fragment attached, so
                            // swiping never destroys or recreates a page.
                            binding.mViewPagerDetail.setOffscreenPageLimit(mListFragment.size());
                            // A new adapter is built on each rebuild, backed directly by
                            // mListFragment. FragmentPagerAdapter first looks up each page in the
                            // fragment manager by tag and calls getItem only for pages not found
                            // there.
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
                                    // Page titles stay empty because the tab row is drawn
                                    // separately from the pager.
                                    return "";
                                }
                            });
                            // Reopens the previously selected page; on the first load this is page
                            // 0.
                            binding.mViewPagerDetail.setCurrentItem(lastSelectedPosition);
                            binding.mViewPagerDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                // Recolours every tab for the new page, shrinks the previous icon
                                // back to normal size, and after a delay enlarges the new one.
                                @Override
                                public void onPageSelected(int position) {
                                    //遍历父布局
                                    int childCount = binding.mLinearLayoutTab.getChildCount();

                                    for (int i = 0; i < childCount; i++) {
                                        View childView = binding.mLinearLayoutTab.getChildAt(i);
                                        ImageView imageViewFunction = childView.findViewById(R.id.mImageViewFunction);
                                        TextView mTextViewFunction = childView.findViewById(R.id.mTextViewFunction);

                                        TDDetailTabBean bean = mListTabs.get(i);
                                        imageViewFunction.setImageResource(i == position ? bean.selectIcon : bean.unselectIcon);
                                        mTextViewFunction.setTextColor(Color.parseColor(i == position ? "#5BC2FC" : "#666666"));
                                    }

                                    // lastSelectedPosition still holds the old page here, because
                                    // it is only updated at the end of this method.
                                    ImageView imageViewFunction = binding.mLinearLayoutTab.getChildAt(lastSelectedPosition).findViewById(R.id.mImageViewFunction);
                                    startViewPropertyAnimator(imageViewFunction, false);

                                    // The 220ms delay is longer than the 200ms shrink. Because
                                    // startViewPropertyAnimator cancels the stored animator,
                                    // starting the grow sooner would cut the shrink short and
                                    // leave the old icon partly enlarged.
                                    mHandler.postDelayed(() -> {
                                        ImageView imageViewFunction2 = binding.mLinearLayoutTab.getChildAt(position).findViewById(R.id.mImageViewFunction);
                                        startViewPropertyAnimator(imageViewFunction2, true);
                                    }, 220);

                                    // Updated at once; the delayed runnable uses its captured
                                    // position rather than reading this field.
                                    lastSelectedPosition = position;
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                            // Reached only after a response arrives. onFailure below changes
                            // nothing, and the flag keeps its value.
                            isFrmoEvent = false;
                        }
                    }

                    // On failure the tab row and pager stay as they were.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * Scales view to 1.2 (isUp true) or back to 1.0 over 200ms with linear timing.
     */
    private void startViewPropertyAnimator(View view, boolean isUp) {
        // Cancelling the stored animator stops the scale on the view it belongs to, which may be a
        // different view, leaving that view at its current size.
        if (animator != null) {
            animator.cancel();
        }

        // view.animate() returns the view's own animator, which keeps earlier settings, so the
        // start delay and interpolator are set again on every call.
        animator = view.animate();
        animator.scaleX(isUp ? 1.2f : 1f)
                .scaleY(isUp ? 1.2f : 1f)
                .setStartDelay(0)
                .setDuration(200)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {

                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered; the isRegistered check also covers a launch
        // without extras, where registration still happened.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
