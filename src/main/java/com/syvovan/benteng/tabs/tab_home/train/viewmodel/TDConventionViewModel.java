/*
 * Lazily creates one LiveData for convention detail and forwards detail requests, keyed by user
 * and plan, to a TDConventionRepository along with whichever LiveData the caller supplies.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDConventionDetailBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDConventionRepository;

public class TDConventionViewModel extends ViewModel {

    private MutableLiveData<TDConventionDetailBean> mExamLiveData;
    private TDConventionRepository mRespository = new TDConventionRepository();

    /**
     * Returns the same holder on every call after the first. No lock guards the creation.
     */
    public MutableLiveData<TDConventionDetailBean> queryConventionDetailData() {
        if(mExamLiveData == null) {
            mExamLiveData = new MutableLiveData<>();
        }
        return mExamLiveData;
    }

    public void requestConventionDetailData(MutableLiveData<TDConventionDetailBean> data, String userId, String planId) {
        mRespository.requestConventionDetailData(data, userId, planId);
    }

}
