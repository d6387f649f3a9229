/*
 * Record of a download or share, holding a product id, a type, an action type, an int user id and
 * a long createtime.
 */
package com.syvovan.benteng.https.entity;

public class DownloadOrShareSuccessBean {
    public String pro_id;
    public String type;
    public long createtime;
    public int uid;
    public String action_type;
}
