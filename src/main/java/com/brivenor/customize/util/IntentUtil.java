/*
 * Builds an Intent and starts an activity through the given Context, targeting either an explicit
 * class or an action string. Variants can add a Bundle of extras or the new-task flag. Nothing is
 * checked beforehand, so if no activity matches, the failure comes from Context.startActivity.
 */
package com.brivenor.customize.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtil {
    /**
     * 启动原生页面
     */
    public static void startActivity(Context context, Class activityClass) {
        Intent intent = new Intent();
        intent.setClass(context, activityClass);
        context.startActivity(intent);
    }

    /**
     * 通过Action启动页面
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent();
        // The url parameter becomes the intent action, not its data, so only activities whose
        // intent filter declares this action string can match.
        intent.setAction(url);
        // The category is spelled out as a literal string, which equals the value of
        // Intent.CATEGORY_DEFAULT.
        intent.addCategory("android.intent.category.DEFAULT");
        context.startActivity(intent);
    }

    /**
     * 启动原生页面(带参)
     */
    public static void startActivity(Context context, Class activityClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, activityClass);
        context.startActivity(intent);
    }

    /**
     * 通过Action启动页面(带参)
     */
    public static void startActivity(Context context, String url, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setAction(url);
        intent.addCategory("android.intent.category.DEFAULT");
        context.startActivity(intent);
    }

    /**
     * 启动原生页面(新建任务栈)
     */
    public static void startNewTaskActivity(Context context, Class activityClass) {
        Intent intent = new Intent();
        // The new-task flag lets a Context that is not an Activity, such as the application
        // Context, start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, activityClass);
        context.startActivity(intent);
    }

    /**
     * 通过Action启动页面(新建任务栈)
     */
    public static void startNewTaskActivity(Context context, String url) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(url);
        intent.addCategory("android.intent.category.DEFAULT");
        context.startActivity(intent);
    }
}
