/*
 * Calls the two trainingEnroll overloads. requestData loads a course's enrollment bean by train
 * id, and submitData sends an apply id with a token and posts the raw String body. Both post null
 * when the network call fails.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.EnrollCourseBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnrollCourseRepository {

    /**
     * Picks the two-argument trainingEnroll overload, whose reply is read as a plain String rather
     * than a bean.
     */
    public void submitData(MutableLiveData<String> mClockInLiveData, String apply_id, String token) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingEnroll(apply_id, token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mClockInLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mClockInLiveData.setValue(null);
            }
        });
    }

    /**
     * The one-argument overload of the same service method returns a typed EnrollCourseBean.
     */
    public void requestData(MutableLiveData<EnrollCourseBean> mClockInLiveData, String trainId) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingEnroll(trainId).enqueue(new Callback<EnrollCourseBean>() {
            @Override
            public void onResponse(Call<EnrollCourseBean> call, Response<EnrollCourseBean> response) {
                mClockInLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<EnrollCourseBean> call, Throwable t) {
                mClockInLiveData.setValue(null);
            }
        });
    }
}
