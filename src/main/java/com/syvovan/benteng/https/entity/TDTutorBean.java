/*
 * Holds a training sign-up reply with tutor details. data gathers the current stage and status,
 * int permission flags and the step marker, the training's base info with its list of stages, the
 * chosen tutor and the sign-up contact. The outer class and every nested class implement
 * Serializable, so the whole tree can be serialized as one object.
 */
package com.syvovan.benteng.https.entity;

import java.io.Serializable;
import java.util.List;

public class TDTutorBean implements Serializable {

    public int error_code; //错误码
    public String message; //错误原因
    public DataBean data; //集训信息


    public static class DataBean implements Serializable {

        public int is_principal;
        public String now_id; // 当前阶段id
        public int now_status; // 当前状态id
        public int can; // 是否可以修改申请数字字典
        public int can_change; // 是否可以修改名字  数字字典；
        public int step; // 流程状态标识
        public BaseBean base; // 集训基本信息
        public TeacherBean tearcher; // 导师信息
        public SignupInfo signup_info; // 签到信息
        public String tutoring_time; // 导师辅导信息
        public int can_approval;
        public String post_info;
        /**
         * This is a single string, separate from base.stage, which holds the list of stage
         * entries.
         */
        public String stage;

        public static class BaseBean implements Serializable {
            /**
             * id : 8
             * title : 4
             * time_determine :
             * stage : []
             * exec_method :
             * org_approval_post :
             */

            public String id; // 集训id
            public String title; // 集训名称
            public String time_determine; // 时间确定数字字典
            /**
             * Each entry gives a stage id and name plus its interval and duration as strings; the
             * sample shows the list can be empty.
             */
            public List<StageBean> stage; // 所属阶段
            public String exec_method; // 执行方式
            public String org_approval_post; // 审批部门岗位
            public String thumbnail; // 集训主图
            public static class StageBean implements Serializable {
                /**
                 * id : 5
                 * name : 开训
                 */

                public String id; // 阶段id
                public String name; // 阶段名称
                public String interval; // 时间间隔
                public String days; // 时长
            }
        }

        public static class TeacherBean implements Serializable {

            public String teacher_id; // 导师id
            public String name; // 导师名称
            public String teacher_desc; // 导师描述
            public String cover_img; // 导师封面
        }

        public static class SignupInfo implements Serializable {

            public String phone; // 手机号
            public String leader;
            public String next; // 所在部门负责人
        }

    }
}
