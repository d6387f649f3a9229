/*
 * Holds the skill ids of a check, already split into pages. Each inner list is one page of ids, in
 * order.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * Skill ids of a check, split into pages.
 */
public class SpeakCheckIdsOutputBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<List<Integer>> skill_page;

        public List<List<Integer>> getSkill_page() { return skill_page; }
    }
}
