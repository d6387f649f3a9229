/*
 * Holds one LiveData for a training's enrollment detail and passes load requests to
 * TrainEnrollDetailRepository, which fills it.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.TrainEnrollDetailBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.TrainEnrollDetailRepository;

/**
 * 培训报名详情 ViewModel。
 */
public class TrainEnrollDetailViewModel extends ViewModel {

    private final TrainEnrollDetailRepository mRepository = new TrainEnrollDetailRepository();
    private MutableLiveData<TrainEnrollDetailBean> mLiveData;

    /**
     * Synchronized lazy creation, so every observer and every request share one instance.
     */
    public synchronized MutableLiveData<TrainEnrollDetailBean> getLiveData() {
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        return mLiveData;
    }

    public void requestData(String trainingId) {
        mRepository.requestDetailData(getLiveData(), trainingId);
    }
}
