/*
 * Fetches action plans for a train as raw String replies and turns each into a typed bean through
 * RetrofitHelper.initJavaBean before posting it. requestActionPlanList pages through plans
 * filtered by a keyword, and requestActionPlanDetail loads one plan by id.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDActionPlanDetailBean;
import com.syvovan.benteng.https.entity.TDActionPlanListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDActionPlanRespository {

    // 获取行动计划列表
    public void requestActionPlanList(MutableLiveData<TDActionPlanListBean> liveData, String trainId, int page, String keyWord){
        // The page number and keyword are passed through unchanged, so the caller must track which
        // page it has loaded.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingPlans(trainId, page, keyWord).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Because the call is typed as String, initJavaBean rather than a Retrofit
                // converter decides how the body becomes a TDActionPlanListBean.
                TDActionPlanListBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDActionPlanListBean.class);
                liveData.setValue(bean);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    // 获取行动计划详情
    public void requestActionPlanDetail(MutableLiveData<TDActionPlanDetailBean> liveData, String planId){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingPlansDetail(planId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TDActionPlanDetailBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDActionPlanDetailBean.class);
                liveData.setValue(bean);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

}
