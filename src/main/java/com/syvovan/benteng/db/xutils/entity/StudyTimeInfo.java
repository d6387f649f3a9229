/*
 * Maps one study-time record to the xUtils table "StudyTimeInfo" through the field annotations, so
 * rows are written and read without hand-written SQL. Each row holds a study record string, an
 * upload flag, a local video path, and two parallel groups of unnamed id, message and flag
 * columns. The accessors only read and write the fields and enforce nothing, so the column
 * constraints are checked only when the database saves the row.
 */
package com.syvovan.benteng.db.xutils.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "StudyTimeInfo", onCreated = "")
public class StudyTimeInfo {
    @Column(name = "id", property = "NOT NULL", isId = true, autoGen = false)
    private long id;

    /**
     * NOT NULL means saving a record whose studyInfo is still null fails in the database rather
     * than in this class.
     */
    @Column(name = "studyInfo", property = "NOT NULL")
    private String studyInfo; // 学习记录

    /**
     * Starts false, so a newly built record counts as not uploaded until setUploadSuccess(true) is
     * called.
     */
    @Column(name = "isUploadSuccess")
    private boolean isUploadSuccess = false; // 学习记录是否上传成功

    @Column(name = "localVideoPath")
    private String localVideoPath; // 视频本地路径

    /**
     * This group and the one ending in 1 have the same shape; unset ints read 0, booleans false
     * and strings null.
     */
    @Column(name = "unknownId")
    private int unknownId;

    @Column(name = "unknownMsg")
    private String unknownMsg;

    @Column(name = "unknownIsX")
    private boolean unknownIsX;

    @Column(name = "unknownId1")
    private int unknownId1; // 未知id1

    @Column(name = "unknownMsg1")
    private String unknownMsg1;

    @Column(name = "unknownIsX1")
    private boolean unknownIsX1;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStudyInfo() {
        return studyInfo;
    }

    public void setStudyInfo(String studyInfo) {
        this.studyInfo = studyInfo;
    }

    public boolean isUploadSuccess() {
        return isUploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        isUploadSuccess = uploadSuccess;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public int getUnknownId() {
        return unknownId;
    }

    public void setUnknownId(int unknownId) {
        this.unknownId = unknownId;
    }

    public String getUnknownMsg() {
        return unknownMsg;
    }

    public void setUnknownMsg(String unknownMsg) {
        this.unknownMsg = unknownMsg;
    }

    public boolean isUnknownIsX() {
        return unknownIsX;
    }

    public void setUnknownIsX(boolean unknownIsX) {
        this.unknownIsX = unknownIsX;
    }

    public int getUnknownId1() {
        return unknownId1;
    }

    public void setUnknownId1(int unknownId1) {
        this.unknownId1 = unknownId1;
    }

    public String getUnknownMsg1() {
        return unknownMsg1;
    }

    public void setUnknownMsg1(String unknownMsg1) {
        this.unknownMsg1 = unknownMsg1;
    }

    public boolean isUnknownIsX1() {
        return unknownIsX1;
    }

    public void setUnknownIsX1(boolean unknownIsX1) {
        this.unknownIsX1 = unknownIsX1;
    }

    /**
     * Only id, the upload flag and the local path are printed; the study record and both unnamed
     * groups are left out.
     */
    @Override
    public String toString() {
        return "FindVideoInfo{" +
                "id=" + id +
                ", isUploadSuccess=" + isUploadSuccess +
                ", localVideoPath='" + localVideoPath + '\'' +
                '}';
    }
}
