/*
 * Lazily creates one LiveData of TDSubmitFileListBean and forwards requests keyed by user and
 * homework id to a TDSubmitFileRepository, together with the holder the caller passes.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDSubmitFileListBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDSubmitFileRepository;

public class TDSubmitFileViewModel extends ViewModel {

    private MutableLiveData<TDSubmitFileListBean> mExamLiveData;
    private TDSubmitFileRepository mRespository = new TDSubmitFileRepository();

    /**
     * Returns the same holder after it is first created. No lock is taken.
     */
    public MutableLiveData<TDSubmitFileListBean> querySubmitFileListData() {
        if(mExamLiveData == null) {
            mExamLiveData = new MutableLiveData<>();
        }
        return mExamLiveData;
    }

    public void requestSubmitFileListData(MutableLiveData<TDSubmitFileListBean> data, String userId, String homeworkId) {
        mRespository.requestSubmitFileListData(data, userId, homeworkId);
    }

}
