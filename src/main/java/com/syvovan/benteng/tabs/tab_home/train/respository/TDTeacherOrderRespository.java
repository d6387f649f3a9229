/*
 * Fetches a training's tutoring-teacher list and one teacher's videos through the home Retrofit
 * service, each as an asynchronous call. Both methods follow the same path: the call returns the
 * raw body as a string, RetrofitHelper.initJavaBean converts it into the requested bean class, and
 * the result goes to the caller's MutableLiveData so observers receive it. A failed call posts
 * nothing, so observers keep whatever value they last saw.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDTeacherListBean;
import com.syvovan.benteng.https.entity.TDTeacherVideosBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDTeacherOrderRespository {

    public void requesTeacherListData(final MutableLiveData<TDTeacherListBean> liveData, String training_id) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .tutoringTeacherList(training_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TDTeacherListBean tdTeacherListBean = RetrofitHelper.getInstance().
                        initJavaBean(response, TDTeacherListBean.class);
                // The converted bean is pushed without checks, so observers must cope with
                // whatever initJavaBean returns for this response.
                liveData.setValue(tdTeacherListBean);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public void requesTeacherVideosData(final MutableLiveData<TDTeacherVideosBean> liveData, String training_id, String tutoring_id) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .tutoringTeacherDetail(training_id, tutoring_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TDTeacherVideosBean tdTeacherVideosBean = RetrofitHelper.getInstance().
                        initJavaBean(response, TDTeacherVideosBean.class);
                // The same string-to-bean conversion as the list request, here for the videos bean
                // of a training and tutoring id pair.
                liveData.setValue(tdTeacherVideosBean);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
