/*
 * Holds compile-time boolean feature flags, both set to false.
 */
package com.syvovan.benteng;

public class UpgradeVersonHelper {

    public static final boolean VERSION_A               = false;

    /**
     * 有否存在水印
     */
    public static final boolean VERSION_WATERMARK       = false;
}
