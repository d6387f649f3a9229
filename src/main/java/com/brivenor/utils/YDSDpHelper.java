/*
 * Converts between dp and pixels using the display density of the base helper's context, and
 * reports the screen size in pixels; YDSBaseHelper.init must run first.
 */
package com.brivenor.utils;

import android.util.DisplayMetrics;

public class YDSDpHelper extends YDSBaseHelper {

    /**
     * dp 转 px
     *
     * @return int
     */
    public static int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, truncated to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     *
     * @return int
     */
    public static int pxToDp(float pxValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕尺寸
     *
     * @return int[] screenSize  :int[0] 屏幕宽度，int[1] 屏幕高度
     */
    public static int[] getScreenSize() {
        int screenSize[] = new int[2];
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        screenSize[0] = dm.widthPixels;
        screenSize[1] = dm.heightPixels;
        return screenSize;
    }
}
