// Stand-in for the JMessage SDK's ContentType.
package cn.jpush.im.android.api.enums;

public enum ContentType { text, image, voice, custom }
