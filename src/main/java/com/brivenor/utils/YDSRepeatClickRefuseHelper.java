/*
 * Throttles clicks per integer key using one static table of last accepted times shared by every
 * caller. Two buttons that pass the same key, including DEFAULT_KEY through the one-argument
 * overload, throttle each other.
 */
package com.brivenor.utils;

import android.os.SystemClock;
import android.util.SparseLongArray;

/**
 * 防重复点击：同一 key 在间隔内的再次点击被拒绝（回调 onClickRefuse），否则回调 onClickEnabled
 */
public class YDSRepeatClickRefuseHelper {

    public static final int DEFAULT_KEY = 0;
    /**
     * Milliseconds.
     */
    public static final int DEFAULT_DELAY = 1000;

    /**
     * key 上次被接受的点击时间
     */
    private static final SparseLongArray LAST_CLICK_TIMES = new SparseLongArray();

    public static void clickButton(OnClickListener listener) {
        clickButton(DEFAULT_KEY, DEFAULT_DELAY, listener);
    }

    /**
     * @param key 区分按钮，一般传 View 的 id 或 hashCode
     */
    public static void clickButton(int key, OnClickListener listener) {
        clickButton(key, DEFAULT_DELAY, listener);
    }

    /**
     * @param delay 间隔(ms)
     */
    public static void clickButton(int key, int delay, OnClickListener listener) {
        // elapsedRealtime only moves forward and counts deep sleep, so changing the wall clock
        // cannot unlock or block a button.
        long now = SystemClock.elapsedRealtime();
        int index = LAST_CLICK_TIMES.indexOfKey(key);
        // Only accepted clicks store a time, so refused taps do not extend the wait. With a delay
        // of 1000, taps at 0, 600 and 1100 ms are accepted, refused and accepted. A key never seen
        // before is always accepted.
        if (index >= 0 && now - LAST_CLICK_TIMES.valueAt(index) < delay) {
            listener.onClickRefuse();
            return;
        }
        LAST_CLICK_TIMES.put(key, now);
        listener.onClickEnabled();
    }

    public interface OnClickListener {
        void onClickEnabled();

        default void onClickRefuse() {
        }
    }
}
