/*
 * Sends a keyword search for schedules and posts the parsed SearchScheduleBean to the caller's
 * LiveData once the call returns.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.SearchScheduleBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchScheduleRepository {

    public void requestData(MutableLiveData<SearchScheduleBean> liveData, String keyword) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).searchSchedule(keyword).enqueue(new Callback<SearchScheduleBean>() {
            @Override
            public void onResponse(Call<SearchScheduleBean> call, Response<SearchScheduleBean> response) {
                // Each call posts on its own, so if two searches overlap, whichever reply arrives
                // last wins, whatever order the keywords were sent in.
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<SearchScheduleBean> call, Throwable t) {

            }
        });
    }
}
