/*
 * Nests a Data object with the user's profile strings plus one Plan and one SkillCheck object.
 * Either of those two objects is null when the reply omits it, so check for null before reading
 * its int id or status.
 */
package com.syvovan.benteng.https.entity;

/**
 * The study summary shown on opening the app.
 */
public class StudyDetailOutputBean extends BaseBean<StudyDetailOutputBean.Data> {

    public static class Data {
        private String avatar;
        private String truename;
        private String login_days;
        private String study_times;
        /**
         * The key is spelled finis_courses, and the field must keep that spelling for the value to
         * be set.
         */
        private String finis_courses;
        private Plan plan;
        private SkillCheck skillCheck;

        public String getAvatar() { return avatar; }
        public String getTruename() { return truename; }
        public String getLogin_days() { return login_days; }
        public String getStudy_times() { return study_times; }
        public String getFinis_courses() { return finis_courses; }
        public Plan getPlan() { return plan; }
        public SkillCheck getSkillCheck() { return skillCheck; }
    }

    /**
     * Plan and SkillCheck are nested in the outer bean rather than in Data, although only Data
     * holds them.
     */
    public static class Plan {
        private int id;
        private int status;
        private String month;

        public int getId() { return id; }
        public int getStatus() { return status; }
        public String getMonth() { return month; }
    }

    public static class SkillCheck {
        private int id;
        private int status;
        private String title;

        public int getId() { return id; }
        public int getStatus() { return status; }
        public String getTitle() { return title; }
    }
}
