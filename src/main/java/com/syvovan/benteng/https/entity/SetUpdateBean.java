/*
 * Holds the fields of an Android update record, all of them Strings except android_new. It is
 * Serializable so it can travel as one object. Every accessor reads or writes its field directly,
 * with no parsing of the version or size text.
 */
package com.syvovan.benteng.https.entity;

import java.io.Serializable;

public class SetUpdateBean implements Serializable {
    private String android_content;
    private String android_url;
    /**
     * Both version fields are kept as Strings, so comparing them needs the caller's own parsing.
     * Nothing here orders them.
     */
    private String android_version;
    private String android_size;
    private String android_u_version;
    /**
     * This is the only int field, so an unset value reads as 0.
     */
    private int android_new;

    public String getAndroid_content() {
        return android_content;
    }

    public void setAndroid_content(String android_content) {
        this.android_content = android_content;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getAndroid_size() {
        return android_size;
    }

    public void setAndroid_size(String android_size) {
        this.android_size = android_size;
    }

    public String getAndroid_u_version() {
        return android_u_version;
    }

    public void setAndroid_u_version(String android_u_version) {
        this.android_u_version = android_u_version;
    }

    public int getAndroid_new() {
        return android_new;
    }

    public void setAndroid_new(int android_new) {
        this.android_new = android_new;
    }
}
