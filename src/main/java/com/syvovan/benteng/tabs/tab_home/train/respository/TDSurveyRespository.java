/*
 * Loads the survey list page by page. A null or empty tutoring_id sends userId and trainId to
 * trainingResearchList; otherwise userId and tutoring_id go to tutoringResearchList. Each reply is
 * parsed by initJavaBean into a TDSurveyBean and posted to the caller's LiveData.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDSurveyBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDSurveyRespository {

    // 获取问卷列表
    public void requestSurveyListData(MutableLiveData<TDSurveyBean> liveData, String userId, String trainId,
                                      String tutoring_id, int page){
        // Example: tutoring_id null with page 1 calls trainingResearchList(userId, trainId, 1,
        // 15); tutoring_id "9" calls tutoringResearchList(userId, "9", 1, 15).
        if (TextUtils.isEmpty(tutoring_id)) {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingResearchList(userId, trainId, page, 15)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            TDSurveyBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDSurveyBean.class);
                            liveData.setValue(bean);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // In the training branch a failed call posts null, so observers must
                            // accept null as well as a parsed bean.
                            liveData.setValue(null);
                        }
                    });
        } else {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).tutoringResearchList(userId, tutoring_id, page, 15)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            TDSurveyBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDSurveyBean.class);
                            liveData.setValue(bean);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
        }

    }
}
