/*
 * Single app-wide event bus. Senders wrap an action string, and optionally a Bundle, in one fixed
 * intent action, and each registered callback gets every event through its own MsgReceiver. The
 * receiver picks the empty or the data form of the callback by whether a bundle was attached.
 * receivers remembers every registration, so one call can detach them all.
 */
package com.syvovan.benteng.eventyds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvovan.benteng.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app message bus over LocalBroadcastManager. Every registered MsgCallback hears every action
 * (see BroadcastConstants) and switches on it; delivery is on the main thread. Receivers stay
 * registered until unregisterReceiver() drops them all (at logout).
 */
public class BroadCast {
    /**
     * One intent action carries all events and the event name travels in the action extra. Filters
     * therefore cannot split events, and each callback must ignore actions it does not handle.
     */
    private static final String INTENT_ACTION = "com.syvovan.benteng.eventyds.BROADCAST";
    private static final String EXTRA_ACTION = "action";
    private static final String EXTRA_BUNDLE = "bundle";
    private static volatile BroadCast instance;

    private final LocalBroadcastManager manager;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    private BroadCast() {
        // Needs the application to exist; a first getInstance before Application.onCreate would
        // pass null here.
        manager = LocalBroadcastManager.getInstance(BaseApplication.getApplication());
    }

    public static BroadCast getInstance() {
        if (instance == null) {
            synchronized (BroadCast.class) {
                if (instance == null) {
                    instance = new BroadCast();
                }
            }
        }
        return instance;
    }

    /** Sends an action that carries no data. */
    public void sendEmptyMsg(String action) {
        manager.sendBroadcast(new Intent(INTENT_ACTION).putExtra(EXTRA_ACTION, action));
    }

    /** Sends an action with its data. */
    public void sendMsg(String action, Bundle bundle) {
        // A null bundle arrives as an empty message, because onReceive tests only for a missing
        // bundle.
        manager.sendBroadcast(new Intent(INTENT_ACTION).putExtra(EXTRA_ACTION, action).putExtra(EXTRA_BUNDLE, bundle));
    }

    /** Registers callback for all later actions. */
    public synchronized void receiveMsg(MsgCallback callback) {
        BroadcastReceiver receiver = new MsgReceiver(callback);
        // Registering the same callback twice adds two receivers, and that callback then hears
        // each event twice.
        manager.registerReceiver(receiver, new IntentFilter(INTENT_ACTION));
        receivers.add(receiver);
    }

    /** Unregisters every receiver added through receiveMsg. */
    public synchronized void unregisterReceiver() {
        for (BroadcastReceiver receiver : receivers) {
            manager.unregisterReceiver(receiver);
        }
        receivers.clear();
    }

    private static class MsgReceiver extends BroadcastReceiver implements BroadCastCallback {
        private final MsgCallback callback;

        MsgReceiver(MsgCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra(EXTRA_ACTION);
            Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
            // Events sent with sendEmptyMsg have no bundle extra, so getBundleExtra returns null
            // for them.
            if (bundle == null) {
                receiveEmptyMsg(action);
            } else {
                receiveMsg(action, bundle);
            }
        }

        @Override
        public void receiveMsg(String action, Bundle bundle) {
            callback.receiveMsg(action, bundle);
        }

        @Override
        public void receiveEmptyMsg(String action) {
            callback.receiveMsg(action);
        }
    }
}
