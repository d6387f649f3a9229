/*
 * Nests the flag two levels deep; callers read getLive_status().getStatus() on the payload, and
 * because an object field left unset is null, they must check live_status before the last call.
 */
package com.syvovan.benteng.https.entity;

/**
 * State of a live course; live_status.status 1 means started.
 */
public class LiveStateOutputBean extends BaseBean<LiveStateOutputBean.DataBean> {

    public static class DataBean {
        private LiveStatusBean live_status;

        public LiveStatusBean getLive_status() { return live_status; }

        public static class LiveStatusBean {
            private int status;

            public int getStatus() { return status; }
        }
    }
}
