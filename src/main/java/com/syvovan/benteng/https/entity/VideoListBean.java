/*
 * Holds a video feed as a BaseBean payload of VideoBean entries. Each entry carries the author,
 * text, cover and creation time, int counters and flags, a list of media urls, and topics given
 * both as one string and as a list.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class VideoListBean extends BaseBean<List<VideoListBean.VideoBean>> {

    public static class VideoBean {

        /**
         * id : 1
         * uid : 2
         * title : 测试
         * content : 测试
         * createtime : 6小时前
         * is_down : 0
         * find_type : 0
         * good_num : 0
         * is_rating : 0
         * is_fans : 0
         * is_collection : 0
         * collection_num : 0
         * review_num : 0
         * status : 0
         * topic : 分享 生活,测试,今日问题
         * topic_list : [{"id":581,"title":"分享 生活"},{"id":597,"title":"测试"},{"id":605,"title":"今日问题"}]
         * review_list : []
         */

        public String id;
        public String uid;
        public String title;
        public String content;
        public String cover;
        public String createtime;
        public String is_down;
        public String truename;
        public String head_img;
        public String find_type;
        public int good_num;
        public int is_rating;
        public int is_fans;
        public int is_collection;
        public int collection_num;
        public int review_num;
        public String status;
        /**
         * The sample shows topic as the comma-joined titles of topic_list, so the same topics
         * appear in two forms.
         */
        public String topic;
        public List<String> url;
        public List<TopicListBean> topic_list;
        /**
         * Typed with a wildcard, so its items come out as Object and have to be cast; the sample
         * list is empty.
         */
        public List<?> review_list;

        public static class TopicListBean {
            /**
             * id : 581
             * title : 分享 生活
             */

            public int id;
            public String title;
        }
    }
}
