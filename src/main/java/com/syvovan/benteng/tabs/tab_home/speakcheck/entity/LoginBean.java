/*
 * Wraps the login reply. The token sits one level down and is read with getData().getToken().
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

/**
 * Reply to the check-book login with the token.
 */
public class LoginBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String token;

        public String getToken() { return token; }
    }
}
