/*
 * Collects many optional request parameters as public String fields, so one object can serve many
 * different calls. Callers fill only the fields a given request needs and leave the rest null.
 * Even numeric values such as page, limit and the ids are kept as text, so the caller converts
 * them, for example String.valueOf(2) for page.
 */
package com.syvovan.benteng.https.entity;

public class CommonInputBean {
    public String courseid;
    public String shift_id;
    public String off_id;
    public String videoId;
    public String title;
    public String content;
    public String course_find_log;
    public String find_id;
    public String find_type;
    public String page;
    public String vediolimit;
    public String id;
    public String type;
    public String vediopage;
    public String follow_userid;
    public String offid;
    public String fileName;
    public String path;
    public String cover;
    public String h_uid;
    public String course_id;
    public String plan_id;
    public String task_id;
    public String test_id;
    public String review_id;
    public String black_uid;
    public String limit;
    public String message;
    public String uid;
    public String search;
    public String topic;
    public String head_img;
    public String first_find_id;
}
