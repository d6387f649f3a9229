/*
 * Wraps the home Retrofit service for homework. Each method chooses the training or the tutoring
 * endpoint from stage and enqueues the call. The list and detail methods only set the parsed reply
 * on the LiveData the caller passes in, and the caller observes it. Submit acts on its reply
 * itself, showing a toast, posting an event and closing the page.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseOutputBeanV2;
import com.syvovan.benteng.https.entity.TDHomeworkBean;
import com.syvovan.benteng.https.entity.TDHomeworkDetailBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.brivenor.utils.YDSToastHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 培训/辅导作业：列表、详情和提交。stage 为空（null 或 ""）时走培训接口，否则走辅导接口。
 */
public class TDHomeworkRespository {

    // 获取作业列表，每页 15 条
    public void requestHomeworkData(MutableLiveData<TDHomeworkBean> liveData, String trainId, String classId,
                                    String stage, int page) {
        RetrofitHomeService service = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        // A training list is filtered by class and a tutoring list by stage. Both request 15 per
        // page and pass page through as given.
        Call<String> call = TextUtils.isEmpty(stage)
                ? service.trainingHomeworkList(trainId, classId, page, 15)
                : service.tutoringHomeworkList(trainId, stage, page, 15);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // initJavaBean's result is set as it is, so observers must handle null.
                liveData.setValue(RetrofitHelper.getInstance().initJavaBean(response, TDHomeworkBean.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failure also sets null, so observers see it the same as a reply with no data.
                liveData.setValue(null);
            }
        });
    }

    // 获取作业详情
    public void requestHomeworkDetail(MutableLiveData<TDHomeworkDetailBean> liveData, String homeworkId, String stage) {
        RetrofitHomeService service = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        // stage is never sent here; it only chooses the endpoint.
        Call<String> call = TextUtils.isEmpty(stage)
                ? service.trainingHomeworkDetail(homeworkId)
                : service.tutoringHomeworkDetail(homeworkId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                liveData.setValue(RetrofitHelper.getInstance().initJavaBean(response, TDHomeworkDetailBean.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 保存（saveType 1）或提交（saveType 2）作业。服务器的提示总会 toast 出来；成功时刷新红点，
     * 并关闭作为 context 传入的作业详情页，回到列表后列表会重新加载。
     */
    public void requestHomeworkSubmit(Context context, String homeworkId, String answer, int saveType, String stage) {
        RetrofitHomeService service = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        Call<String> call = TextUtils.isEmpty(stage)
                ? service.trainingHomeworkSubmit(homeworkId, answer, saveType)
                : service.tutoringHomeworkSubmit(homeworkId, answer, saveType);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseOutputBeanV2 bean = RetrofitHelper.getInstance().initJavaBean(response, BaseOutputBeanV2.class);
                // A reply that does not parse ends here, with no toast.
                if (bean == null) return;
                YDSToastHelper.getInstance().showShortToast(bean.message);
                // Only error_code 0 posts the red-point event and closes the page; any other code
                // only shows the message.
                if (bean.error_code == 0) {
                    EventBus.getDefault().post(new MessageEventCustom("UPDATE_RED_POINT_TD"));
                    // The page closes only when the caller passed an Activity; any other Context
                    // gets just the toast and the event.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure shows the throwable's message.
                YDSToastHelper.getInstance().showShortToast(t.getMessage());
            }
        });
    }
}
