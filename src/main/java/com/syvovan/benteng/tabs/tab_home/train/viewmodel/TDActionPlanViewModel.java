/*
 * Keeps two lazily created LiveData holders, one for an action plan list and one for a single
 * plan's detail, and forwards list and detail requests to a TDActionPlanRespository. The request
 * methods take the target LiveData as an argument and do not use the cached fields. The repository
 * therefore gets whichever holder the caller passes, which need not be the one the matching query
 * method returned.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDActionPlanDetailBean;
import com.syvovan.benteng.https.entity.TDActionPlanListBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDActionPlanRespository;

public class TDActionPlanViewModel extends ViewModel {

    private MutableLiveData<TDActionPlanListBean> mActionPlanListLiveData;
    private MutableLiveData<TDActionPlanDetailBean> mActionPlanDetailLiveData;

    private TDActionPlanRespository mRespository = new TDActionPlanRespository();

    /**
     * Creates the holder on the first call and returns the same one afterwards. Unlike the
     * synchronized getters in AppointDateVModel, no lock is taken here.
     */
    public MutableLiveData<TDActionPlanListBean> queryActionPlanList() {
        if(mActionPlanListLiveData == null) {
            mActionPlanListLiveData = new MutableLiveData<>();
        }
        return mActionPlanListLiveData;
    }

    public void requestActionPlanList(MutableLiveData<TDActionPlanListBean> data, String userId, int currentPos, String requestType) {
        mRespository.requestActionPlanList(data, userId, currentPos, requestType);
    }

    public MutableLiveData<TDActionPlanDetailBean> queryActionPlanDetail() {
        if(mActionPlanDetailLiveData == null) {
            mActionPlanDetailLiveData = new MutableLiveData<>();
        }
        return mActionPlanDetailLiveData;
    }

    public void requestActionPlanDetail(MutableLiveData<TDActionPlanDetailBean> data, String planId) {
        mRespository.requestActionPlanDetail(data, planId);
    }

}
