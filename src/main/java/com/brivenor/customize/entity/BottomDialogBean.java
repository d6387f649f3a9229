/*
 * Immutable option for FunctionBottomDialog; icon is a drawable resource id drawn above the title,
 * and 0 draws none.
 */
package com.brivenor.customize.entity;

/**
 * 底部弹窗的一项：图标和文字
 */
public class BottomDialogBean {
    private final int icon;
    private final String title;

    public BottomDialogBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
