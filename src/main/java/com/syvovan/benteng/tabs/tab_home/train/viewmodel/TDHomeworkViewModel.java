/*
 * Backs homework screens with two lazily created LiveData holders, one for a paged homework list
 * and one for a single homework's detail. List, detail and submit requests go to a
 * TDHomeworkRespository, and the list request goes to the repository's requestHomeworkData, not a
 * method with the same name. List and detail requests use the holder the caller passes. The submit
 * request takes a Context in place of a holder, so its outcome is not delivered through this
 * class.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDHomeworkBean;
import com.syvovan.benteng.https.entity.TDHomeworkDetailBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDHomeworkRespository;

public class TDHomeworkViewModel extends ViewModel {

    private MutableLiveData<TDHomeworkBean> mHomeworkListData;
    private MutableLiveData<TDHomeworkDetailBean> mHomeworkDetailLiveData;
    private TDHomeworkRespository mRespository = new TDHomeworkRespository();

    public MutableLiveData<TDHomeworkBean> queryHomeworkList() {
        if (mHomeworkListData == null) {
            mHomeworkListData = new MutableLiveData<>();
        }
        return mHomeworkListData;
    }

    public void requestHomeworkList(MutableLiveData<TDHomeworkBean> data, String userId, String planId, String status, int currentPage) {
        mRespository.requestHomeworkData(data, userId, planId, status, currentPage);
    }

    public MutableLiveData<TDHomeworkDetailBean> queryHomeworkDetail() {
        if (mHomeworkDetailLiveData == null) {
            mHomeworkDetailLiveData = new MutableLiveData<>();
        }
        return mHomeworkDetailLiveData;
    }

    public void requestHomeworkDetail(MutableLiveData<TDHomeworkDetailBean> data, String userId, String homeworkId) {
        mRespository.requestHomeworkDetail(data, userId, homeworkId);
    }

    public void requestHomeworkSubmit(Context context, String userId, String homeworkId, int type, String files) {
        mRespository.requestHomeworkSubmit(context, userId, homeworkId, type, files);
    }

}
