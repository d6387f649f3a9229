/*
 * Adapts this package's CrashExceptionListener to the parent's listener type by forwarding both
 * crash-text callbacks.
 */
package com.brivenor.customize.util.crash;

import android.content.Context;

/**
 * 同 utils.crash.CrashThreadUtil（子线程崩溃处理），回调本包的 CrashExceptionListener
 */
public class CrashThreadUtil extends com.brivenor.utils.crash.CrashThreadUtil {

    public CrashThreadUtil(Context context, CrashExceptionListener listener) {
        super(context, new com.brivenor.utils.crash.CrashExceptionListener() {
            @Override
            public void crashMainException(String crashMainException) {
                // The listener is only dereferenced when a crash is reported, so passing null
                // fails at that point rather than at construction.
                listener.crashMainException(crashMainException);
            }

            @Override
            public void crashThreadException(String crashThreadException) {
                listener.crashThreadException(crashThreadException);
            }

            @Override
            public void crashDoSomething() {
            }
        });
    }
}
