/*
 * Holds one lazily created, lock-guarded LiveData for enrollment form data fetched from a URL the
 * caller supplies, and forwards form submissions with address and remarks to an
 * EnrollFormRepository.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.EnrollFormBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.EnrollFormRepository;

public class EnrollFormVModel extends ViewModel {

    private final EnrollFormRepository mRepository = new EnrollFormRepository();
    private MutableLiveData<EnrollFormBean> mLiveData;

    public synchronized MutableLiveData<EnrollFormBean> getLiveData() {
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        return mLiveData;
    }

    public void requestData(String url) {
        mRepository.requestData(getLiveData(), url);
    }

    /**
     * The caller supplies both the request URL and the result LiveData, and this class stores
     * neither.
     */
    public void submitData(MutableLiveData<String> liveData,String requestUrl,  String userId, String addressId, String remarks) {
        mRepository.submitData(liveData,requestUrl, userId, addressId, remarks);
    }
}
