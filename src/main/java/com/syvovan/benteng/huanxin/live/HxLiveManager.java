/*
 * Factory that picks a live-session handler for a type string. Every type currently yields a new
 * HxCourseLiveEngine.
 */
package com.syvovan.benteng.huanxin.live;

public class HxLiveManager {

    /**
     * 根据不同配置返回不同的处理详情的对象
     *
     * @return 环信处理直播对象
     */
    public static HxLiveMethodListener init() {

        // The no-argument form uses TYPE_DEFAULT, which equals TYPE_COURSE.
        return init(TYPE_DEFAULT);
    }

    /**
     * Returns a new instance on every call, so flow state such as the dialog and retry counter is
     * never shared between callers. type must not be null: a String switch throws
     * NullPointerException.
     */
    public static HxLiveMethodListener init(String type) {
        switch (type) {
            case TYPE_INTERNAL_TRAIN:
                return new HxCourseLiveEngine();

            // Falls through to default, so course, internal-training and unknown types all get the
            // same engine.
            case TYPE_COURSE:

            default:
                return new HxCourseLiveEngine();
        }
    }

    /**
     * 直播
     */
    public static final String TYPE_COURSE = "type_course";

    /**
     * 内训直播
     */
    public static final String TYPE_INTERNAL_TRAIN = "type_internal_train";

    /**
     * 默认类型
     */
    public static final String TYPE_DEFAULT = TYPE_COURSE;
}
