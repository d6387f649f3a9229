package com.syvovan.benteng.https;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能描述: 网络请求类型
 */

@IntDef({FreshType.FRESH, FreshType.LOAD_MORE})
@Retention(RetentionPolicy.SOURCE)
public @interface FreshType {
    //刷新
    int FRESH = 1;
    //加载更多
    int LOAD_MORE = 2;
}
