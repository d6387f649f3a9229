package com.brivenor.utils.crash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brivenor.utils.YDSMobileCheckHelper;

import java.util.Arrays;
import java.util.List;

/**
 * 捕捉APP崩溃异常
 * YDS_Android
 */
public class YDSCrashHelper {

    /**
     * Bound to the main looper when the class loads, so everything posted through it runs on the
     * main thread, whatever thread calls catchException.
     */
    private static Handler mHandler;
    static {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * 捕获App异常崩溃
     * 并通过监听回调异常信息
     */
    public static void catchException(Context context, CrashExceptionListener crashExceptionListener) {
        // The catch loop starts only when the main looper reaches this task, after the messages
        // already queued ahead of it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Each pass re-enters Looper.loop() after a caught Exception, so the main thread
                // keeps handling messages instead of dying. An Error is not caught here and leaves
                // this loop.
                while (true) {
                    try {
                        // 开启Loop.loop()方法，对捕获到的崩溃进行后续处理
                        Looper.loop();
                    } catch (Exception e) {
                        // 得到详细错误信息
                        List<StackTraceElement> errorMsgs = Arrays.asList(e.getStackTrace());
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("\n问题原因："+e+"\n");
                        for (StackTraceElement errorMsg : errorMsgs) {
                            String error;
                            error = errorMsg.toString();
                            // Uses the caller's context, which the posted task captures, to keep
                            // only the app's own stack frames.
                            if (error.contains(context.getPackageName())) {
                                stringBuffer.append("问题位置："+error+"\n");
                            }
                        }
                        stringBuffer.append("\n" + YDSMobileCheckHelper.checkBasicInfo());
                        stringBuffer.append("\n" + YDSMobileCheckHelper.checkMemoryInfo());
                        stringBuffer.append("\n" + YDSMobileCheckHelper.checkSDCardInfo(context));
                        Log.i("YDSCrashHelper","crashMainException = "+stringBuffer.toString());
                        // This report has the same layout as the one in CrashThreadUtil, but goes
                        // to crashMainException.
                        crashExceptionListener.crashMainException(stringBuffer.toString());
                        // 两秒钟之后执行所需操作
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Delayed on the same main-looper handler, so it runs inside the
                                // restarted loop two seconds after the report.
                                crashExceptionListener.crashDoSomething();
                            }
                        }, 2000);
                    }
                }
            }
        });

        // 捕获并处理子线程的运行时异常
        Thread.setDefaultUncaughtExceptionHandler(new CrashThreadUtil(context, crashExceptionListener));
    }

    /**
     * Returns the shared main-looper handler that the crash reporting here uses for its posts and
     * delays.
     */
    public static Handler getHandler() {
        return mHandler;
    }
}
