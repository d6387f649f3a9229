/*
 * Holds two lazily created LiveData holders, one for the teachers of a plan and one for a
 * teacher's videos, and forwards both requests to a TDTeacherOrderRespository. Each request method
 * gives the repository the holder passed as its mLiveData argument. That holder is separate from
 * the cached fields the query methods return.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TDTeacherListBean;
import com.syvovan.benteng.https.entity.TDTeacherVideosBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TDTeacherOrderRespository;

public class TDTeacherOrderViewModel extends ViewModel {

    private MutableLiveData<TDTeacherListBean> mTeacherListLiveData;
    private MutableLiveData<TDTeacherVideosBean> mTeacherVideosLiveData;

    private TDTeacherOrderRespository mRespository = new TDTeacherOrderRespository();

    public MutableLiveData<TDTeacherListBean> queryTeacherListData() {
        if (mTeacherListLiveData == null) {
            mTeacherListLiveData = new MutableLiveData<>();
        }
        return mTeacherListLiveData;
    }

    /**
     * The teacher list request needs only a plan id, while the videos request also needs user and
     * teacher ids.
     */
    public void requesTeacherListData(MutableLiveData<TDTeacherListBean> mLiveData, String planId) {
        mRespository.requesTeacherListData(mLiveData, planId);
    }

    public MutableLiveData<TDTeacherVideosBean> queryTeacherVideosData() {
        if (mTeacherVideosLiveData == null) {
            mTeacherVideosLiveData = new MutableLiveData<>();
        }
        return mTeacherVideosLiveData;
    }

    public void requesTeacherVideosData(MutableLiveData<TDTeacherVideosBean> mLiveData, String userId, String teacherId) {
        mRespository.requesTeacherVideosData(mLiveData, userId, teacherId);
    }

}
