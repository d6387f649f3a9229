/*
 * Two static helpers that treat a null list the same as an empty one; the second is simply the
 * negation of the first.
 */
package com.syvovan.benteng.jpush.jpush_chat.utils.swipeback;

import java.util.List;

/**
 * Null-safe list checks.
 */
public class Utils {

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }
}
