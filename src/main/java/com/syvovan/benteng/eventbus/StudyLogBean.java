/*
 * Holds one study log entry: user, course, task, operation name and a time.
 */
package com.syvovan.benteng.eventbus;

public class StudyLogBean {
    public String userid;
    public String course_id;
    public String task_id;
    public String course_find_log = ""; // 操作名
    public long time;

}
