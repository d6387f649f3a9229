/*
 * Holds the reply to a clock-in submission: the status fields plus the address and time that come
 * back.
 */
package com.syvovan.benteng.https.entity;

public class TDClockInSubmitBean {

    public int error_code;
    public String message;
    public DataBean data;


    public static class DataBean {
        public String address;
        public String time;
    }
}
