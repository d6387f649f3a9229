/*
 * Groups the home-page row types as nested static classes inside a holder that has no fields of
 * its own; DataBean holds one string, and TrainTaskListBean nests TrainTaskBean, which describes
 * one training task in six strings.
 */
package com.syvovan.benteng.https.entity;

/**
 * Home page rows shown by the home screen and ReplyList.
 */
public class IndexBean {

    public static class DataBean {
        private String string;

        public String getString() { return string; }

        public static class NoticeListBean {
        }

        public static class TrainTaskListBean {

            /**
             * The dates and time stay raw strings, so any date comparison must parse them first.
             */
            public static class TrainTaskBean {
                private String title;
                private String type;
                private String startdate;
                private String enddate;
                private String time;
                private String cover;

                public String getTitle() { return title; }
                public String getType() { return type; }
                public String getStartdate() { return startdate; }
                public String getEnddate() { return enddate; }
                public String getTime() { return time; }
                public String getCover() { return cover; }
            }
        }
    }
}
