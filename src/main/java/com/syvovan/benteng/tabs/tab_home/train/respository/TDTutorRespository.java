/*
 * Requests tutoring detail for a stage and tutoring id from the home Retrofit service. The raw
 * string body is converted into TDTutorBean by RetrofitHelper.initJavaBean and set on the caller's
 * MutableLiveData. A failed call posts nothing.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDTutorBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDTutorRespository {

    public void requestTutorData(final MutableLiveData<TDTutorBean> liveData, String stage, String tutoring_id, int page, int pageSize) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .trainingTutorDetail(stage, tutoring_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TDTutorBean tdTutorBean = RetrofitHelper.getInstance().
                        initJavaBean(response, TDTutorBean.class);
                liveData.setValue(tdTutorBean);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
