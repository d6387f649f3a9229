/*
 * Two throttled-click entry points over YDSRepeatClickRefuseHelper; the second passes DEFAULT_KEY
 * with a caller-given interval.
 */
package com.brivenor.customize.util;

import com.brivenor.utils.YDSRepeatClickRefuseHelper;

/**
 * 防重复点击，同 YDSRepeatClickRefuseHelper 的默认 key；这里带 int 的重载是间隔(ms)
 */
public class RepeatClickRefuseUtil {

    public static void clickButton(OnClickListener listener) {
        YDSRepeatClickRefuseHelper.clickButton(listener);
    }

    public static void clickButton(int delay, OnClickListener listener) {
        YDSRepeatClickRefuseHelper.clickButton(YDSRepeatClickRefuseHelper.DEFAULT_KEY, delay, listener);
    }

    /**
     * Subtype so callers can pass a listener without naming the helper's interface.
     */
    public interface OnClickListener extends YDSRepeatClickRefuseHelper.OnClickListener {
    }
}
