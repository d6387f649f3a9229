/*
 * Holds one page of study or practice records in data and the paging info in meta. Compare the
 * page you asked for with getMeta().getPagination().getTotal() to know whether more pages remain.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * A page of study or practice records; meta.pagination.total is the page count.
 */
public class StudyRecordBean {
    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() { return data; }
    public MetaBean getMeta() { return meta; }

    public static class DataBean {
        private int id;
        private String record_num_title;
        private String finish_time_1;
        /**
         * answer_voice_time is an int, score is a string, and is_pass and is_best are int flags.
         */
        private int answer_voice_time;
        private String score;
        private int is_pass;
        private int is_best;

        public int getId() { return id; }
        public String getRecord_num_title() { return record_num_title; }
        public String getFinish_time_1() { return finish_time_1; }
        public int getAnswer_voice_time() { return answer_voice_time; }
        public String getScore() { return score; }
        public int getIs_pass() { return is_pass; }
        public int getIs_best() { return is_best; }
    }

    /**
     * Only pagination.total is modelled here.
     */
    public static class MetaBean {
        private PaginationBean pagination;

        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            private int total;

            public int getTotal() { return total; }
        }
    }
}
