/*
 * Holds one LiveData for schedule search results and passes each keyword to
 * SearchScheduleRepository, which fills it.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.SearchScheduleBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.SearchScheduleRepository;

/**
 * 培训日程搜索 ViewModel：每次搜索的结果都发到同一个 LiveData。
 */
public class SearchScheduleVModel extends ViewModel {

    private final SearchScheduleRepository mRepository = new SearchScheduleRepository();
    private MutableLiveData<SearchScheduleBean> mLiveData;

    /**
     * Synchronized lazy creation, so every observer and every search share one instance.
     */
    public synchronized MutableLiveData<SearchScheduleBean> getLiveData() {
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        return mLiveData;
    }

    public void requestData(String keyword) {
        mRepository.requestData(getLiveData(), keyword);
    }
}
