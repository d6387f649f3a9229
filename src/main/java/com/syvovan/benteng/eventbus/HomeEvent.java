/*
 * Carries one of four int event codes for the home screen, plus an optional payload. The
 * constructor that is called decides which payload is set: the study log, the push string, or
 * neither. Fields that are not set stay null.
 */
package com.syvovan.benteng.eventbus;

public class HomeEvent {
    public static final int UPLOAD_LOG = 1; // 上传log
    public static final int UPLOAD_STUDY_LOG = 2; // 上传学习log
    public static final int JPUSH = 3; // JPush
    public static final int SHOW_RED_POINT = 4; // 显示红点

    public int eventType;
    public StudyLogBean studyLog;
    public String jpush;

    public HomeEvent(int eventType) {
        this.eventType = eventType;
    }

    public HomeEvent(int eventType, StudyLogBean studyLog) {
        this.eventType = eventType;
        this.studyLog = studyLog;
    }

    public HomeEvent(int eventType, String jpush) {
        this.eventType = eventType;
        this.jpush = jpush;
    }

}
