/*
 * Reads this app's own package info through the shared context from YDSBaseHelper. It also turns
 * dotted version names into integers, so two names can be compared as numbers.
 */
package com.brivenor.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class YDSPackageHelper extends YDSBaseHelper {

    private static PackageInfo getPackageInfo() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, so the checked not-found case is rethrown
            // unchecked and callers need no try block.
            throw new RuntimeException(e);
        }
    }

    /**
     * 本地版本号
     */
    public static int getLocalVersionCode() {
        return getPackageInfo().versionCode;
    }

    /**
     * 本地版本名称
     */
    public static String getLocalVersionName() {
        return getPackageInfo().versionName;
    }

    /**
     * 版本名称转为可比较的数字：每段取其中的数字，按三段各三位拼接，例如 1.10.2 为 1010002
     */
    public static int convertVersionCode(String versionName) {
        String[] parts = versionName == null ? new String[0] : versionName.trim().split("\\.");
        int code = 0;
        for (int i = 0; i < 3; i++) {
            String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
            // Trace for "1.10.2-beta": the digits are 1, 10 and 2, so code =
            // ((0*1000+1)*1000+10)*1000+2 = 1010002. A missing segment counts as 0, so "2" gives
            // 2000000. A segment longer than three digits is capped at 999 so it cannot spill into
            // the next one. A fourth segment is ignored, and null or blank input gives 0.
            int part = digits.isEmpty() ? 0 : digits.length() > 3 ? 999 : Integer.parseInt(digits);
            code = code * 1000 + part;
        }
        return code;
    }
}
