/*
 * Shows a welcome screen with the user's study summary and shortcuts to a pending monthly task and
 * a speech check. onCreate starts two independent async requests with no order between them. The
 * first fills the avatar, name, login days and a study-hours sentence with highlighted numbers,
 * and reveals the task and speech rows only when the response carries them. The second copies two
 * config flags onto the application object and swaps the background when the new-year flag is "1".
 * The click handler reads the speech check id kept from the first response, and every branch
 * finishes this screen.
 */
package com.syvovan.benteng.tabs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dc.spannablehelper.ChangeItem;
import com.dc.spannablehelper.SpannableHelper;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.StudyDetailOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.online_task.OnLineTaskListActivity;
import com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakBookActivity;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;

import java.text.DecimalFormat;

import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are bound from ids by xUtils annotations rather than findViewById, so the fields are only
 * usable once injection has run.
 */
@ContentView(R.layout.activity_study_detail)
public class StudyDetailActivity extends BaseActivity {

    @ViewInject(R.id.bgLogo)
    ConstraintLayout bgLogo;

    @ViewInject(R.id.mQMUIRadiusImageViewAvatar)
    QMUIRadiusImageView mQMUIRadiusImageViewAvatar;

    @ViewInject(R.id.mTextViewName)
    TextView mTextViewName;
    @ViewInject(R.id.mTextViewLoginDays)
    TextView mTextViewLoginDays;
    @ViewInject(R.id.mTextViewStudyCourseHours)
    TextView mTextViewStudyCourseHours;

    /**
     * Each Group toggles a whole row of views at once; this class only ever sets them VISIBLE, and
     * only when the matching part of the response exists.
     */
    @ViewInject(R.id.mGroupTask)
    Group mGroupTask;
    @ViewInject(R.id.mGroupSpeak)
    Group mGroupSpeak;

    @ViewInject(R.id.mTextViewTaskStatus)
    TextView mTextViewTaskStatus;
    @ViewInject(R.id.mTextViewTaskMonth)
    TextView mTextViewTaskMonth;

    @ViewInject(R.id.mTextViewSpeakStatus)
    TextView mTextViewSpeakStatus;
    @ViewInject(R.id.mTextViewSpeakTitle)
    TextView mTextViewSpeakTitle;

    private int dataPlanId;
    /**
     * Filled from the study-detail response and later passed as SPEAK_ID; it stays 0 if the
     * response had no skill check or the speech button is tapped before it arrives.
     */
    private int skillCheckId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.isFullScreen(this);

