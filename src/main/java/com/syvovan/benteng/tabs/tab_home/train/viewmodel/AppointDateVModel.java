/*
 * Forwards appointment-date queries and appointment submissions to an AppointDateRepository,
 * handing it one of two lazily created LiveData holders each time. Queries use the holder from
 * getLiveData. Both new submissions and modify submissions share the holder from
 * getSubmitLiveData, so an observer of that holder cannot tell from the holder alone which call a
 * value came from. No value is set on either holder in this class.
 */
package com.syvovan.benteng.tabs.tab_home.train.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvovan.benteng.https.entity.BaseOutputBeanV2;
import com.syvovan.benteng.https.entity.TeacherAppointDateBean;
import com.syvovan.benteng.tabs.tab_home.train.respository.AppointDateRepository;

public class AppointDateVModel extends ViewModel {

    private final AppointDateRepository mRepository = new AppointDateRepository();
    private MutableLiveData<TeacherAppointDateBean> mLiveData;
    private MutableLiveData<BaseOutputBeanV2> submitLiveData;

    /**
     * Synchronized so that concurrent first calls create only one holder. Every later call returns
     * that same instance, which lives as long as the view model.
     */
    public synchronized MutableLiveData<TeacherAppointDateBean> getLiveData() {
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        return mLiveData;
    }

    public synchronized MutableLiveData<BaseOutputBeanV2> getSubmitLiveData() {
        if (submitLiveData == null) {
            submitLiveData = new MutableLiveData<>();
        }
        return submitLiveData;
    }

    public void requestData(String learningId,
                                  String courseId,
                                  String currentDate,
                                  String currentMonthEnding,
                                  String userId) {

        mRepository.requestData(learningId,
                courseId,
                currentDate,
                currentMonthEnding,
                userId,
                getLiveData());
    }

    /**
     * The parameter order differs from requestData: userId comes first and learningId third, so
     * callers must follow this order and not the query's.
     */
    public void submitData(String userId,
                                  String courseId,
                                  String learningId,
                                  String availableTime) {
        mRepository.submitData(userId,
                courseId,
                learningId,
                availableTime,
                getSubmitLiveData());
    }

    /**
     * Shares the submit holder with submitData, so a modify and a new submission running at the
     * same time report through the same LiveData.
     */
    public void submitModifyData(String courseOrderId,
                                        String courseId,
                                        String availableTime,
                                        String userId) {
        mRepository.submitModifyData(courseOrderId,
                courseId,
                availableTime,
                userId,
                getSubmitLiveData());
    }
}
