/*
 * Loads the convention detail for one user and train, turning the String reply into a
 * TDConventionDetailBean with initJavaBean and posting it to the caller's LiveData.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDConventionDetailBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDConventionRepository {

    // 获取公约详情
    public void requestConventionDetailData(MutableLiveData<TDConventionDetailBean> liveData, String userId, String trainId){
        // Both userId and trainId go to trainingDetail; unlike the clock-in and exam repositories,
        // there is no tutoring branch here.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingDetail(userId, trainId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TDConventionDetailBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDConventionDetailBean.class);
                liveData.setValue(bean);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

}
