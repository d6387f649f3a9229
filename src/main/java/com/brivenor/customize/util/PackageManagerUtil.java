/*
 * Wraps PackageManager queries and launch intents for other apps, each method taking an activity
 * for both its PackageManager and its activity starts. Listing reads every installed app into
 * AppInfo entries, split by the system flag. The existence check looks up one package's
 * ApplicationInfo. Launching resolves the package's launcher activities and starts the first one.
 * Uninstalling first runs the existence check, then hands a package URI to the system delete
 * screen.
 */
package com.brivenor.customize.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.brivenor.customize.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class PackageManagerUtil {

    /**
     * 查询本机所有安装的APP
     *
     * @param isSystemApp 是否返回系统应用
     */
    public static List<AppInfo> queryAllAppPackages(FragmentActivity fragment, boolean isSystemApp) {
        // Both lists are filled in one pass over the installed apps, and the isSystemApp argument
        // chooses which one is returned.
        List<AppInfo> SystemApp = new ArrayList<>();
        List<AppInfo> UserApp = new ArrayList<>();
        PackageManager packageManager = fragment.getPackageManager();
        // 获取应用程序的信息，包括已卸载但保留数据的应用
        List<ApplicationInfo> appInfos = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        if (appInfos != null) {
            for (ApplicationInfo applicationInfo : appInfos) {
                AppInfo appInfo = new AppInfo();
                // loadLabel falls back to the package name when the app declares no label.
                appInfo.name = applicationInfo.loadLabel(packageManager).toString();
                appInfo.icon = applicationInfo.loadIcon(packageManager);
                appInfo.packageName = applicationInfo.packageName;

                // 使用按位与决定是否为系统安装的应用
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    // A zero result of the AND means the FLAG_SYSTEM bit is clear, so the app
                    // counts as user-installed. Any app whose flags include that bit gives a
                    // nonzero result and goes to SystemApp instead.
                    UserApp.add(appInfo);
                } else {
                    SystemApp.add(appInfo);
                }
            }
        }

        // If the query returned null, both lists stay empty, so the caller gets an empty list
        // rather than null.
        if (isSystemApp) {
            return SystemApp;
        }
        return UserApp;
    }

    /**
     * 判断App是否存在
     *
     * @param packageName 包名
     */
    public static boolean checkAppExist(FragmentActivity fragment, String packageName) {
        // Null or empty names return false without querying the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Only whether the lookup succeeds matters, and the returned info is discarded. The
            // flag also lets the lookup find packages that were uninstalled with their data kept.
            fragment.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package surfaces as NameNotFoundException, which is logged and turned into
            // false.
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 启动一个app
     *
     * @param packageName 包名
     */
    public static void launchAppWithPackageName(FragmentActivity fragment, String packageName) {
        // 这里的PackageManger为android包中的，不是自定义的
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        // 设置Category为LAUNCHER
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 设置Pachage
        resolveIntent.setPackage(packageName);
        // 通过PackageManager查询满足该Intent条件的Activity集合
        List<ResolveInfo> resolveinfoList = fragment.getPackageManager().queryIntentActivities(resolveIntent,
                0);
        // 因为在该包名下可能无Activity，所以需要进行判断
        if (resolveinfoList != null && !resolveinfoList.isEmpty()) {
            // 获取到第一个可用的Activity
            ResolveInfo resolveinfo = resolveinfoList.iterator().next();
            // 通过该可用的Activity的信息可以知道包名和Activity名
            if (resolveinfo != null) {
                // The resolved activity's own package and class name build an explicit component,
                // so the start goes to exactly that launcher activity. If the package has no
                // launcher activity, the method returns without starting anything or reporting it.
                String packageName1 = resolveinfo.activityInfo.packageName;
                String className = resolveinfo.activityInfo.name;
                // 根据包名和Activity名新建一个ComponentName实例
                ComponentName cn = new ComponentName(packageName1, className);
                Intent resultIntent = new Intent(Intent.ACTION_MAIN, null);
                resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                // 设置ComponentName参数1:packagename参数2:MainActivity路径
                resultIntent.setComponent(cn);
                fragment.startActivity(resultIntent);
            }
        }

    }

    /**
     * 卸载一个app
     *
     * @param packageName 包名
     */
    public static boolean uninstallApp(FragmentActivity fragment, String packageName) {
        // A true result only means the uninstall screen was opened, not that the app was removed.
        if (checkAppExist(fragment, packageName)) {
            // For example, the name com.example.app becomes the URI package:com.example.app, which
            // is the form ACTION_DELETE reads.
            Uri packageUri = Uri.parse("package:" + packageName);
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE);
            uninstallIntent.setData(packageUri);
            fragment.startActivity(uninstallIntent);
            return true;
        }
        return false;
    }
}
