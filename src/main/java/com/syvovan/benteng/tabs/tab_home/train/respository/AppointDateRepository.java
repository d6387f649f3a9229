/*
 * Wraps three appointment calls to RetrofitHomeService: fetching appointment dates, submitting a
 * new appointment and changing an existing one. Each method gets the service through the
 * RetrofitHelper singleton, enqueues the call and returns at once. The result arrives later in the
 * caller's MutableLiveData. A failed network call still gives the observer a value, because
 * onFailure posts a bean with code -1 and a message carrying the throwable's text.
 */
package com.syvovan.benteng.tabs.tab_home.train.respository;

import androidx.lifecycle.MutableLiveData;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseOutputBeanV2;
import com.syvovan.benteng.https.entity.TeacherAppointDateBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointDateRepository {

    public void requestData(String planId, String typeId, String start, String end, String remark, MutableLiveData<TeacherAppointDateBean> liveData){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).teacherAppointDate(planId, typeId, start, end, remark).enqueue(new Callback<TeacherAppointDateBean>() {
            @Override
            public void onResponse(Call<TeacherAppointDateBean> call, Response<TeacherAppointDateBean> response) {
                // For a non-2xx status Retrofit's body() is null, so observers must handle null as
                // well as the -1 bean from onFailure.
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<TeacherAppointDateBean> call, Throwable t) {
                // The error bean appends t.getMessage() to a fixed prefix; a null message becomes
                // the text "null" after the colon.
                liveData.setValue(new TeacherAppointDateBean(-1,"获取数据失败:"+t.getMessage()));
            }
        });
    }

    public void submitData(String planId, String typeId, String start, String end, MutableLiveData<BaseOutputBeanV2> liveData){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).teacherAppoint(planId, typeId, start, end).enqueue(new Callback<BaseOutputBeanV2>() {
            @Override
            public void onResponse(Call<BaseOutputBeanV2> call, Response<BaseOutputBeanV2> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseOutputBeanV2> call, Throwable t) {
                liveData.setValue(new BaseOutputBeanV2(-1,"获取数据失败:"+t.getMessage()));
            }
        });
    }

    /**
     * Differs from submitData only in taking the id of an existing record in place of planId and
     * calling changeTeacherAppoint.
     */
    public void submitModifyData(String id, String typeId, String start, String end, MutableLiveData<BaseOutputBeanV2> liveData){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).changeTeacherAppoint(id, typeId, start, end).enqueue(new Callback<BaseOutputBeanV2>() {
            @Override
            public void onResponse(Call<BaseOutputBeanV2> call, Response<BaseOutputBeanV2> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseOutputBeanV2> call, Throwable t) {
                liveData.setValue(new BaseOutputBeanV2(-1,"获取数据失败:"+t.getMessage()));
            }
        });
    }
}
