/*
 * Models a likes reply whose data is a list of DataBean objects, each holding a rating and a list
 * of ListBean records. ListBean stores who liked what: user ids, the target's course, find and
 * review ids, the category, the time, and the liker's name, avatar and content. Gson's
 * SerializedName maps the JSON keys id and msg onto the fields idX and msgX. All accessors are
 * plain getters and setters.
 */
package com.syvovan.benteng.https.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikeBean extends BaseBean<List<LikeBean.DataBean>> {

    public static class DataBean {

        /**
         * An int rating for this group that defaults to 0 when unset.
         */
        private int rating;
        private List<ListBean> list;

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Gson fills idX from the JSON key id. Renaming the Java field leaves the JSON key
             * unchanged as long as the annotation stays; without the annotation Gson would look
             * for the key idX and leave the field at 0.
             */
            @SerializedName("id")
            private int idX;
            /**
             * The numeric ids default to 0 when the key is missing, so 0 cannot be told apart from
             * a real id of zero.
             */
            private int userid;
            private int course_id;
            private int find_id;
            private int review_id;
            /**
             * The time is kept as received text, not parsed into a date.
             */
            private String createtime;
            private int cate_id;
            private int to_uid;
            private String head_img;
            private String truename;
            private String content;
            private String find_type;
            private String title;
            /**
             * Read from the JSON key msg.
             */
            @SerializedName("msg")
            private String msgX;

            /**
             * Exposes the JSON id under the accessor name getIdX, which callers use.
             */
            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public int getCourse_id() {
                return course_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public int getFind_id() {
                return find_id;
            }

            public void setFind_id(int find_id) {
                this.find_id = find_id;
            }

            public int getReview_id() {
                return review_id;
            }

            public void setReview_id(int review_id) {
                this.review_id = review_id;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
            }

            public int getTo_uid() {
                return to_uid;
            }

            public void setTo_uid(int to_uid) {
                this.to_uid = to_uid;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFind_type() {
                return find_type;
            }

            public void setFind_type(String find_type) {
                this.find_type = find_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the value read from the JSON key msg.
             */
            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }
        }
    }
}
