/*
 * Carries a whole response envelope itself: msg and code sit beside a DataBean. The DataBean
 * describes a task with its period, counts and a list of CoursListBean entries, one per course.
 * Unlike the beans that extend BaseBean, it declares the envelope fields here. Every accessor
 * reads or writes one field with no checks, so a missing value stays null for objects and 0 for
 * numbers.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class OnLineTaskDetailOutputBean {

    private String msg;
    /**
     * code is an int, so an envelope without it reads as 0.
     */
    private int code;
    /**
     * This is null until set. Callers reading getData().getCours_list() need both the data and the
     * list to be non-null.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String plan_pic;
        /**
         * The times are kept as the Strings received. Nothing here parses or orders them.
         */
        private String starttime;
        private String endtime;
        private String createdTime;
        /**
         * end and moulds are plain ints with 0 as the unset value. This class attaches no meaning
         * to them.
         */
        private int end;
        private int moulds;
        /**
         * user_sum is an int while course_sum is a String, so the two counts need different
         * handling.
         */
        private int user_sum;
        private String course_sum;
        /**
         * Here status is a single String, whereas CoursListBean splits status into course_status
         * and status_zh.
         */
        private String status;
        private List<CoursListBean> cours_list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPlan_pic() {
            return plan_pic;
        }

        public void setPlan_pic(String plan_pic) {
            this.plan_pic = plan_pic;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getMoulds() {
            return moulds;
        }

        public void setMoulds(int moulds) {
            this.moulds = moulds;
        }

        public int getUser_sum() {
            return user_sum;
        }

        public void setUser_sum(int user_sum) {
            this.user_sum = user_sum;
        }

        public String getCourse_sum() {
            return course_sum;
        }

        public void setCourse_sum(String course_sum) {
            this.course_sum = course_sum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<CoursListBean> getCours_list() {
            return cours_list;
        }

        public void setCours_list(List<CoursListBean> cours_list) {
            this.cours_list = cours_list;
        }

        /**
         * Holds one course within the task. Progress comes as the task_num and finish_num counts
         * plus a separate float jindu, and none of these is derived from the others here.
         */
        public static class CoursListBean {

            private int id;
            private String title;
            private int giveCredit;
            private String finishtime;
            private int task_num;
            private int finish_num;
            private String status_zh;
            /**
             * Flag-style ints such as is_watermark and is_video_speed are read as given. An unset
             * flag reads 0, the same as a flag set to 0.
             */
            private int is_watermark;
            private String course_status;
            /**
             * This is a float, so a value such as 0.5 keeps its fraction. No range is enforced.
             */
            private float jindu;
            private int is_video_speed;
            /**
             * The price is kept as a String, so it must be parsed before any comparison or sum.
             */
            private String video_speed_price;

            public String getVideo_speed_price() {
                return video_speed_price;
            }

            public void setVideo_speed_price(String video_speed_price) {
                this.video_speed_price = video_speed_price;
            }

            public int getIs_video_speed() {
                return is_video_speed;
            }

            public void setIs_video_speed(int is_video_speed) {
                this.is_video_speed = is_video_speed;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_watermark() {
                return is_watermark;
            }

            public void setIs_watermark(int is_watermark) {
                this.is_watermark = is_watermark;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getGiveCredit() {
                return giveCredit;
            }

            public void setGiveCredit(int giveCredit) {
                this.giveCredit = giveCredit;
            }

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            public int getTask_num() {
                return task_num;
            }

            public void setTask_num(int task_num) {
                this.task_num = task_num;
            }

            public int getFinish_num() {
                return finish_num;
            }

            public void setFinish_num(int finish_num) {
                this.finish_num = finish_num;
            }

            public String getCourse_status() {
                return course_status;
            }

            public void setCourse_status(String course_status) {
                this.course_status = course_status;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public float getJindu() {
                return jindu;
            }

            public void setJindu(float jindu) {
                this.jindu = jindu;
            }
        }
    }
}
