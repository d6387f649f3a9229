/*
 * A mutable record of a day's online time for a user. All three fields are strings with setters,
 * so a caller fills day, time and user_id before sending, and any field left unset stays null.
 */
package com.syvovan.benteng.https.entity;

/**
 * The day's online time of a user, sent as JSON in appTime.
 */
public class OnLineTimeBean {
    private String day;
    private String time;
    private String user_id;

    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
}
