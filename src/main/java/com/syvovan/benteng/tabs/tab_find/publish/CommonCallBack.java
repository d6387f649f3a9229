/*
 * Single-method callback that hands one value of type T back to the listener.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

/**
 * 通用回调：把一个结果交回调用方，例如预览图被点击时回传 true。
 */
public interface CommonCallBack<T> {
    void receiveMsg(T msg);
}
