/*
 * Wraps a resume point as the object payload: an int time and an int episodes_num, each 0 when
 * unset.
 */
package com.syvovan.benteng.https.entity;

/**
 * Where playback of a live recording stopped.
 */
public class PlayLiveHistoryBean extends BaseBean<PlayLiveHistoryBean.DataBean> {

    public static class DataBean {
        private int time;
        private int episodes_num;

        public int getTime() { return time; }
        public int getEpisodes_num() { return episodes_num; }
    }
}
