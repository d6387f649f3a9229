/*
 * Contract for live-session handlers. Every method is a default no-op, so an implementation
 * overrides only the steps it supports.
 */
package com.syvovan.benteng.huanxin.live;

import android.app.Activity;

public interface HxLiveMethodListener {

    /**
     * Entry point of the course flow. HxCourseLiveEngine stores these arguments for its later
     * steps, so call this before initHxCourseLiveInfo.
     */
    default void initHxCourseLiveState(Activity activity,String type, String live_id, String course_id,
                                       String task_id, int is_video_speed, String videoSpeedPrice, int isWatermark) {

    }

    /**
     * Has no activity parameter, so implementations must already hold the state set by
     * initHxCourseLiveState.
     */
    default void initHxCourseLiveInfo(String type) {

    }

    /**
     * Not overridden by HxCourseLiveEngine, so calling it on that engine does nothing.
     */
    default void initHxITLiveState(Activity activity, String type, String live_id, String course_id) {

    }

    default void initHxITLiveInfo(Activity activity, String type, String live_id, String course_id) {

    }

}
