/*
 * Describes one item with its stages. Each StageBean pairs an id and a name with an int interval
 * and a days String.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDCoachTabsBean {

    public String id;
    public String title;
    public String exec_method;
    public String thumbnail;
    public String time_determine;
    public List<StageBean> stage;

    public static class StageBean {
        public String id;
        public String name;
        public int interval;
        public String days;
    }
}
