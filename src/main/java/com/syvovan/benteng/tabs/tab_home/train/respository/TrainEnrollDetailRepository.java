/*
 * Loads one enrollment's detail by reservation id and publishes it on the caller's
 * MutableLiveData. Here the call is typed to TrainEnrollDetailBean, so Retrofit's converter builds
 * the bean and no string conversion is needed.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TrainEnrollDetailBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainEnrollDetailRepository {

    public void requestDetailData(MutableLiveData<TrainEnrollDetailBean> liveData, String reservationId) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .trainingEnrollDetail(reservationId).enqueue(new Callback<TrainEnrollDetailBean>() {
            @Override
            public void onResponse(Call<TrainEnrollDetailBean> call, Response<TrainEnrollDetailBean> response) {
                // Retrofit's body() is null for a non-2xx response, so an HTTP error reaches
                // observers as null.
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<TrainEnrollDetailBean> call, Throwable t) {
                // Failure also posts null, so observers cannot tell a network error from an HTTP
                // error; both arrive as null.
                liveData.setValue(null);
            }
        });
    }
}
