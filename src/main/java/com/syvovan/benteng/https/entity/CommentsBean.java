/*
 * Holds a comment's text together with the two users involved. Every field starts null and is
 * filled only through the setters, and the class has only the default constructor.
 */
package com.syvovan.benteng.https.entity;

/**
 * One reply row for CommentsView, built from a comment and its reply.
 */
public class CommentsBean {
    private String content;
    private UserBean commentsUser;
    private UserBean replyUser;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public UserBean getCommentsUser() { return commentsUser; }
    public void setCommentsUser(UserBean commentsUser) { this.commentsUser = commentsUser; }
    public UserBean getReplyUser() { return replyUser; }
    public void setReplyUser(UserBean replyUser) { this.replyUser = replyUser; }
}
