/*
 * Loads and submits the enrollment form for a train. requestData fetches the form as an
 * EnrollFormBean, and submitData sends name, mobile and remark and delivers the server's String
 * reply. Both turn a network failure into null.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.EnrollFormBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnrollFormRepository {

    public void requestData(MutableLiveData<EnrollFormBean> liveData, String trainId){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).enrollTable(trainId).enqueue(new Callback<EnrollFormBean>() {
            @Override
            public void onResponse(Call<EnrollFormBean> call, Response<EnrollFormBean> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<EnrollFormBean> call, Throwable t) {
                liveData.setValue(null);
            }
        });
    }

    /**
     * Uses the four-argument enrollTable overload; values are passed in the order trainId, name,
     * mobile, remark, and no field is checked for emptiness here.
     */
    public void submitData(MutableLiveData<String> liveData, String trainId, String name, String mobile, String remark){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).enrollTable(trainId, name, mobile,remark).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Null here cannot be told apart from a non-2xx reply, where body() is also null.
                liveData.setValue(null);
            }
        });
    }
}
