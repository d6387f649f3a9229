/*
 * Paged reply listing coach items. The meta block carries the page numbers and totals, and each
 * item carries a status, a stage, titles and ids.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class EnrollCoachBean {

    public int error_code;
    public String message;
    public MetaBean meta;
    public List<CoachItemBean> data;

    /**
     * Paging numbers that travel beside the list; they all default to 0 when absent.
     */
    public static class MetaBean {

        public int current_page;
        public int total;
        public int per_page;
        public int last_page;
        public int next_page;
    }

    /**
     * training_id is a String while id is an int, so the two cannot be compared without
     * conversion.
     */
    public static class CoachItemBean {

        public int applies_status;
        public String stage;
        public String title;
        public String cate_title;
        public String training_id;
        public int id;
    }
}
