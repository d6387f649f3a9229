/*
 * Carries one id string in the data slot, and it is null when the reply has none.
 */
package com.syvovan.benteng.https.entity;

/**
 * Reply to asking a live question, with the new question id.
 */
public class ReplyAnswerBean extends BaseBean<ReplyAnswerBean.DataBean> {

    public static class DataBean {
        private String id;

        public String getId() { return id; }
    }
}
