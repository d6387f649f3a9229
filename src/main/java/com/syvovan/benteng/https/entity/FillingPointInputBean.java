/*
 * A setter-filled object of three strings; any field that is not set stays null.
 */
package com.syvovan.benteng.https.entity;

/**
 * One analytics event for EventTracking: the point, the resource it concerns and an extra value.
 */
public class FillingPointInputBean {
    private String event;
    private String resources_id;
    /**
     * Being a String, extra takes numbers only once they are converted to text.
     */
    private String extra;

    public String getEvent() { return event; }
    public void setEvent(String event) { this.event = event; }
    public String getResources_id() { return resources_id; }
    public void setResources_id(String resources_id) { this.resources_id = resources_id; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
