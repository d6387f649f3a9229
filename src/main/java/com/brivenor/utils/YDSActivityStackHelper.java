/*
 * Tracks live activities in creation order, in one list filled by onActivityCreated and emptied by
 * onActivityDestroyed, and offers lookups and bulk finishing on top of it. finish only requests
 * closing, so a finished activity stays in the list, and can still be returned by topActivity,
 * until its destroy callback runs.
 */
package com.brivenor.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：作为 ActivityLifecycleCallbacks 注册到 Application 后，按创建顺序记录未销毁的 Activity
 */
public class YDSActivityStackHelper implements Application.ActivityLifecycleCallbacks {

    private static final YDSActivityStackHelper INSTANCE = new YDSActivityStackHelper();
    private final List<Activity> mActivities = new ArrayList<>();

    private YDSActivityStackHelper() {
    }

    public static YDSActivityStackHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 栈顶（最后创建）的 Activity，栈为空时返回 null
     */
    public Activity topActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * 最后创建的该类 Activity，没有时返回 null
     */
    public Activity findActivity(Class<?> cls) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            // The class match is exact, so a subclass of cls does not count; searching from the
            // end returns the newest instance.
            if (mActivities.get(i).getClass().equals(cls)) {
                return mActivities.get(i);
            }
        }
        return null;
    }

    /**
     * 结束该类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy so that removals made by lifecycle callbacks during the loop cannot
        // break the iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 结束该类以外的所有 Activity
     */
    public void finishOthersActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity，应用随之退出
     */
    public void appExit() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Added at creation, so an activity appears here before it is started or visible.
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove(Object) drops the first matching entry; each activity is added once, so it leaves
        // the list entirely.
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
