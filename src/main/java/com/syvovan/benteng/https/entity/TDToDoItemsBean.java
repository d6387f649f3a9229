/*
 * Holds a to-do summary reply whose data is a set of int counters, one for each kind of item, such
 * as plans, exams or homework.
 */
package com.syvovan.benteng.https.entity;

public class TDToDoItemsBean {
    /**
     * error_code : 0
     * message : 获取成功
     * data : {"plans":1,"clock":1,"material":1,"research":1}
     */

    public int error_code; // 错误码
    public String message; // 错误原因

    public DataBean data;

    /**
     * Declares more counters than the sample above lists; any counter that is never set keeps the
     * Java int default of 0.
     */
    public static class DataBean {
        /**
         * plans : 1
         * clock : 1
         * material : 1
         * research : 1
         */

        public int plans;
        public int clock;
        public int datas;
        public int research;
        public int broadcast;
        public int detail;
        public int exam;
        public int homework;
        public int material;
    }
}
