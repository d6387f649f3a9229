/*
 * The url sits beside the envelope rather than inside data, which stays an untyped Object.
 */
package com.syvovan.benteng.https.entity;

/**
 * Reply to an image upload with the image url.
 */
public class UploadImageOutputBean extends BaseBean<Object> {
    private String url;

    public String getUrl() { return url; }
}
