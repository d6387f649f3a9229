/*
 * Loads the after-class exam list one page at a time. The tutoring_id decides the endpoint: null
 * or empty sends userId and trainId to trainingExamination, and anything else sends userId and
 * tutoring_id to tutoringExamination. Both replies are parsed into TDExamListBean by initJavaBean
 * and posted to the caller's LiveData.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDExamListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDExamRespository {

    // 获取课后考试列表
    public void requestExamListData(MutableLiveData<TDExamListBean> liveData, String userId, String trainId,
                                    String tutoring_id, int page){
        // Example: requestExamListData(ld, "u", "t", null, 2) calls trainingExamination("u", "t",
        // 2, 15); with tutoring_id "5" it calls tutoringExamination("u", "5", 2, 15) and trainId
        // is not used.
        if (TextUtils.isEmpty(tutoring_id)) {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingExamination(userId, trainId, page, 15)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            TDExamListBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDExamListBean.class);
                            liveData.setValue(bean);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
        } else {
            // The fixed value 15 is sent with the page in both branches, so paging arithmetic
            // stays the same whichever endpoint answers.
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).tutoringExamination(userId, tutoring_id, page, 15)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            TDExamListBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDExamListBean.class);
                            liveData.setValue(bean);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
        }
    }
}
