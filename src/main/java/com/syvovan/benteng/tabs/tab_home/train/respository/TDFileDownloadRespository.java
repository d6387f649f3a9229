/*
 * Lists downloadable training documents page by page and posts the parsed TDFileDownloadBean. A
 * null or empty tutoring_id selects trainingDocument, which receives trainId only; otherwise
 * tutoringDocument receives both trainId and tutoring_id. Neither request involves a userId.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDFileDownloadBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDFileDownloadRespository {

    // 获取资料下载列表
    public void requestFilesData(MutableLiveData<TDFileDownloadBean> liveData, String trainId, String tutoring_id,
                                 int page){
        // Example: tutoring_id "" with page 1 calls trainingDocument(trainId, 1, 15); tutoring_id
        // "3" calls tutoringDocument(trainId, "3", 1, 15).
        if (TextUtils.isEmpty(tutoring_id)) {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingDocument(trainId, page, 15).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    TDFileDownloadBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDFileDownloadBean.class);
                    liveData.setValue(bean);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else {
            // Unlike the exam and survey lists, the tutoring call here sends trainId as well as
            // tutoring_id.
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).tutoringDocument(trainId, tutoring_id, page, 15).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    TDFileDownloadBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDFileDownloadBean.class);
                    liveData.setValue(bean);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        }

    }
}
