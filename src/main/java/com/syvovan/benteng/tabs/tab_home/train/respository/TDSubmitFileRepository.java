/*
 * Loads the list of materials to upload for a train and posts it as a TDSubmitFileListBean. A null
 * or empty tutoring_id calls trainingMatetialList with trainId alone; otherwise
 * tutoringMatetialList gets trainId and tutoring_id. Neither request takes a page argument.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDSubmitFileListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDSubmitFileRepository {

    // 获取资料上传列表
    public void requestSubmitFileListData(MutableLiveData<TDSubmitFileListBean> liveData, String trainId, String tutoring_id){
        // isEmpty covers both null and "", so callers outside the tutoring flow may pass either.
        if (TextUtils.isEmpty(tutoring_id)) {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingMatetialList(trainId).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Both branches parse into the same bean type, so one observer serves both
                    // flows.
                    TDSubmitFileListBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDSubmitFileListBean.class);
                    liveData.setValue(bean);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).tutoringMatetialList(trainId, tutoring_id).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    TDSubmitFileListBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDSubmitFileListBean.class);
                    liveData.setValue(bean);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        }

    }
}
