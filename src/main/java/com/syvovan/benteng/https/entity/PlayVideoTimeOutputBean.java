/*
 * Wraps a single int time as the payload; a value left unset reads as 0.
 */
package com.syvovan.benteng.https.entity;

/**
 * Where playback of a course video stopped.
 */
public class PlayVideoTimeOutputBean extends BaseBean<PlayVideoTimeOutputBean.DataBean> {

    public static class DataBean {
        private int time;

        public int getTime() { return time; }
    }
}
