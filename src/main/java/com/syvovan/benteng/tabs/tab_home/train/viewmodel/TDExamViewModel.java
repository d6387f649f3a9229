/*
 * Lazily creates one LiveData for a paged exam list and forwards list requests, filtered by status
 * and page, to a TDExamRespository together with the caller's holder.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDExamListBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDExamRespository;

public class TDExamViewModel extends ViewModel {

    private MutableLiveData<TDExamListBean> mExamLiveData;
    private TDExamRespository mRespository = new TDExamRespository();

    public MutableLiveData<TDExamListBean> queryExamListData() {
        if(mExamLiveData == null) {
            mExamLiveData = new MutableLiveData<>();
        }
        return mExamLiveData;
    }

    /**
     * The repository receives the data argument, not the cached field, and all arguments pass
     * through unchanged.
     */
    public void requestExamListData(MutableLiveData<TDExamListBean> data, String userId, String planId, String status, int currentPage) {
        mRespository.requestExamListData(data, userId, planId, status, currentPage);
    }

}
