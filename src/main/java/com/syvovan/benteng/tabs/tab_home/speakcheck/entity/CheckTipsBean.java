/*
 * Holds the tip reply: data carries the tip lines and count, the number of seconds they are shown.
 * The fields have only getters, so they keep what the reply gave.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * Tip lines shown before a check, with the seconds to show them (the key is spelt contnet).
 */
public class CheckTipsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<String> contnet;
        private int count;

        public List<String> getContnet() { return contnet; }
        public int getCount() { return count; }
    }
}
