package com.syvovan.benteng.db.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/***
 * 口语考核提交记录
 */
@Entity
public class SpeakCheckSubmitEntity {
    /***
     * 主键
     */
    @PrimaryKey(autoGenerate = true)
    private long id = 0;
    /***
     * 语音录制地址
     */
    private String voicePath = "";
    /***
     * 视频录制地址
     */
    private String videoPath = "";
    /***
     * 科目考试id
     */
    private int checkId;
    /***
     * 科目id
     */
    private int skillId;
    /***
     * 语音识别返回的id
     */
    private String logId = "";

    /**
     * Lists every persisted field. A null string prints as null and an unset one prints as empty
     * quotes.
     */
    @Override
    public String toString() {
        return "SpeakCheckSubmitBean{" +
                "id=" + id +
                ", voicePath='" + voicePath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", checkId=" + checkId +
                ", skillId=" + skillId +
                ", logId='" + logId + '\'' +
                '}';
    }


    public long getId() {
        return id;
    }

    /**
     * Leave the id at 0 before inserting so the DAO's nullif turns it into a generated key. A
     * nonzero id is stored exactly as given.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public int getSkillId() {
        return skillId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

}
