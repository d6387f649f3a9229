package com.syvovan.benteng.tabs.tab_find.douyin;

/**
 * Page events from PagerLayoutManager: first layout done, a page leaving the screen, and a page
 * settling into view.
 */
public interface OnPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放监听
     *
     * @param isNext   是否是滑到下一个
     * @param position 当前索引
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中监听
     *
     * @param position 当前索引
     * @param isBottom 是否滑动到底部
     */
    void onPageSelected(int position, boolean isBottom);
}
