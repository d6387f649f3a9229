/*
 * Keeps one synchronized, lazily created LiveData for schedule data and forwards schedule and
 * clear-add requests to a TrainScheduleRepository.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TrainScheduleBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TrainScheduleRepository;

/**
 * 学习日程 ViewModel
 */
public class TrainScheduleViewModel extends ViewModel {

    private final TrainScheduleRepository mRepository = new TrainScheduleRepository();
    private MutableLiveData<TrainScheduleBean> mLiveData;

    public synchronized MutableLiveData<TrainScheduleBean> queryScheduleData() {
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        return mLiveData;
    }

    /**
     * Unlike the TD view models, this request always uses the cached holder from
     * queryScheduleData, so callers cannot pass a different one.
     */
    public void requestScheduleData(String userId, String planId) {
        mRepository.requestScheduleData(queryScheduleData(), userId, planId);
    }

    /**
     * Takes no holder, so no result of this request comes back through this class.
     */
    public void requestClearAdd(int pos, String userId, String planId, String url) {
        mRepository.requestClearAdd(pos, userId, planId, url);
    }
}
