/*
 * Builds plain-text lines about the device, the app's heap and external storage, each returned as
 * one string with parts joined by newlines. The three methods share no state, so a caller can call
 * them in any order and join the results.
 */
package com.brivenor.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

/**
 * 设备信息（附在崩溃报告后）
 */
public class YDSMobileCheckHelper {

    /**
     * 品牌、型号、系统版本
     */
    public static String checkBasicInfo() {
        return "手机品牌：" + Build.BRAND + "\n手机型号：" + Build.MODEL
                + "\n系统版本：Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * 应用内存使用情况
     */
    public static String checkMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        long mb = 1024 * 1024;
        // Integer division by 1024*1024 drops the fraction, so 1.9 MB of free memory prints as
        // 1MB. maxMemory is the heap ceiling, totalMemory is what is reserved now, and freeMemory
        // is the unused part of that reserved amount.
        return "最大内存：" + runtime.maxMemory() / mb + "MB\n已分配内存：" + runtime.totalMemory() / mb
                + "MB\n空闲内存：" + runtime.freeMemory() / mb + "MB";
    }

    /**
     * 存储卡状态与容量
     */
    public static String checkSDCardInfo(Context context) {
        String state = Environment.getExternalStorageState();
        // When storage is not mounted, only the raw state string is returned, and no StatFs is
        // ever built on a path that may not be readable.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return "存储卡状态：" + state;
        }
        File dir = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(dir.getPath());
        return "存储卡总容量：" + Formatter.formatFileSize(context, statFs.getTotalBytes())
                + "\n存储卡可用容量：" + Formatter.formatFileSize(context, statFs.getAvailableBytes());
    }
}
