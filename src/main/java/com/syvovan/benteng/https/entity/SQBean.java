/*
 * Unlike the BaseBean replies, it has no envelope, so the parsed object's top level maps straight
 * onto these eight strings, each with a getter and a setter.
 */
package com.syvovan.benteng.https.entity;

/**
 * A scanned QR code (parsed by fastjson, hence the setters): sign in, take a test or open an h5 page.
 */
public class SQBean {
    /**
     * Every field is a String, ids and time included, and it stays null when the scanned text
     * lacks that key, so check a field before using it.
     */
    private String type;
    private String off_id;
    private String shift_id;
    private String test_id;
    private String sign_type;
    private String time;
    private String title;
    private String url;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getOff_id() { return off_id; }
    public void setOff_id(String off_id) { this.off_id = off_id; }
    public String getShift_id() { return shift_id; }
    public void setShift_id(String shift_id) { this.shift_id = shift_id; }
    public String getTest_id() { return test_id; }
    public void setTest_id(String test_id) { this.test_id = test_id; }
    public String getSign_type() { return sign_type; }
    public void setSign_type(String sign_type) { this.sign_type = sign_type; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
