/*
 * Leaves BaseBean's payload as Object. id is an int, so an absent id reads as 0.
 */
package com.syvovan.benteng.https.entity;

/**
 * The plain code/msg reply, with the status and id some actions return.
 */
public class CommonOutputBean extends BaseBean<Object> {
    private String status;
    private int id;

    public String getStatus() { return status; }
    public int getId() { return id; }
}
