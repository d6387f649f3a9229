/*
 * A mutable pair of id and display name strings, both null until set, with no check tying one to
 * the other.
 */
package com.syvovan.benteng.https.entity;

/**
 * A user named in a reply row of CommentsView.
 */
public class UserBean {
    private String userId;
    private String userName;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
