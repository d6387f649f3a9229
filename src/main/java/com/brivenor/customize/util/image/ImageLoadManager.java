/*
 * Returns the result of YDSImageLoadHelper.load() unchanged; no state is kept here.
 */
package com.brivenor.customize.util.image;

import com.brivenor.utils.image.YDSImageLoadHelper;

/**
 * 同 YDSImageLoadHelper
 */
public class ImageLoadManager {

    public static YDSImageLoadHelper load() {
        return YDSImageLoadHelper.load();
    }
}
