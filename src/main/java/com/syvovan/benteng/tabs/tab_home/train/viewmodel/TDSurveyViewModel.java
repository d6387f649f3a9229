/*
 * Lazily creates one LiveData for a paged survey list and forwards requests, filtered by status
 * and page, to a TDSurveyRespository, passing the caller's holder and not the cached one.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDSurveyBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDSurveyRespository;

public class TDSurveyViewModel extends ViewModel {

    private MutableLiveData<TDSurveyBean> mSurveyLiveData;
    private TDSurveyRespository mRespository = new TDSurveyRespository();

    /**
     * The holder is created on the first call only, and that creation is not synchronized.
     */
    public MutableLiveData<TDSurveyBean> querySurveyListData() {
        if(mSurveyLiveData == null) {
            mSurveyLiveData = new MutableLiveData<>();
        }
        return mSurveyLiveData;
    }

    public void requestSurveyListData(MutableLiveData<TDSurveyBean> data, String userId, String planId, String status, int currentPage) {
        mRespository.requestSurveyListData(data, userId, planId, status, currentPage);
    }

}
