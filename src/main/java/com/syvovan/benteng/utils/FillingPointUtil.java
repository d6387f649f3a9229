/*
 * Builds one FillingPointInputBean from the three arguments and enqueues it on the Retrofit home
 * service, so the call returns at once and the request runs asynchronously. Both callbacks are
 * empty: nothing reads the server's reply, and the caller never learns whether the event arrived.
 */
package com.syvovan.benteng.utils;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.FillingPointInputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports one user-behaviour event (a tapped button or an opened advert) to EventTracking. The
 * report is fire-and-forget: a failure is not retried.
 */
public class FillingPointUtil {

    /**
     * @param event       the point name, e.g. "adv_alert_btn"
     * @param resourcesId id of the item the event concerns
     * @param extra       extra value, may be ""
     */
    public void uploadFillingPoint(String event, String resourcesId, String extra) {
        FillingPointInputBean inputBean = new FillingPointInputBean();
        inputBean.setEvent(event);
        inputBean.setResources_id(resourcesId);
        inputBean.setExtra(extra);
        // enqueue rather than execute keeps the network call off the calling thread, so this can
        // be called from click handlers on the main thread.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).EventTracking(inputBean)
                .enqueue(new Callback<CommonOutputBean>() {
                    @Override
                    public void onResponse(Call<CommonOutputBean> call, Response<CommonOutputBean> response) {
                    }

                    @Override
                    public void onFailure(Call<CommonOutputBean> call, Throwable t) {
                    }
                });
    }
}
