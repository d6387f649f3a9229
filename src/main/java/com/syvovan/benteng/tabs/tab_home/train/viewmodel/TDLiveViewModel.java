/*
 * Lazily creates one LiveData of TDLiveBean and forwards paged requests for a user's plan to a
 * TDLiveRespository, together with whichever holder the caller supplies.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDLiveBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDLiveRespository;

public class TDLiveViewModel extends ViewModel {

    private MutableLiveData<TDLiveBean> mClockInLiveData;
    private TDLiveRespository mRespository = new TDLiveRespository();

    /**
     * Returns the same holder after the first call. The creation is not synchronized.
     */
    public MutableLiveData<TDLiveBean> queryLiveListData() {
        if(mClockInLiveData == null) {
            mClockInLiveData = new MutableLiveData<>();
        }
        return mClockInLiveData;
    }

    public void requestLiveListData(MutableLiveData<TDLiveBean> data, String userId, String planId, int currentPage) {
        mRespository.requestLiveListData(data, userId, planId, currentPage);
    }

}
