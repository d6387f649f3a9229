/*
 * The one static timestamp is shared by every caller, so a tap on one button also blocks another
 * button for a second.
 */
package com.syvovan.benteng.utils;

/**
 * Guards a button against repeated taps: clickButton runs the action only if no action ran in the
 * last second.
 */
public class MultiClickUtil {
    private static final long MIN_INTERVAL_MS = 1000;
    private static long lastClickTime;

    public interface OnClickListener {
        void onClick();
    }

    public static void clickButton(OnClickListener listener) {
        long now = System.currentTimeMillis();
        // Only an action that runs moves lastClickTime. After a run at 0 ms, a tap at 999 ms is
        // dropped and a tap at 1000 ms runs.
        if (now - lastClickTime >= MIN_INTERVAL_MS) {
            lastClickTime = now;
            listener.onClick();
        }
    }
}
