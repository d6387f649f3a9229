/*
 * Wraps one message as the object payload: type, title, content, createtime and url, plus task_id
 * and courser_id for linked items. All are strings, so the ids must be parsed before use as
 * numbers, and any field left unset stays null.
 */
package com.syvovan.benteng.https.entity;

/**
 * One message; type tells which screen its link opens.
 */
public class NewsDetailOutputBean extends BaseBean<NewsDetailOutputBean.DataBean> {

    public static class DataBean {
        private String type;
        private String title;
        private String content;
        private String createtime;
        private String url;
        private String task_id;
        private String courser_id;

        public String getType() { return type; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getCreatetime() { return createtime; }
        public String getUrl() { return url; }
        public String getTask_id() { return task_id; }
        public String getCourser_id() { return courser_id; }
    }
}
