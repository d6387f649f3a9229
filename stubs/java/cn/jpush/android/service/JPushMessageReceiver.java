// Stand-in for the JPush SDK's JPushMessageReceiver: the SDK hands push events to the app's subclass through this broadcast.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    static final String EXTRA_OPENED = "opened";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only an opened notification is handled here. The SDK's receiver also passes arrivals,
        // custom messages and registration results to their own callbacks.
        NotificationMessage opened = (NotificationMessage) intent.getSerializableExtra(EXTRA_OPENED);
        if (opened != null) {
            onNotifyMessageOpened(context, opened);
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /** Stand-in only: the user taps a notification the server pushed; the app's receiver gets it. */
    public static void openNotification(Context context, NotificationMessage message) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).addCategory(context.getPackageName())
                .putExtra(EXTRA_OPENED, message));
    }
}
