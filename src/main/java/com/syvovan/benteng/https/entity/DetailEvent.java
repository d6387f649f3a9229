/*
 * Event holder that pairs an index with a TaskDongBean; UPLOAD_TASK is its only named event code.
 */
package com.syvovan.benteng.https.entity;

public class DetailEvent {
    public static final int UPLOAD_TASK = 1;
    public int index;
    public TaskDongBean mDongBean;
}
