/*
 * Builds a study-log event from a client time, a scene, an event name and a PropertiesBean that
 * names the course, task and user, the play time and whether the session was live. The sample
 * shows one course-learning event with a play time of 180. All fields are private and are filled
 * through setters before the object is used.
 */
package com.syvovan.benteng.https.entity;

public class UploadStudyInputBean {

    /**
     * client_time : 2019-11-29 15:53:40
     * scene : hs
     * event : courseLearnLogs
     * properties : {"course_id":"22","task_id":"","userid":"1","play_time":180}
     */

    private String client_time;
    /**
     * Has a getter and setter like the other fields, but no counterpart in the sample event.
     */
    private String enterType;
    private String scene;
    private String event;
    private PropertiesBean properties;

    public String getClient_time() {
        return client_time;
    }

    public void setClient_time(String client_time) {
        this.client_time = client_time;
    }

    public String getEnterType() {
        return enterType;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public void setProperties(PropertiesBean properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        // Prints client_time, scene, event and the nested properties through
        // PropertiesBean.toString; enterType is not printed.
        return "UploadStudyInputBean{" +
                "client_time='" + client_time + '\'' +
                ", scene='" + scene + '\'' +
                ", event='" + event + '\'' +
                ", properties=" + properties +
                '}';
    }

    public static class PropertiesBean {
        /**
         * course_id : 22
         * task_id :
         * userid : 1
         * play_time : 180
         */

        private String course_id; // 课程id
        /**
         * The sample leaves task_id empty, so an empty value is expected here.
         */
        private String task_id;
        private String userid;
        /**
         * An int count, shown as 180 in the sample; this class does not fix its unit.
         */
        private int play_time;
        /**
         * Stays at the int default of 0, which the note marks as non-live, until setIs_live is
         * called.
         */
        private int is_live; // 是否直播 0-非直播，1-直播

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getPlay_time() {
            return play_time;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }

        public int getIs_live() {
            return is_live;
        }

        public void setIs_live(int is_live) {
            this.is_live = is_live;
        }

        @Override
        public String toString() {
            // Prints userid before task_id, an order that differs from the field declarations, and
            // includes is_live.
            return "PropertiesBean{" +
                    "course_id='" + course_id + '\'' +
                    ", userid='" + userid + '\'' +
                    ", task_id='" + task_id + '\'' +
                    ", play_time=" + play_time +
                    ", is_live=" + is_live +
                    '}';
        }
    }
}
