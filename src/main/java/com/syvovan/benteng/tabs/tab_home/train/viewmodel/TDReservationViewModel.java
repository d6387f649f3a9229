/*
 * Lazily creates one LiveData of TDTutorBean and forwards tutor requests, filtered by an int type
 * and a page, to a TDTutorRespository along with the caller's holder.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDTutorBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDTutorRespository;

public class TDReservationViewModel extends ViewModel {

    private MutableLiveData<TDTutorBean> mClockInLiveData;
    private TDTutorRespository mRespository = new TDTutorRespository();

    public MutableLiveData<TDTutorBean> queryTutorData() {
        if(mClockInLiveData == null) {
            mClockInLiveData = new MutableLiveData<>();
        }
        return mClockInLiveData;
    }

    /**
     * Arguments pass through unchanged and in the same order. The repository receives the data
     * argument, not the cached field.
     */
    public void requestTutorData(MutableLiveData<TDTutorBean> data, String userId, String planId, int type, int currentPage) {
        mRespository.requestTutorData(data, userId, planId, type, currentPage);
    }

}