        // Both calls are enqueued at once, so either callback may run first; they touch different
        // views, so their order does not matter.
        requestStudyDetail();
        initPublicConfig();
    }

    /**
     * Every branch calls finish(), so Back from the next screen does not return here; the task
     * list gets an empty bundle.
     */
    @Event({R.id.mImageViewClose, R.id.mTextViewSpeakStatus, R.id.mTextViewTaskStatus})
    private void clickButton(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.mImageViewClose:
                IntentUtil.startActivity(this, HomeActivity.class);
                finish();
                break;
            case R.id.mTextViewTaskStatus:
                IntentUtil.startActivity(this, OnLineTaskListActivity.class, bundle);
                finish();
                break;
            case R.id.mTextViewSpeakStatus:
                bundle.putInt("SPEAK_ID", skillCheckId);
                IntentUtil.startActivity(this, SpeakBookActivity.class, bundle);
                finish();
                break;
        }
    }

    private void requestStudyDetail() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).appStart().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                StudyDetailOutputBean bean = RetrofitHelper.getInstance().initJavaBean(response, StudyDetailOutputBean.class);
                // A missing bean or data object leaves every view as the layout defined it.
                if (bean == null) {
                    return;
                }
                StudyDetailOutputBean.Data data = bean.getData();
                if (data == null) {
                    return;
                }
                // 头像
                YDSImageLoadHelper.load().displayRoundImage(BaseApplication.getApplication(), data.getAvatar(), mQMUIRadiusImageViewAvatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
                // 姓名
                mTextViewName.setText(data.getTruename() + "，欢迎回来！");
                // Appending "" turns the value into text, because a bare int passed to setText is
                // read as a string resource id.
                mTextViewLoginDays.setText(data.getLogin_days() + "");

                // 学习时间
                DecimalFormat df = new DecimalFormat("0.0");
                // Each ChangeItem colours the place where its text appears in the full sentence,
                // so the strings must match exactly, e.g. study_times 3.5 and finis_courses 2 give
                // "学习了 3.5 小时，完成了 2 门课程" with "3.5" and "2" coloured.
                SpannableHelper.INSTANCE.with(mTextViewStudyCourseHours, "学习了 " + data.getStudy_times() + " 小时，完成了 " + data.getFinis_courses() + " 门课程")
                        .addChangeItem(new ChangeItem(data.getStudy_times() + "", ChangeItem.Type.COLOR, Color.parseColor("#6EE6F4"), false, true))
                        .addChangeItem(new ChangeItem(data.getFinis_courses() + "", ChangeItem.Type.COLOR, Color.parseColor("#6EE6F4"), false, true))
                        .build();

                // 任务
                StudyDetailOutputBean.Plan plan = data.getPlan();
                if (plan != null) {
                    mGroupTask.setVisibility(View.VISIBLE);
                    dataPlanId = plan.getId();
                    int status = plan.getStatus();
                    // Only status 0 shows "去完成", and the sentence below says completed only for
                    // status 1, so a status of 2 shows "去看看" next to "您还未完成".
                    mTextViewTaskStatus.setText(status == 0 ? "去完成" : "去看看");

                    String text = status == 1 ? "您已完成 " : "您还未完成 ";
                    text = text + plan.getMonth() + " 月考核任务";
                    SpannableHelper.INSTANCE.with(mTextViewTaskMonth, text)
                            .addChangeItem(new ChangeItem(plan.getMonth() + "", ChangeItem.Type.COLOR, Color.parseColor("#6EE6F4"), false, true))
                            .build();
                }

                // 话术考核
                StudyDetailOutputBean.SkillCheck skillCheck = data.getSkillCheck();
                if (skillCheck != null) {
                    mGroupSpeak.setVisibility(View.VISIBLE);
                    int status = skillCheck.getStatus();
                    skillCheckId = skillCheck.getId();
                    mTextViewSpeakStatus.setText(status == 0 ? "去完成" : "去看看");

                    // The title is both embedded in the sentence and used as the text to colour,
                    // so it is highlighted wherever it appears.
                    String text = "您有 " + skillCheck.getTitle() + " 话术" + (status == 1 ? "已完成" : "未完成");
                    SpannableHelper.INSTANCE.with(mTextViewSpeakTitle, text)
                            .addChangeItem(new ChangeItem(skillCheck.getTitle(), ChangeItem.Type.COLOR, Color.parseColor("#6EE6F4"), false, true))
                            .build();
                }
            }

            // A network failure is ignored and the screen keeps its layout defaults.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取公共配置，新年时切换背景
     */
    private void initPublicConfig() {
        // The two flags are stored as strings on the application object, where other screens can
        // read them; a missing key makes getString throw, which the catch below handles.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getAppPublicConfiguration().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // A body that cannot be parsed, or a missing error_code, ends in the catch and
                    // only logs, so the default background stays.
                    JSONObject jsonObject = new JSONObject(response.body());
                    int error_code = jsonObject.getInt("error_code");
                    if (error_code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            String is_show_black = data.getString("is_showBlack");
                            BaseApplication.getApplication().isShowBlack = is_show_black;
                            String is_newyear = data.getString("is_newyear");
                            BaseApplication.getApplication().isNewYear = is_newyear;
                            // The comparison is with the string "1", so only that exact value
                            // selects the alternate background.
                            if (BaseApplication.getApplication().isNewYear.equals("1")) {
                                bgLogo.setBackgroundResource(R.mipmap.study_detail_bg1);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    YDSLogHelper.i("获取公共配置 = " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
}
