/*
 * Answers connectivity questions from the active NetworkInfo, and keeps at most one
 * NetworkReceiver per Context in a static map. registerReceiver and unregisterReceiver therefore
 * find the entry by the same Context. Registering again first unregisters the old receiver.
 * Unregistering a context with no entry does nothing.
 */
package com.brivenor.utils.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivenor.utils.YDSBaseHelper;

import java.util.Map;
import java.util.HashMap;

/**
 * 网络状态
 */
public class YDSNetworkHelper extends YDSBaseHelper {

    /**
     * 每个 Context 注册的网络广播，注销时取回
     */
    private static final Map<Context, NetworkReceiver> RECEIVERS = new HashMap<>();

    /**
     * 当前已连接的网络，未连接时为 null（minSdk 21，沿用 NetworkInfo）
     */
    private static NetworkInfo connectedNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both end as null.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is active but not yet connected, for example one still connecting, counts
        // as unavailable.
        return info != null && info.isConnected() ? info : null;
    }

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(getContext());
    }

    /**
     * This overload takes a context so that NetworkReceiver can pass the one it gets in onReceive.
     */
    static boolean isNetworkAvailable(Context context) {
        return connectedNetwork(context) != null;
    }

    /**
     * 当前是否连接的是 WiFi
     */
    public static boolean isWifiConnected() {
        NetworkInfo info = connectedNetwork(getContext());
        // Only TYPE_WIFI counts; mobile data or ethernet return false.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 注册网络变化监听，同一 Context 再次注册会先注销旧的
     */
    public static void registerReceiver(Context context, NetworkReceiver.OnNetConnectListener listener) {
        // Unregistering first keeps two receivers on one context from both firing for the same
        // change.
        unregisterReceiver(context);
        NetworkReceiver receiver = new NetworkReceiver(listener);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The map entry, and with it a reference to the context, stays until unregisterReceiver is
        // called.
        RECEIVERS.put(context, receiver);
    }

    public static void unregisterReceiver(Context context) {
        NetworkReceiver receiver = RECEIVERS.remove(context);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
