/*
 * Serves a clock-in screen with two lazily created LiveData holders, one for a paged clock-in list
 * and one for the clock-in state at a given sign time. List, state and submit requests go to a
 * TDClockInRespository. The query methods only create and return holders, and each request method
 * hands the repository whatever holder the caller passes. The submit request takes no holder, so
 * none of its results reach callers through this class.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDClockInBean;
import com.syvovan.benteng.https.entity.TDClockInStateBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDClockInRespository;

public class TDClockInViewModel extends ViewModel {
    private MutableLiveData<TDClockInBean> mClockInListData;
    private MutableLiveData<TDClockInStateBean> mClockInStateData;
    private TDClockInRespository mRespository = new TDClockInRespository();

    public MutableLiveData<TDClockInBean> queryClockInData() {
        if (mClockInListData == null) {
            mClockInListData = new MutableLiveData<>();
        }
        return mClockInListData;
    }

    public void requestClockInData(MutableLiveData<TDClockInBean> data, String userId, String planId, String startTime, String endTime, int currentPage) {
        mRespository.requestClockInData(data, userId, planId, startTime, endTime, currentPage);
    }

    public MutableLiveData<TDClockInStateBean> queryClockInState() {
        if(mClockInStateData == null) {
            mClockInStateData = new MutableLiveData<>();
        }
        return mClockInStateData;
    }

    public void requestClockInState(MutableLiveData<TDClockInStateBean> data, String userId, String planId, String signTime) {
        mRespository.requestClockInState(data, userId, planId, signTime);
    }

    public void requestClockInSubmit(String userId, String planId, String signTime, String signFile) {
        mRespository.requestClockInSubmit(userId, planId, signTime, signFile);
    }
}
