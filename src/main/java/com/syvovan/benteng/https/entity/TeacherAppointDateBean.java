/*
 * Holds a tutor's appointment calendar. data gives a day count, the dates grouped by month with
 * each day's status and reason, and can_not ranges of blocked days. Two constructors build objects
 * in code as well as from replies: one makes an error-only result, and DaysBean(String) makes a
 * day with a placeholder status of -1.
 */
package com.syvovan.benteng.https.entity;

import android.text.TextUtils;

import java.util.List;

public class TeacherAppointDateBean {

    /**
     * error_code : 0
     * message : 返回成功
     * data : {"days":2,"dates":[{"month":"2020-11","days":[{"day":"2020-11-03","info":{"status":0,"reason":""}},{"day":"2020-11-04","info":{"status":0,"reason":""}},{"day":"2020-11-10","info":{"status":2,"reason":"有课程"}}]}],"can_not":[{"start_day":"2020-11-12","end_day":"2020-11-17","reason":"","status":0}]}
     */

    public TeacherAppointDateBean() {
    }

    /**
     * Sets only the code and message and leaves data null, so callers that read data must check it
     * first.
     */
    public TeacherAppointDateBean(int error_code, String message) {
        this.error_code = error_code;
        this.message = message;
    }

    public int error_code; // 错误码
    public String message; // 错误原因
    public DataBean data;

    public static class DataBean {
        /**
         * days : 2
         * dates : [{"month":"2020-11","days":[{"day":"2020-11-03","info":{"status":0,"reason":""}},{"day":"2020-11-04","info":{"status":0,"reason":""}},{"day":"2020-11-10","info":{"status":2,"reason":"有课程"}}]}]
         * can_not : [{"start_day":"2020-11-12","end_day":"2020-11-17","reason":"","status":0}]
         */
        public int days;
        public List<MonthBean> dates;
        public List<CanNotBean> can_not;

        public static class MonthBean {
            /**
             * month : 2020-11
             * days : [{"day":"2020-11-03","info":{"status":0,"reason":""}},{"day":"2020-11-04","info":{"status":0,"reason":""}},{"day":"2020-11-10","info":{"status":2,"reason":"有课程"}}]
             */

            public String month;
            public List<DaysBean> days;

            public static class DaysBean {

                public DaysBean() {
                }

                /**
                 * Gives the day status -1, which lies outside the 0 to 2 range noted on
                 * InfoBean.status, so it is distinct from any value the reply sets.
                 */
                public DaysBean(String day) {
                    this.day = day;
                    this.info = new InfoBean(-1);
                }

                /**
                 * day : 2020-11-03
                 * info : {"status":0,"reason":""}
                 */

                public String day;
                public InfoBean info;

                /**
                 * Parses the day of the month from a yyyy-MM-dd string. For example, "2020-11-03"
                 * splits into three parts and the method returns 3. A null or empty day returns
                 * -1. A string with fewer than two dashes, or with a third part that is not a
                 * number, throws an exception.
                 */
                public int getDay() {
                    if (TextUtils.isEmpty(day)) return -1;
                    String[] split = day.split("-");
                    return Integer.parseInt(split[2]);
                }

                public static class InfoBean {
                    public InfoBean() {
                    }

                    public InfoBean(int status) {
                        this.status = status;
                    }

                    public int status; // 0 不可申请 1 可申请 2 已申请
                    public String reason;
                }
            }
        }

        public static class CanNotBean {
            /**
             * start_day : 2020-11-12
             * end_day : 2020-11-17
             * reason :
             * status : 0
             */

            public String start_day;
            public String end_day;
            public String reason;
            public int status;
        }
    }
}
