/*
 * The data slot is a list, and each entry holds one image string, so the caller must pick the
 * entry it needs.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * The poster image to share a post with.
 */
public class ShareImgBean extends BaseBean<List<ShareImgBean.DataBean>> {

    public static class DataBean {
        private String img;

        public String getImg() { return img; }
    }
}
