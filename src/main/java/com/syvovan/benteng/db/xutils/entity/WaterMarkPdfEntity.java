/*
 * Maps one PDF file to the xUtils table "WaterMarkPdfEntity", keyed by fileId, with its type,
 * module, URL, name and whether a watermark has been applied. Every field starts from a set
 * default, so a fresh instance never holds null until a setter passes one.
 */
package com.syvovan.benteng.db.xutils.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "WaterMarkPdfEntity", onCreated = "")
public class WaterMarkPdfEntity {
    @Column(name = "fileId", property = "NOT NULL", isId = true, autoGen = false)
    private int fileId = 0;

    @Column(name = "fileType")
    private int fileType = 0;

    @Column(name = "module")
    private int module = 0;

    /**
     * Strings default to "" rather than null, so getters and toString give empty text for unset
     * values.
     */
    @Column(name = "fileUrl")
    private String fileUrl = ""; // 文件路径

    @Column(name = "fileName")
    private String fileName = "";

    /**
     * Stays false until setWaterMark(true) is called.
     */
    @Column(name = "isWaterMark")
    private boolean isWaterMark = false;

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public boolean isWaterMark() {
        return isWaterMark;
    }

    public void setWaterMark(boolean waterMark) {
        isWaterMark = waterMark;
    }

    @Override
    public String toString() {
        return "WaterMarkPdfEntity{" +
                " fileId=" + fileId +
                ", fileType=" + fileType +
                ", module=" + module +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                ", isWaterMark=" + isWaterMark +
                '}';
    }
}
