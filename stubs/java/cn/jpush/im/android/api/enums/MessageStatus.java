// Stand-in for the JMessage SDK's MessageStatus.
package cn.jpush.im.android.api.enums;

public enum MessageStatus { send_going, send_success, send_fail, receive_success }
