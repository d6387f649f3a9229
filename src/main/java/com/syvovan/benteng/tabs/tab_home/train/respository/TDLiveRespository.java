/*
 * Fetches one page of the live broadcast list for a user and train, with no tutoring branch, and
 * posts the TDLiveBean parsed by initJavaBean.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDLiveBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDLiveRespository {

    // 获取直播列表
    public void requestLiveListData(MutableLiveData<TDLiveBean> liveData, String userId, String trainId, int page){
        // The page is passed as given along with the fixed value 15, so the caller owns paging and
        // must merge or replace pages itself.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingBroadcast(userId, trainId, page, 15)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        TDLiveBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDLiveBean.class);
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }
}
