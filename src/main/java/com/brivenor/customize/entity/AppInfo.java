/*
 * Plain holder with public mutable fields, each null until assigned.
 */
package com.brivenor.customize.entity;

import android.graphics.drawable.Drawable;

/**
 * 已安装应用的名称、图标和包名
 */
public class AppInfo {
    public String name;
    public Drawable icon;
    public String packageName;
}
