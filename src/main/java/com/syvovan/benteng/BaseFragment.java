/*
 * Base fragment that binds its views with xUtils3 injection, keeps the host activity, and offers
 * one shared QMUI tip dialog plus a Handler whose pending work is cleared on destroy.
 */
package com.syvovan.benteng;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.brivenor.views.R;

import org.xutils.x;

/**
 * Fragment基类,在这里使用xUtils3框架注入
 */
public class BaseFragment extends Fragment {

    public Activity mActivity;
    /**
     * Set in onCreateView so that onViewCreated does not inject a second time.
     */
    private boolean injected = false;
    /**
     * Static, so one dialog reference is shared by every BaseFragment instance, and a show from
     * any fragment dismisses whichever dialog was shown last.
     */
    private static QMUITipDialog tipDialog;
    public Handler mHandler = new Handler();

    private static int mCurrentDialogStyle = com.brivenor.views.R.style.QMUI_Dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        injected = true;
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only when a subclass overrode onCreateView without calling this one, so the
        // annotated fields are bound to the view it returned.
        if (!injected) {
            x.view().inject(this, this.getView());
        }
    }

    public void showQMUIDialog(int type, String content) {
        // Dismissing first keeps at most one tip dialog on screen; getActivity() must be non-null,
        // so call this only while the fragment is attached.
        dismissQMUIDialog();
        tipDialog = new QMUITipDialog.Builder(getActivity())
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so nothing posted through
        // mHandler runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }
}
