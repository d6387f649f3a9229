/*
 * checkMap probes each package in MAPS and returns the display names of the apps that are
 * installed. The caller then picks one and calls the matching go method, which builds that app's
 * URI and starts it through open. The destination name is URL-encoded, while coordinates, dev and
 * style are inserted as given.
 */
package com.syvovan.benteng.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a destination to an installed map app (Baidu, Amap, Tencent) through its URI scheme.
 */
public class MapUtils {
    /**
     * Pairs of display name and package name. The package is what checkMap probes and what open
     * restricts the intent to.
     */
    private static final String[][] MAPS = {
            {"百度地图", "com.baidu.BaiduMap"}, {"高德地图", "com.autonavi.minimap"}, {"腾讯地图", "com.tencent.map"}};

    /** Names of the supported map apps that are installed, in the order Baidu, Amap, Tencent. */
    public static List<String> checkMap(Context context) {
        List<String> maps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (String[] map : MAPS) {
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, so
                // reaching the next line means the app is installed.
                pm.getPackageInfo(map[1], 0);
                maps.add(map[0]);
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return maps;
    }

    /** Driving route in Baidu Map; lat/lng must be Baidu (BD-09) coordinates. */
    public static void goToBaiduMap(Activity activity, String lat, String lng, String name) {
        // The name is encoded because it sits inside the destination parameter after "|name:",
        // where a raw & or | would split the query.
        open(activity, "com.baidu.BaiduMap", "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(name) + "&coord_type=bd09ll&mode=driving&src=" + activity.getPackageName());
    }

    /**
     * Navigation in Amap to an Amap (GCJ-02) point.
     *
     * @param dev   "0" when the point is already GCJ-02, "1" to have Amap convert it
     * @param style Amap's route preference code
     */
    public static void goNaviByGaoDeMap(Activity activity, String lat, String lon, String dev, String style, String name) {
        open(activity, "com.autonavi.minimap", "androidamap://navi?sourceApplication=" + activity.getPackageName()
                + "&poiname=" + Uri.encode(name) + "&lat=" + lat + "&lon=" + lon + "&dev=" + dev + "&style=" + style);
    }

    /** Driving route in Tencent Map to a GCJ-02 point. */
    public static void goToTencentMap(Activity activity, String lat, String lng, String name) {
        open(activity, "com.tencent.map", "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name)
                + "&tocoord=" + lat + "," + lng + "&referer=" + activity.getPackageName());
    }

    private static void open(Activity activity, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricting the intent to one package keeps other apps from handling the scheme. If that
        // package is not installed, startActivity throws ActivityNotFoundException, so callers
        // should offer only what checkMap returned.
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
