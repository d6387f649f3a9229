/*
 * Returns the paths of the app's private data, files, cache and code-cache directories from the
 * base helper's context. The data-dir and code-cache methods throw a RuntimeException when the
 * device API level is below what they need.
 */
package com.brivenor.utils;

import android.os.Build;

public class YDSInternalStorageHelper extends YDSBaseHelper {

    /**
     * 返回应用程序数据目录的绝对路径
     * /data/user/0/com.example.yourapp
     *
     * @return 应用程序数据目录的绝对路径。MinSdkVersion is 24
     */
    public static String getAppDataDir() {
        // Context.getDataDir exists from API 24 (N), so older devices get an exception whose
        // message shows that number.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            throw new RuntimeException("MinSdkVersion is " + Build.VERSION_CODES.N);
        } else {
            return getContext().getDataDir().getPath();
        }
    }

    /**
     * 返回应用程序文件目录的绝对路径
     * /data/user/0/com.example.yourapp/files
     *
     * @return 应用程序文件目录的绝对路径
     */
    public static String getAppFilesDir() {
        // Gives the path of the File returned by the context; no directory check or creation
        // happens here.
        return getContext().getFilesDir().getPath();
    }
 
    /**
     * 返回应用程序缓存目录的绝对路径
     * /data/user/0/com.example.yourapp/cache
     *
     * @return 应用程序缓存目录的绝对路径
     */
    public static String getAppCacheDir() {
        return getContext().getCacheDir().getPath();
    }

    /**
     * 返回应用程序代码缓存目录的绝对路径
     * /data/user/0/com.example.yourapp/code_cache
     * 应用程序运行时，系统将保存与其优化代码相关的文件
     * MinSdkVersion is 21
     * @return 应用程序代码缓存目录的绝对路径
     */
    public static String getAppCodeCacheDir() {
        // Context.getCodeCacheDir exists from API 21 (LOLLIPOP), so older devices get an exception
        // instead of a path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new RuntimeException("MinSdkVersion is " + Build.VERSION_CODES.LOLLIPOP);
        } else {
            return getContext().getCodeCacheDir().getPath();
        }
    }

}
