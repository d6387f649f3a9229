/*
 * Holds a three-level tally. DataBean carries a period given by starttime and endtime plus two
 * totals. Its user_list groups entries into UserListBeanX, and each group's own user_list holds
 * per-person UserListBean rows. MenDianTJBean adds nothing of its own beyond passing DataBean to
 * BaseBean as its type argument. Every accessor reads or writes one field directly, so a list
 * comes back as the stored instance and changes to it are seen by every holder.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class MenDianTJBean extends BaseBean<MenDianTJBean.DataBean> {

    public static class DataBean {

        private int id;
        private String starttime;
        private String endtime;
        /**
         * The totals are ints, so an unset value reads as 0 rather than null. The spelling studen
         * is the same in the field and in its accessor names.
         */
        private int studen_giveCredit;
        private int user_giveCredit;
        /**
         * This has the same name as UserListBeanX.user_list but holds groups, not people. It stays
         * null until set.
         */
        private List<UserListBeanX> user_list;
        /**
         * This is a String, unlike the int totals beside it, so any arithmetic on it needs a parse
         * first.
         */
        private String student_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getStudent_num() {
            return student_num;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public int getStuden_giveCredit() {
            return studen_giveCredit;
        }

        public void setStuden_giveCredit(int studen_giveCredit) {
            this.studen_giveCredit = studen_giveCredit;
        }

        public int getUser_giveCredit() {
            return user_giveCredit;
        }

        public void setUser_giveCredit(int user_giveCredit) {
            this.user_giveCredit = user_giveCredit;
        }

        public List<UserListBeanX> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<UserListBeanX> user_list) {
            this.user_list = user_list;
        }

        public static class UserListBeanX {

            private String name;
            /**
             * These are the per-group counterparts of the DataBean totals. They are also ints that
             * default to 0.
             */
            private int studen_give;
            private int user_give;
            private List<UserListBean> user_list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStuden_give() {
                return studen_give;
            }

            public void setStuden_give(int studen_give) {
                this.studen_give = studen_give;
            }

            public int getUser_give() {
                return user_give;
            }

            public void setUser_give(int user_give) {
                this.user_give = user_give;
            }

            public List<UserListBean> getUser_list() {
                return user_list;
            }

            public void setUser_list(List<UserListBean> user_list) {
                this.user_list = user_list;
            }

            /**
             * These are the leaf rows. Here user_give is a String, while the group-level user_give
             * is an int, so the two can't be compared without conversion.
             */
            public static class UserListBean {

                private int id;
                private String truename;
                private String head_img;
                private String sum_give;
                private String user_give;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTruename() {
                    return truename;
                }

                public void setTruename(String truename) {
                    this.truename = truename;
                }

                public String getHead_img() {
                    return head_img;
                }

                public void setHead_img(String head_img) {
                    this.head_img = head_img;
                }

                public String getSum_give() {
                    return sum_give;
                }

                public void setSum_give(String sum_give) {
                    this.sum_give = sum_give;
                }

                public String getUser_give() {
                    return user_give;
                }

                public void setUser_give(String user_give) {
                    this.user_give = user_give;
                }
            }
        }
    }
}
