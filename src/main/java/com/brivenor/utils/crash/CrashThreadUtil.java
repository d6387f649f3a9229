/*
 * Turns an uncaught throwable into a text report and passes it to a CrashExceptionListener, then
 * schedules the listener's follow-up two seconds later on the main looper. The report holds the
 * throwable's string form, the stack frames whose text contains the app's package name, and basic,
 * memory and storage details from YDSMobileCheckHelper. The handler that was the process default
 * when this instance was built is kept, and it is invoked only for a main-thread crash.
 */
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
public class CrashThreadUtil implements Thread.UncaughtExceptionHandler {

    private Context mContext;
    CrashExceptionListener mCrashExceptionListener;
    /**
     * Read at construction, before YDSCrashHelper installs this object as the default, so it holds
     * the earlier handler rather than this instance.
     */
    private final Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    public CrashThreadUtil(Context context, CrashExceptionListener crashExceptionListener){
        this.mContext = context;
        this.mCrashExceptionListener = crashExceptionListener;
    }

    /**
     * 由于该方法是在新建的线程捕获的异常，而不在Handler所在的（主）线程中，
     * 因此需要新建一个Handler以便在主线程中处理
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 创建Handler运行在主线程
        Handler handler = new Handler(Looper.getMainLooper());
        // Reporting is posted to the main looper for other threads; for the main thread, whose
        // looper has stopped, it runs directly and the original handler is then invoked.
        Runnable report = new Runnable() {
            @Override
            public void run() {
                List<StackTraceElement> errorMsgs = Arrays.asList(e.getStackTrace());
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("\n问题原因："+e+"\n");
                for (StackTraceElement errorMsg : errorMsgs){
                    String error;
                    error = errorMsg.toString();
                    // Only frames from the app's own package are listed; if none match, the report
                    // has just the cause line and the device details.
                    if (error.contains(mContext.getPackageName())){
                        stringBuffer.append("问题位置："+error+"\n");
                    }
                }
                stringBuffer.append("\n"+ YDSMobileCheckHelper.checkBasicInfo());
                stringBuffer.append("\n"+YDSMobileCheckHelper.checkMemoryInfo());
                stringBuffer.append("\n"+YDSMobileCheckHelper.checkSDCardInfo(mContext));
                Log.i("YDSCrashHelper","crashThreadException = "+stringBuffer.toString());
                // Both main-thread and other-thread crashes reach the listener through
                // crashThreadException in this class.
                mCrashExceptionListener.crashThreadException(stringBuffer.toString());
                // 两秒钟之后执行所需操作
                handler.postDelayed(new Runnable(){

                    @Override
                    public void run() {
                        // Runs on the main looper through the handler created in
                        // uncaughtException.
                        mCrashExceptionListener.crashDoSomething();
                    }
                }, 2000);
            }
        };
        // For any other thread the report is only posted and the earlier handler is skipped, so
        // the thread ends once this method returns.
        if (t == Looper.getMainLooper().getThread()) {
            report.run();
            if (mDefaultHandler != null) {
                mDefaultHandler.uncaughtException(t, e);
            }
            return;
        }
        handler.post(report);
    }
}
