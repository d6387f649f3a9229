/*
 * Holds a training schedule reply: a list of categories and a list of trainings with dates, stage,
 * colour and status. The outer class and every nested class are Serializable.
 */
package com.syvovan.benteng.https.entity;

import java.io.Serializable;
import java.util.List;

public class TrainScheduleBean implements Serializable {

    /**
     * error_code is a String here, while the other replies in this package use int, so any check
     * on it has to compare strings.
     */
    public String error_code; // 错误码
    public String message; // 错误原因
    public DataBean data;


    public static class DataBean implements Serializable {

        public List<CategoryListBean> categoryList;
        public List<TrainingListBean> trainingList;

        public static class CategoryListBean implements Serializable {
            /**
             * id : 0
             * title : 全部
             */

            public String id;
            public String title;
        }

        public static class TrainingListBean implements Serializable {
            /**
             * id : 18
             * type : 1
             * stage_id : 5
             * color : #e9ae74
             * stage : 汇报会
             * status : 1
             * status_name : 即将开课
             * classes_id : 22 24
             * status_sub : 1
             */

            public String id;
            public String title;
            public int type;
            public String end_date;
            public String start_date;
            public String stage_id;
            public String color;
            public String stage;
            public int status;
            public String status_name;
            /**
             * The sample shows several class ids in one space-separated string, so code using them
             * may need to split it.
             */
            public String classes_id;
            public int status_sub;
        }
    }
}
