/*
 * Keeps the main thread alive after an exception: a posted task re-enters Looper.loop() endlessly,
 * turns each caught Exception into a text report for crashMainException, and CrashThreadUtil is
 * then installed as the process-wide default uncaught handler.
 */
package com.brivenor.customize.util.crash

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.Arrays

object CrashExceptionHelper {


    fun caughtException(context: Context, crashExceptionListener: CrashExceptionListener) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // Each pass catches one failure and then resumes handling main-thread messages instead
            // of letting the app die.
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Exception) {
                    val list = Arrays.asList(*e.stackTrace)
                    val buffer = StringBuffer()
                    buffer.append("\n问题原因：" + e.toString() + "\n")
                    for (i in list) {
                        val m = i.toString()
                        // Keeps only frames whose text contains the app package name, so library
                        // and framework frames are left out.
                        if (m.contains(context.packageName)) {
                            buffer.append("问题位置：$i" + "\n")
                        }
                    }
                    crashExceptionListener.crashMainException(buffer.toString())
                    Log.i("CrashUtil", "Caught Exception Main Thread : $buffer")
                }
            }
        }

        // 设置当前进程的默认异常处理器
        Thread.setDefaultUncaughtExceptionHandler(CrashThreadUtil(context, crashExceptionListener))

    }

}
