/*
 * Both public methods go through show. When the caller is already on the main looper, the toast is
 * made at once. Otherwise the same call is posted to a handler on the main looper and runs after
 * the main thread finishes its current work.
 */
package com.brivenor.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts with the application context; calls from a worker thread are posted to the main
 * thread, because a toast needs a looper.
 */
public class YDSToastHelper extends YDSBaseHelper {

    private static final YDSToastHelper INSTANCE = new YDSToastHelper();
    /**
     * Bound to the main looper explicitly, so the handler works even when the singleton is first
     * touched from a thread with no looper.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private YDSToastHelper() {
    }

    public static YDSToastHelper getInstance() {
        return INSTANCE;
    }

    public void showShortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private void show(String message, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getContext(), message, duration).show();
        } else {
            // message and duration are captured by the lambda; posts from one thread run in the
            // order they were made.
            mHandler.post(() -> Toast.makeText(getContext(), message, duration).show());
        }
    }
}
