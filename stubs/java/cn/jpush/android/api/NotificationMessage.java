// Stand-in for the JPush SDK's NotificationMessage: a notification the push server delivered.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's custom key-values as a JSON object. */
    public String notificationExtras;
}
