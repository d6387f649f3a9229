/*
 * On each connectivity broadcast, asks YDSNetworkHelper for the current state instead of reading
 * the intent, then calls exactly one of the two listener methods. Every broadcast produces a
 * callback, so the same state can be reported twice in a row.
 */
package com.brivenor.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * 网络连接变化广播，连上或断开时回调
 */
public class NetworkReceiver extends BroadcastReceiver {

    private final OnNetConnectListener mListener;

    public NetworkReceiver(OnNetConnectListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions and a missing listener are ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || mListener == null) {
            return;
        }
        if (YDSNetworkHelper.isNetworkAvailable(context)) {
            mListener.onNetConnect();
        } else {
            mListener.onNetDisConnect();
        }
    }

    public interface OnNetConnectListener {
        void onNetConnect();

        void onNetDisConnect();
    }
}
