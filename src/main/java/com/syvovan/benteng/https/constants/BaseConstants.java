/*
 * Static Tencent speech recognition account values, inlined wherever they are used; tencentAppId
 * is an int while the other two are strings.
 */
package com.syvovan.benteng.https.constants;

/**
 * Keys of the Tencent speech recognition (ASR) account, used by the speech check screens.
 */
public class BaseConstants {
    public static final int tencentAppId = 0;
    public static final String tencentSecretId = "YOUR_TENCENT_SECRET_ID";
    public static final String tencentSecretKey = "YOUR_TENCENT_SECRET_KEY";
}
