/*
 * Handles clock-in: listing clock-in records, reading clock-in status and submitting a clock-in
 * with an address. Every method picks one of two endpoint families by tutoring_id. When it is null
 * or empty, the training endpoints are called with trainId; otherwise the tutoring endpoints are
 * called with tutoring_id and trainId is not sent. List and status results are parsed by
 * initJavaBean and posted to LiveData, while a submit reports back through a toast and EventBus
 * messages.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDClockInBean;
import com.syvovan.benteng.https.entity.TDClockInStateBean;
import com.syvovan.benteng.https.entity.TDClockInSubmitBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.brivenor.utils.YDSToastHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDClockInRespository {

    // 获取打卡列表
    public void requestClockInData(MutableLiveData<TDClockInBean> liveData, String userId, String trainId,
                                   String tutoring_id, String keywords, int page){
        // TextUtils.isEmpty treats both null and "" as empty. For example, tutoring_id "" calls
        // trainingClockTrainlist(userId, trainId, keywords, page, 15), while tutoring_id "8" calls
        // tutoringClockTrainlist(userId, "8", keywords, page, 15).
        if (TextUtils.isEmpty(tutoring_id)) {
            // The fixed value 15 is sent with every page request in both branches, with keywords
            // and page passed as given.
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingClockTrainlist(userId, trainId, keywords, page, 15)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            TDClockInBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDClockInBean.class);
                            liveData.setValue(bean);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
        } else {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).tutoringClockTrainlist(userId, tutoring_id, keywords, page, 15)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // Both branches parse into the same TDClockInBean type, so observers
                            // need not know which endpoint answered.
                            TDClockInBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDClockInBean.class);
                            liveData.setValue(bean);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
        }
    }

    // 获取打卡状态
    public void requestClockInState(MutableLiveData<TDClockInStateBean> liveData, String userId, String trainId,
                                    String tutoring_id){
        // Same branch rule as the list request; the tutoring status call takes only userId and
        // tutoring_id.
        if (TextUtils.isEmpty(tutoring_id)) {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingClockTrainstatus(userId, trainId)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            TDClockInStateBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDClockInStateBean.class);
                            liveData.setValue(bean);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
        } else {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).tutoringClockTrainstatus(userId, tutoring_id)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            TDClockInStateBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDClockInStateBean.class);
                            liveData.setValue(bean);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
        }
    }

    // 提交打卡状态
    public void requestClockInSubmit(String userId, String trainId, String tutoring_id, String address){
        // Takes no LiveData, so the outcome reaches the UI only as a toast and, on success, two
        // EventBus posts. These posts are not sticky, so a subscriber registered after they are
        // sent misses them.
        if (TextUtils.isEmpty(tutoring_id)) {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).trainingClockTrain(userId, trainId, address)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            TDClockInSubmitBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDClockInSubmitBean.class);
                            // A null bean ends the callback with no toast and no event.
                            if (bean == null) return;
                            // The server's message is shown as a toast for every parsed reply,
                            // whether it succeeded or not.
                            YDSToastHelper.getInstance().showShortToast(bean.message);
                            // Only error_code 0 counts as success; any other code stops after the
                            // toast.
                            if (bean.error_code == 0) {
                                // 打卡成功
                                Bundle bundle = new Bundle();
                                // Subscribers of CLOCK_IN_SUBMIT_SUCCESS must look up these exact
                                // keys, TIME and ADDRESS; the values are the time and address
                                // returned in the reply's data.
                                bundle.putString("TIME", bean.data.time);
                                bundle.putString("ADDRESS", bean.data.address);
                                // These are two separate posts: the success event carries the
                                // bundle, and UPDATE_RED_POINT_TD is sent with no payload.
                                EventBus.getDefault().post(new MessageEventCustom("CLOCK_IN_SUBMIT_SUCCESS", bundle));
                                EventBus.getDefault().post(new MessageEventCustom("UPDATE_RED_POINT_TD"));
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
        } else {
            // The tutoring branch sends tutoring_id in place of trainId but handles the reply
            // exactly like the training branch, including the toast and events.
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).tutoringClockTrain(userId, tutoring_id, address)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            TDClockInSubmitBean bean = RetrofitHelper.getInstance().initJavaBean(response, TDClockInSubmitBean.class);
                            if (bean == null) return;
                            YDSToastHelper.getInstance().showShortToast(bean.message);
                            if (bean.error_code == 0) {
                                // 打卡成功
                                Bundle bundle = new Bundle();
                                bundle.putString("TIME", bean.data.time);
                                bundle.putString("ADDRESS", bean.data.address);
                                EventBus.getDefault().post(new MessageEventCustom("CLOCK_IN_SUBMIT_SUCCESS", bundle));
                                EventBus.getDefault().post(new MessageEventCustom("UPDATE_RED_POINT_TD"));
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
        }
    }
}
