/*
 * Holds the String flags for custom messages. Receivers tell messages apart only by comparing
 * these strings, so every value must stay unique within the set that receivers compare against.
 * Most values repeat the constant name in upper case. Changing a value breaks any sender or
 * receiver that still uses the old string.
 */
package com.syvovan.benteng.eventbus;

public class MessageEventConstants {
    /**
     * Unlike most values here, this value is lowercase and does not repeat the constant name.
     */
    public static final String NOT_STICKY = "not_sticky";

    /**=============================考勤签到=====================================*/
    /**考勤签到成功**/
    public static final String CLOCK_IN_SUBMIT_SUCCESS = "CLOCK_IN_SUBMIT_SUCCESS";

    /**=============================在线考试=====================================*/
    /**在线考试提交成功**/
    public static final String TRAIN_EXAM_SUBMIT_SUCCESS = "TRAIN_EXAM_SUBMIT_SUCCESS";

    /** 取消导师 **/
    public static final String TRAIN_TUTOR_CANCEL = "TRAIN_TUTOR_CANCEL";

    /**=============================响应修改个人信息=====================================*/
    public static final String UPDATE_MINE_AVATAR = "UPDATE_MINE_AVATAR";

    /**
     * These three values are the same strings as the matching constants in BroadcastConstants, so
     * a string comparison cannot tell which class a received value came from.
     */
    public static final String FIND_STUDENTS_SEARCH_OR_FILTER = "find_students_search_or_filter";
    public static final String FIND_OFFICES_SEARCH_OR_FILTER = "find_offices_search_or_filter";
    public static final String FIND_ATTENTIONS_SEARCH_OR_FILTER = "find_attentions_search_or_filter";

    public static final String UPDATE_RED_POINT_TD = "UPDATE_RED_POINT_TD";
    /**答题卡提交成功**/
    public static final String COURSE_ANSWER_CARD_SUBMIT_SUCCESS = "COURSE_ANSWER_CARD_SUBMIT_SUCCESS";

    /** 文件下载完成 **/
    public static final String FILE_DOWNLOAD_COMPLETE = "FILE_DOWNLOAD_COMPLETE";
    /** PDF 水印生成完成 **/
    public static final String PDF_WATER_MARK_COMPLETE = "PDF_WATER_MARK_COMPLETE";
    /** 课程详情刷新 **/
    public static final String COURSE_DETAIL_REFRESH = "COURSE_DETAIL_REFRESH";
    /** 课程评论刷新 **/
    public static final String COURSE_COMMENT_REFRESH = "COURSE_COMMENT_REFRESH";

    /** 练习详情 下一个 **/
    public static final String EXERCISE_DETAIL_NEXT = "EXERCISE_DETAIL_NEXT";
    /** 练习详情 继续 **/
    public static final String EXERCISE_DETAIL_CONTINUE = "EXERCISE_DETAIL_CONTINUE";

    /** 更新日程数据 **/
    public static final String UPDATE_SCHEDULE_DATA = "upSData";

    /** OSS 文件上传 **/
    public static final String OSS_FILE_UPLOAD = "OSS_FILE_UPLOAD";

    /** 学习记录上传成功 **/
    public static final String STUDY_UPLOAD_SUCCESS = "STUDY_UPLOAD_SUCCESS";

}
