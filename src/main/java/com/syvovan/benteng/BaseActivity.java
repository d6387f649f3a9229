/*
 * Base screen that runs xUtils injection on create, shows at most one QMUI tip dialog at a time
 * and gives subclasses a main-thread handler. Subclasses call showQMUIDialog and dismissQMUIDialog
 * from the main thread. onDestroy closes the dialog and clears pending handler work before the
 * screen goes away.
 */
package com.syvovan.benteng;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.xutils.x;

/**
 * Activity基类,在这里使用xUtils3框架注入(@ContentView / @ViewInject / @Event)
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so posted runnables may touch views; it is public so subclasses
     * post through it and share the cleanup in onDestroy.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the @ContentView layout, if any, and binds the annotated views and click methods.
        x.view().inject(this);
    }

    public void showQMUIDialog(int type, String content) {
        // Closes any dialog still showing, so a new tip never stacks over an old one.
        dismissQMUIDialog();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(type)
                .setTipWord(content)
                .create();
        tipDialog.show();
    }

    public void dismissQMUIDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * True while the activity is resumed, i.e. the screen in front.
     */
    public boolean isActivityForeground(Activity activity) {
        return activity instanceof LifecycleOwner
                && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onDestroy() {
        dismissQMUIDialog();
        super.onDestroy();
        // Nothing posted through mHandler runs after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
