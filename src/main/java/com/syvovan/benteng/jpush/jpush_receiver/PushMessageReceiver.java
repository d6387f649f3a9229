package com.syvovan.benteng.jpush.jpush_receiver;

import android.content.Context;

import com.syvovan.benteng.eventbus.HomeEvent;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * JPush events: opening a pushed notification hands its extras (JpushInfoBean JSON) to
 * HomeActivity, which opens the notice or course it names.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        EventBus.getDefault().post(new HomeEvent(HomeEvent.JPUSH, message.notificationExtras));
    }
}
