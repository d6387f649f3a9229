/*
 * Holds parsed label groups: each group has an id, title and sort order plus its labels.
 * LabelsBean adds the client fields isTitle and rawDataIndex, so group headings and labels can
 * share one flat list, which is how LabelFilterPop renders them.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import java.util.List;

/**
 * 标签分类的bean
 */
public class LabelFilterBean {

    public List<LabelFilterItemBean> data;

    public static class LabelFilterItemBean {

        public String id;
        public String title;
        public int module;
        public int sort;
        public List<LabelsBean> labels; //分组内部的数据

        public static class LabelsBean {

            public String id;
            public String title;
            public int sort;
            public int category_id;
            public int module;
            public int rawDataIndex;

            /**
             * True marks a heading row. LabelFilterPop renders such a row with the title view and
             * ignores clicks on it. The two-argument constructor fills only id and title.
             */
            public boolean isTitle = false;

            public LabelsBean() {
            }

            public LabelsBean(String id, String title) {
                this.id = id;
                this.title = title;
            }
        }

    }

}
