/*
 * Makes the schedule calls on the home Retrofit service. One call loads a month into LiveData
 * supplied by the caller. The other sends a confirmation and ignores the result.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TrainScheduleBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 培训日程：按月加载日程，以及点开日程时向服务器确认（去掉"新"标记）。
 */
public class TrainScheduleRepository {

    /**
     * ym 形如 2024-03，categoryId 为 "" 时不按分类筛选。请求失败时发 null，界面据此结束刷新。
     */
    public void requestScheduleData(MutableLiveData<TrainScheduleBean> liveData, String ym, String categoryId) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainScheduleList(ym, categoryId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Sets the parsed bean as the month's data, or null when initJavaBean gives none.
                liveData.setValue(RetrofitHelper.getInstance().initJavaBean(response, TrainScheduleBean.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                liveData.setValue(null);
            }
        });
    }

    /**
     * 确认某条日程（type 为培训类型），结果不回传。
     */
    public void requestClearAdd(int type, String trainingId, String classesId, String stageId) {
        // All four arguments go to dashboardSetConfrim unchanged. A failed call is not retried.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).dashboardSetConfrim(type, trainingId, classesId, stageId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
