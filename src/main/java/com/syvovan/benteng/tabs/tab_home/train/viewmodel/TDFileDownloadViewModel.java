/*
 * Lazily creates one LiveData for a paged file list and forwards requests for a user's plan and
 * page to a TDFileDownloadRespository, passing along whichever holder the caller gives.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDFileDownloadBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDFileDownloadRespository;

public class TDFileDownloadViewModel extends ViewModel {

    private MutableLiveData<TDFileDownloadBean> mFileDownloadLiveData;

    private TDFileDownloadRespository mRespository = new TDFileDownloadRespository();

    /**
     * The holder lasts as long as the view model. No lock guards its first creation.
     */
    public MutableLiveData<TDFileDownloadBean> queryFilesData() {
        if(mFileDownloadLiveData == null) {
            mFileDownloadLiveData = new MutableLiveData<>();
        }
        return mFileDownloadLiveData;
    }

    public void requestFilesData(MutableLiveData<TDFileDownloadBean> data, String userId, String planId, int currentPage) {
        mRespository.requestFilesData(data, userId, planId, currentPage);
    }

}
