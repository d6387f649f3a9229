/*
 * Holds one LiveData for the coach enrollment list and passes load requests to
 * EnrollCoachRepository, which fills it.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.EnrollCoachBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.EnrollCoachRepository;

/**
 * 辅导报名列表 ViewModel：结果放在懒创建的 LiveData 里。
 */
public class EnrollCoachVModel extends ViewModel {

    private final EnrollCoachRepository mRepository = new EnrollCoachRepository();
    private MutableLiveData<EnrollCoachBean> mLiveData;

    /**
     * Synchronized so two first calls cannot create two LiveData objects; every observer and
     * request shares the same instance.
     */
    public synchronized MutableLiveData<EnrollCoachBean> getLiveData() {
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        return mLiveData;
    }

    public void requestData() {
        mRepository.requestData(getLiveData());
    }
}
