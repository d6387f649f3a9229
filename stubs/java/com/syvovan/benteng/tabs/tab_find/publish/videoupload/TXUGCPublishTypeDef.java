// Stand-in for the types of Tencent Cloud VOD's UGC upload module (videoupload: TXUGCPublishTypeDef), which is not served here.
package com.syvovan.benteng.tabs.tab_find.publish.videoupload;

public class TXUGCPublishTypeDef {

    /** What to upload: the server-issued upload signature and the local video file. */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
    }

    /** retCode 0 means uploaded, and videoId names the video in the cloud; otherwise descMsg says why not. */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
    }

    /** Called on the upload thread. */
    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
