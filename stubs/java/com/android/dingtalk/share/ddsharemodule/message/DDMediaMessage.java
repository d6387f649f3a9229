// Stand-in for the DingTalk share SDK's DDMediaMessage.
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

public class DDMediaMessage {
    public IMediaObject mMediaObject;
    public String mTitle;
    public String mContent;
    public Bitmap mThumbImage;

    public interface IMediaObject {
    }

    public void setThumbImage(Bitmap thumb) {
        mThumbImage = thumb;
    }
}
