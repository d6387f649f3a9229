/*
 * Forwards the dp value to YDSDpHelper.dpToPx and returns its pixel result.
 */
package com.brivenor.customize.util;

import android.content.Context;

import com.brivenor.utils.YDSDpHelper;

/**
 * dp 转 px，同 YDSDpHelper（按应用的屏幕密度换算，context 不参与）
 */
public class DpUtil {

    public static int dpToPx(Context context, float dpValue) {
        return YDSDpHelper.dpToPx(dpValue);
    }
}
