// Stand-in for the JMessage SDK's MessageDirect.
package cn.jpush.im.android.api.enums;

public enum MessageDirect { send, receive }
