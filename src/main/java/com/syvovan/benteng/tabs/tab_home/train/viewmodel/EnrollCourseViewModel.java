/*
 * Gives an enrollment course screen one lazily created, lock-guarded LiveData for course data
 * loaded from a URL the caller supplies, and passes enrollment submissions to an
 * EnrollCourseRepository.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.EnrollCourseBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.EnrollCourseRepository;

public class EnrollCourseViewModel extends ViewModel {

    private final EnrollCourseRepository mRepository = new EnrollCourseRepository();
    private MutableLiveData<EnrollCourseBean> mLiveData;

    public synchronized MutableLiveData<EnrollCourseBean> getLiveData() {
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        return mLiveData;
    }

    public void requestData(String url) {
        mRepository.requestData(getLiveData(), url);
    }

    /**
     * The caller supplies the holder for the submission result and this class does not keep it, so
     * it is not retained with this view model.
     */
    public void submitData(MutableLiveData<String> liveData,String requestUrl,  String userId) {
        mRepository.submitData(liveData,requestUrl, userId);
    }
}
