package com.brivenor.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

public class YDSIntentHelper extends YDSBaseHelper {

    /**
     * 启动任意 App 的 Activity
     *
     * @param packageName 目标 App 的包名
     */
    public static void launchAppWithPackageName(String packageName) {
        launchAppWithPackageName(packageName, null);
    }

    /**
     * 启动任意 App 的 Activity
     *
     * @param packageName 目标 App 的包名
     * @param bundle      传递给目标 App 的数据
     */
    public static void launchAppWithPackageName(String packageName, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(packageName);
        // Finds launcher activities of the package; if none, nothing is started and no error is
        // raised.
        List<ResolveInfo> resolveInfoList = getContext().getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
            Iterator<ResolveInfo> iterator = resolveInfoList.iterator(); //迭代器
            // Only the first matching launcher activity is used.
            ResolveInfo resolveInfo = iterator.next();
            if (resolveInfo != null) {
                String pName = resolveInfo.activityInfo.packageName;
                String className = resolveInfo.activityInfo.name;

                Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
                if (bundle != null) {
                    launchIntent.putExtras(bundle);
                }
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName componentName = new ComponentName(pName, className);
                launchIntent.setComponent(componentName);
                // Starting from the application context; outside an activity this needs
                // FLAG_ACTIVITY_NEW_TASK.
                getContext().startActivity(launchIntent);
            }
        }
    }

    /**
     * 根据 Activity 的 action 和 category 启动相应的 Activity
     *
     * @param action     Activity 的 action
     * @param categories Activity 的 category
     */
    public static void launchAppWithAction(String action, List<String> categories) {
        launchAppWithAction(action, categories, null);
    }

    /**
     * 根据 Activity 的 action 和 category 启动相应的 Activity
     *
     * @param action      Activity 的 action
     * @param categories  Activity 的 category
     * @param bundle      传递给目标 Activity 的数据
     */
    public static void launchAppWithAction(String action, List<String> categories, Bundle bundle) {
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // At least one category is required; null or empty throws before any start.
        if (categories != null && !categories.isEmpty()) {
            for (String category :
                    categories) {
                intent.addCategory(category);
            }
        } else {
            throw new RuntimeException("categories can not be null or empty");
        }
        getContext().startActivity(intent);
    }

}
