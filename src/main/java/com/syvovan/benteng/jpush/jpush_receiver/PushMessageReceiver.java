/*
 * onNotifyMessageOpened is the only override. It posts the notification extras on the default
 * EventBus as a sticky HomeEvent of kind JPUSH, and only then starts the launcher activity if the
 * activity stack helper reports no top activity. Posting first means the event is already waiting
 * when the launched screen subscribes.
 */
package com.syvovan.benteng.jpush.jpush_receiver;

import android.content.Context;
import android.content.Intent;

import com.brivenor.utils.YDSActivityStackHelper;
import com.syvovan.benteng.eventbus.HomeEvent;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * JPush events: opening a pushed notification hands its extras (JpushInfoBean JSON) to
 * HomeActivity, which opens the notice or course it names; the event is kept until HomeActivity
 * comes up, and the launcher is started when no screen of the app is running.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Sticky, so a subscriber that registers after this call still receives the event. The
        // extras are passed through unparsed.
        EventBus.getDefault().postSticky(new HomeEvent(HomeEvent.JPUSH, message.notificationExtras));
        if (YDSActivityStackHelper.getInstance().topActivity() == null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Required because the start comes from a receiver's context rather than an activity,
            // and Android needs a new-task flag for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
