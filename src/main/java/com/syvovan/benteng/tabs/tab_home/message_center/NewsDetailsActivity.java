/*
 * Shows one notice, loaded from the server by the id and type passed in the intent extras, with
 * its body text made selectable. The load callback stores the response in dataBean and decides
 * whether the forward icon is shown. The forward click then reads dataBean's type to choose where
 * to go. Task and course notices first ask the server whether opening is allowed, training notices
 * go straight to the schedule screen, and any other type opens the notice URL in TbsActivity.
 */
package com.syvovan.benteng.tabs.tab_home.message_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.NewsDetailOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_home.online_task.OnlineTaskDetailActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.benteng.utils.copytext.OnSelectListener;
import com.syvovan.benteng.utils.copytext.SelectableTextHelper;
import com.syvovan.education.besteng.R;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_news_detail)
public class NewsDetailsActivity extends BaseActivity {

    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;
    @ViewInject(R.id.tv_news_detail_title)
    TextView mTv_news_detail_title;
    @ViewInject(R.id.tv_news_detail_time)
    TextView mTv_news_detail_time;
    @ViewInject(R.id.tv_news_detail_content)
    TextView mTv_news_detail_content;
    @ViewInject(R.id.iv_news_detail_forward)
    ImageView mIv_news_detail_forward;

    /**
     * Request parameters read from the intent; both default to an empty string when the extra is
     * missing.
     */
    private String id;
    private String type;
    /**
     * Set by the load callback and read by the forward click and by both status checks.
     */
    private NewsDetailOutputBean.DataBean dataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTv_common_title.setText("通知详情");

        Bundle extras = this.getIntent().getExtras();
        // Without extras no request is made, so the screen keeps only its title.
        if (extras == null) {
            return;
        }
        id = extras.getString("id", "");
        type = extras.getString("type", "");

        initNewsDetail();
    }


    @Event({R.id.iv_common_left, R.id.iv_news_detail_forward})
    private void clickButton(View view) {
        switch (view.getId()) {
            case R.id.iv_common_left:
                finish();
                break;
            case R.id.iv_news_detail_forward:
                // The same type strings decide here where to go and, in initNewsDetail, whether
                // the icon is visible.
                switch (dataBean.getType()) {
                    case "task":
                        judgeTask();
                        break;
                    case "offline_training":
                        YDSActivityIntentHelper.startActivity(this, TrainingScheduleActivity.class);
                        break;
                    case "course":
                        judgeCourse();
                        break;
                    // notice and every unrecognised type share the web-page route, which passes
                    // the title and URL.
                    case "notice":
                    default:
                        //跳转到h5页面
                        Bundle bundle = new Bundle();
                        bundle.putString("title", dataBean.getTitle());
                        bundle.putString("type", "zixun"); //新闻详情
                        bundle.putString("url", dataBean.getUrl());
                        YDSActivityIntentHelper.startActivityWithBundle(this, TbsActivity.class, bundle);
                        break;
                }
                break;
        }
    }

    private void initNewsDetail() {
        RetrofitHomeService homeService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        // Sends id and type and handles the reply in the callback. A null parse result or null
        // data stops before any view is filled, and a failure does nothing.
        homeService.get_notice_message(id, type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                NewsDetailOutputBean bean = RetrofitHelper.getInstance().initJavaBean(response, NewsDetailOutputBean.class);
                if (bean == null) {
                    return;
                }

                dataBean = bean.getData();
                if (dataBean == null) {
                    return;
                }

                mTv_news_detail_title.setText(dataBean.getTitle());
                mTv_news_detail_time.setText(dataBean.getCreatetime());
                mTv_news_detail_content.setText(dataBean.getContent());

                // Attaches selection handles to the content view once its text is set.
                SelectableTextHelper mTextHelper = new SelectableTextHelper.Builder(mTv_news_detail_content)
                        .setSelectedColor(getResources().getColor(R.color.gray_B5B4B5))
                        .setCursorHandleSizeInDp(20).setCursorHandleColor(getResources().getColor(com.brivenor.customize.R.color.blue))
                        .build();
                mTextHelper.setSelectListener(new OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {

                    }
                });

                // Task and course always show the forward icon, and offline_training leaves its
                // visibility unchanged. Other types show it only when the notice has a non-empty
                // URL; for example, an empty URL gives GONE.
                switch (dataBean.getType()) {
                    case "task":
                    case "course":
                        mIv_news_detail_forward.setVisibility(View.VISIBLE);
                        break;
                    case "offline_training":
                        break;
                    default:
                        mIv_news_detail_forward.setVisibility(TextUtils.isEmpty(dataBean.getUrl()) ? View.GONE : View.VISIBLE);
                        break;
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }


    /**
     * Asks the server about the notice's task. Status allow opens OnlineTaskDetailActivity with
     * the task id under PLAN_ID, and any other status shows the server message as a toast. A null
     * parse result or a failure does nothing.
     */
    private void judgeTask() {
        //判断当前任务是否可显示
        RetrofitHomeService homeService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        homeService.get_task_status(dataBean.getTask_id()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean bean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.getStatus().equals("allow")) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(NewsDetailsActivity.this, OnlineTaskDetailActivity.class);
                    //可以跳转
                    intent.putExtra("PLAN_ID", dataBean.getTask_id());
                    startActivity(intent);
                } else {
                    YDSToastHelper.getInstance().showShortToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {


            }
        });
    }

    /**
     * Same pattern for courses: allow opens CourseDetailActivity with the course id under
     * course_id, and any other status toasts the server message.
     */
    private void judgeCourse() {
        //判断当前课程状态
        RetrofitHomeService homeService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        homeService.get_course_status(dataBean.getCourser_id()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean bean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.getStatus().equals("allow")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("course_id", dataBean.getCourser_id());    //跳转课程
                    YDSActivityIntentHelper.startActivityWithBundle(NewsDetailsActivity.this, CourseDetailActivity.class, bundle);
                } else {
                    YDSToastHelper.getInstance().showShortToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
