/*
 * A plain value object filled through setters before it is sent. uid and createtime are
 * primitives, so an unset one goes out as 0, while unset strings stay null.
 */
package com.syvovan.benteng.https.entity;

/**
 * One find-tab action log, sent as JSON in course_find_log.
 */
public class CourseFindLogInputBean {
    private int uid;
    private String type;
    private String action_type;
    private String pro_id;
    /**
     * A long, so values past int's limit of 2147483647 still fit.
     */
    private long createtime;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getAction_type() { return action_type; }
    public void setAction_type(String action_type) { this.action_type = action_type; }
    public String getPro_id() { return pro_id; }
    public void setPro_id(String pro_id) { this.pro_id = pro_id; }
    public long getCreatetime() { return createtime; }
    public void setCreatetime(long createtime) { this.createtime = createtime; }
}
