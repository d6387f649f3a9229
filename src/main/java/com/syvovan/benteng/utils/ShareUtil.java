/*
 * Encodes a bitmap for the WeChat SDK by compressing again into one reused buffer, lowering JPEG
 * quality until the bytes fit.
 */
package com.syvovan.benteng.utils;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

/**
 * Thumbnails for WeChat shares (WXMediaMessage.thumbData).
 */
public class ShareUtil {

    /**
     * JPEG bytes of bmp, with the quality lowered step by step until they fit the SDK's thumbnail
     * limit (WeChat refuses a share whose thumbData is larger).
     *
     * @param needRecycle recycle bmp afterwards
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Quality steps through 100, 90, down to 10, with at most nine retries. If even quality 10
        // is over the limit, those bytes are returned as they are.
        while (output.size() > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 10) {
            quality -= 10;
            // reset empties the buffer so each attempt measures only its own output.
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
