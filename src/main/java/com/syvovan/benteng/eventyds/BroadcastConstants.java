/*
 * Holds the action strings for broadcasts. Receivers match actions by exact string value, so the
 * spelling of each value is part of the contract, and a constant whose text differs from its name
 * must still be sent and checked as written. The values are grouped by topic: login and account,
 * network and call state, blacklist and friend changes, discovery items, and study-time upload.
 */
package com.syvovan.benteng.eventyds;

public class BroadcastConstants {
    public static final String USER_LOGIN_ANOTHER_DEVICE = "user_login_another_device";
    //变更课程
    public static final String COURSE_FLAG = "course_flag";
    public static final String SHARE_SUCCESS = "share_success";
    //刷新头像
    public static final String AVATAR_UPDATE = "avatar_update";
    //签到
    public static final String SIGN_IN_SUCCESS = "sign_in_success";
    /**==========================通信状态==============================*/
    public static final String NET_CONNECTING = "net_connecting";
    /**
     * The network pair and the call states below are separate actions, so a receiver must register
     * for each one it handles.
     */
    public static final String NET_DISCONNECTING = "net_disconnecting";
    public static final String CALL_RING = "call_ring";
    /**
     * This value is matched exactly as written, so senders and receivers should both use the
     * constant and never retype the string.
     */
    public static final String CALL_IDEL = "call_idel";
    public static final String CALL_HOOK = "call_hook";
    public static final String LIVE_FINISH = "live_finish";

    //加入黑名单成功 视频或者图片或者文件
    public static final String ADD_BALCK_LIST_VIDEO_OR_IMAGE_OR_FLIE_SUCCESS = "add_balck_list_video_or_image_or_flie_success";

    //加入黑名单成功
    public static final String ADD_BALCK_LIST_SUCCESS = "add_balck_list_success";
    //发语音消息
    public static final String SEND_SOUND_MSG = "send_sound_msg";
    //好友状态变化
    public static final String DEFRIEND_STATE_CHANGED = "defriend_state_changed";

    // ===========================" 发现 "=============================
    public static final String FIND_OFFICES_SEARCH_OR_FILTER = "find_offices_search_or_filter";
    /**
     * The same strings are also defined in MessageEventConstants; changing them here alone makes
     * the two sets of constants differ.
     */
    public static final String FIND_STUDENTS_SEARCH_OR_FILTER = "find_students_search_or_filter";
    public static final String FIND_ATTENTIONS_SEARCH_OR_FILTER = "find_attentions_search_or_filter";

    /**
     * <li>发现动态点赞变化</li>
     */
    public static final String FIND_ITEM_LIKE_CHANGE = "find_item_like_change";

    /**
     * <li>添加发现动态</li>
     */
    public static final String ADD_FIND_ITEM = "add_find_item";

    /**
     * <li>删除发现动态</li>
     */
    public static final String DELETE_FIND_ITEM = "delete_find_item";

    // 上传学习记录
    public static final String UPLOAD_COURSE_STUDY_TIME = "upload_course_study_time";

}
