/*
 * Its only change to DefaultItemAnimator is made in the constructor, which turns change animations
 * off for any RecyclerView it is set on.
 */
package com.syvovan.benteng.tabs.tab_find.douyin;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * 列表项刷新（点赞、评论数变化）时不做淡入淡出，避免条目闪烁变透明；增删仍有默认动画。
 */
public class TransparentAnimator extends DefaultItemAnimator {

    public TransparentAnimator() {
        setSupportsChangeAnimations(false);
    }
}
