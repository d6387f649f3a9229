/*
 * Static helpers grouped together: an MD5 hex digest, lookups of running processes through
 * ActivityManager, a dialer intent, a hand-off to the login screen, Base64 round-trips through
 * Base64Util, and turning a seconds timestamp into a date string. The methods share no state.
 */
package com.syvovan.benteng.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.syvovan.benteng.tabs.tab_mine.account.LoginActivity;
import com.brivenor.utils.YDSActivityIntentHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Tools {
    public static String md5(String string) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff keeps negative bytes from sign-extending. A one-digit result
                // such as "a" is padded to "0a", so the digest is always 32 hex characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

	public static boolean isAppAlive(Context context, String pkgName) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
		// Stops at the first process whose name equals pkgName and logs either outcome under the
		// NotificationLaunch tag.
		for (int i = 0; i < processInfos.size(); i++) {
			if (processInfos.get(i).processName.equals(pkgName)) {
				Log.i("NotificationLaunch",
						String.format("the %s is running, isAppAlive return true", pkgName));
				return true;
			}
		}
		Log.i("NotificationLaunch",
				String.format("the %s is not running, isAppAlive return false", pkgName));
		return false;
	}

	public static boolean isProessRunning(Context context,String proessName) {
		boolean isRunning = false;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
		// Unlike isAppAlive, this scans the whole list without stopping early and does not log,
		// but it gives the same answer.
		for (ActivityManager.RunningAppProcessInfo info : lists) {
			if (info.processName.equals(proessName)) {
				isRunning = true;
			}
		}
		return isRunning;
	}

    public static void dial(Context context, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }


	public static void loginOut(Context context) {
		YDSActivityIntentHelper.startNewTaskActivity(context, LoginActivity.class);
	}

	public static String getCurProcessName(Context context) {
		// Finds this process by matching its pid against the running list, and returns null if no
		// entry matches.
		int pid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
				.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	public static String base64ToString(String url){
		byte[] business_byte = Base64Util.decode(url);
		// Decoded bytes become text in the default charset, the same one stringToBase64 encodes
		// from.
		String business_url = new String(business_byte);
		return business_url;
	}

	public static String stringToBase64(String url){
		byte[] business_byte = url.getBytes();
		String business_url = Base64Util.encode(business_byte);
		return business_url;
	}

	public static String getChangeTime(String data_string){
		// Empty input or "0" means no timestamp and yields "".
		if (TextUtils.isEmpty(data_string) ||data_string.equals("0")) return "";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long  ll= Long.valueOf(data_string);
		// The input is seconds since the epoch and must fit in an int, or parseInt throws.
		int date=Integer.parseInt(data_string);
		// The long literal makes the multiplication by 1000 run in long arithmetic instead of int.
		Date d=new Date(date*1000l);
		// The first ten characters are the "yyyy-MM-dd" part of the pattern.
		return format.format(d).substring(0,10);

	}
}
