/*
 * Has no envelope and no setters, so its fields are set only by whatever builds it reflectively,
 * and are then only read.
 */
package com.syvovan.benteng.https.entity;

/**
 * A share request from a web page: image, web page, mini program or opening one.
 */
public class ShareActivityBean {
    private String type;
    private String image;
    /**
     * scene is the only int field, so it reads 0 when the page sends none, while the String fields
     * are null in that case.
     */
    private int scene;
    private String title;
    private String descriptions;
    private String url;
    private String path;
    private String extMsg;

    public String getType() { return type; }
    public String getImage() { return image; }
    public int getScene() { return scene; }
    public String getTitle() { return title; }
    public String getDescriptions() { return descriptions; }
    public String getUrl() { return url; }
    public String getPath() { return path; }
    public String getExtMsg() { return extMsg; }
}
