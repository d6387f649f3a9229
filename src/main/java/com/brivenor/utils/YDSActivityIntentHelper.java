package com.brivenor.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class YDSActivityIntentHelper {

    /**
     * 启动任意 Activity
     *
     * @param mContext 启动环境
     * @param mClass   启动哪个 Activity
     */
    public static void startActivity(Context mContext, Class mClass) {
        Intent intent = new Intent();
        intent.setClass(mContext, mClass);
        mContext.startActivity(intent);
    }

    /**
     * 启动任意 Activity
     *
     * @param mContext    启动环境
     * @param mClass      启动哪个 Activity
     * @param extraBundle 传递给目标 Activity 的数据
     */
    public static void startActivityWithBundle(Context mContext, Class mClass, Bundle extraBundle) {
        Intent intent = new Intent();
        // putExtras is called before setClass; the order has no effect on the result.
        intent.putExtras(extraBundle);
        intent.setClass(mContext, mClass);
        mContext.startActivity(intent);
    }

    /**
     * 启动任意 Task 中的 Activity
     *
     * @param mContext 启动环境
     * @param mClass   启动哪个 Activity
     */
    public static void startNewTaskActivity(Context mContext, Class mClass) {
        // Other activities are finished before the start, so the target ends up alone on the
        // stack.
        YDSActivityStackHelper.getInstance().finishOthersActivity(mClass);
        Intent intent = new Intent();
        // CLEAR_TOP reuses an existing instance of the target and drops anything above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, mClass);
        mContext.startActivity(intent);
    }

}
