/*
 * Returns the shared YDSToastHelper instance; nothing is kept here.
 */
package com.brivenor.customize.util;

import com.brivenor.utils.YDSToastHelper;

/**
 * 与 YDSToastHelper 是同一个 Toast 工具
 */
public class ToastUtil {

    public static YDSToastHelper getInstance() {
        return YDSToastHelper.getInstance();
    }
}
