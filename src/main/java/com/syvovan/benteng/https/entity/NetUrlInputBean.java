/*
 * A mutable holder for one path string, set with setPath and read back with getPath.
 */
package com.syvovan.benteng.https.entity;

/**
 * One uploaded file path; serialized to build the normal_ids array of a post.
 */
public class NetUrlInputBean {
    private String path;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
