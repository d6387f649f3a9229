/*
 * Wraps a list of play entries: BaseBean gets List<PlayInfoBean> as its type argument. Each entry
 * pairs a cover address with a play address.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class PlayInfoListBean extends BaseBean<List<PlayInfoListBean.PlayInfoBean>>{
    /**
     * This class is declared without static, so each PlayInfoBean instance belongs to an enclosing
     * PlayInfoListBean.
     */
    public class PlayInfoBean {
        public String getCoverURL() {
            return CoverURL;
        }

        public void setCoverURL(String coverURL) {
            CoverURL = coverURL;
        }

        public String getPlayurl() {
            return playurl;
        }

        public void setPlayurl(String playurl) {
            this.playurl = playurl;
        }

        private String CoverURL;
        private String playurl;
    }
}
