/*
 * Stands alone rather than extending BaseBean. A reply lacking error_code also reads as 0.
 */
package com.syvovan.benteng.https.entity;

/**
 * Reply to saving a video node; error_code 0 means saved.
 */
public class CourseVideoTipsIdBean {
    private int error_code;
    private String message;

    public int getError_code() { return error_code; }
    public String getMessage() { return message; }
}
