/*
 * Static helpers that read the app's own PackageInfo through BaseApplication and return its
 * package name, version name, version code or a resource-prefixed version label.
 */
package com.syvovan.benteng.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.education.besteng.R;

/**
 * 版本号操作相关工具类
 */
public class VersionUtils {

    //不允许创建构造方法
    private VersionUtils() {
        // Throwing makes the class impossible to instantiate, even through reflection.
        throw new IllegalArgumentException("cannot create VersionUtils constructor!");
    }

    private static PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            // Every getter calls this again, so each result comes from a fresh package-manager
            // query.
            packageInfo = BaseApplication.getApplication().getPackageManager().getPackageInfo(BaseApplication.getApplication().getPackageName(),PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 获取包名
     */
    public static String getPackageName() {
        return getPackageInfo().packageName;
    }

    /**
     * 获取版本号名称
     */
    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    /**
     * 获取品牌空间版本
     * @return UIUtils.getString(R.string.brown_space) + VersionUtils.getVersionName()
     */
    public static String getBrownsName() {
        // The resource text is joined directly to the version name, with no separator added here.
        return UIUtils.getString(R.string.brown_space) + VersionUtils.getVersionName();
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }
}
