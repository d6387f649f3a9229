/*
 * Fetches the tutoring application list once per requestData call and hands the parsed
 * EnrollCoachBean to the caller's LiveData.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.EnrollCoachBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnrollCoachRepository {

    public void requestData(MutableLiveData<EnrollCoachBean> liveData){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).tutoringApplist().enqueue(new Callback<EnrollCoachBean>() {
            @Override
            public void onResponse(Call<EnrollCoachBean> call, Response<EnrollCoachBean> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<EnrollCoachBean> call, Throwable t) {
                // Null is the only failure signal here. It is the same value observers see when a
                // non-2xx status leaves body() null, so the two cases look alike.
                liveData.setValue(null);
            }
        });
    }
}
