/*
 * Static shortcuts to the application's Resources, taken each time from
 * BaseApplication.getApplication(), together with dp/sp/px conversion, screen size from the
 * default display, and abbreviation of counts in thousands. No Activity context is needed, so
 * themed or per-screen resources come from the application context.
 */
package com.syvovan.benteng.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.syvovan.benteng.BaseApplication;

import java.text.DecimalFormat;

public class UIUtils {

	private static Context getContext(){
		return BaseApplication.getApplication();
	}
	
	private static Resources getResources(){
		return getContext().getResources();
	}
	
	public static int getColor(int colorId){
		return getResources().getColor(colorId);
	}
	
	public static int getColor(int id, Resources.Theme theme){
		return getResources().getColor(id, theme);
	}
	
	public static int getColor(String hexColorString) {
		return Color.parseColor(hexColorString);
	}
	
	public static Drawable getDrawable(int drawableId){
		return getResources().getDrawable(drawableId);
	}
	
	public static String getString(int id){
		return getResources().getString(id);
	}
	
	public static String[] getStringArray(int id){
		return getResources().getStringArray(id);
	}
	
	/**
	 * dp转pix
	 */
	public static int dp2px(float dp){
		// At density 1.5, 11 dp gives 16.5; adding 0.5 gives 17.0, which truncates to 17.
		float density = getResources().getDisplayMetrics().density;
		return (int) (dp * density +0.5f); //(int) + 0.5f   四舍五入
	}
	
	/**
	 * pix转dp
	 */
	public static int px2dp(float pix){
		// At density 1.5, 17 px gives about 11.33; adding 0.5 gives about 11.83, which truncates
		// to 11.
		float density = getResources().getDisplayMetrics().density;
		return (int) (pix / density + 0.5f);
	}

	/**
	 * sp转换px
	 */
	public static int sp2px(float sp){
		// TypedValue scales sp by the display's scaledDensity, so the user's font size setting
		// counts. The cast truncates with no rounding.
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
	}
	
	public static DisplayMetrics getDisplayMetrics(){
		// A new DisplayMetrics is filled from the default display on every call, so the width and
		// height getters query the window manager each time.
		DisplayMetrics outMetrics = new DisplayMetrics();
		((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics;
	}
	
	/**
	 * 获取屏幕宽度
	 */
	public static int getScreenWidth(){
		return getDisplayMetrics().widthPixels;
	}
	
	/**
	 * 获取屏幕高度
	 */
	public static int getScreenHegith(){
		return getDisplayMetrics().heightPixels;
	}
	
	public static String saveOne(String number){
		try {
			int n = Integer.parseInt(number);
			// Values under 1000 come back as the original string. Text that is not an int ends in
			// the catch block and also comes back unchanged.
			if (n<1000) return number;
			float f = (float)n/1000;
			// 1234 becomes 1.234 and formats as "1.2k"; 1000 formats as "1.0k".
			DecimalFormat decimalFormat = new DecimalFormat("#.0");//保留一位小数
			return decimalFormat.format(f) + "k";//format 返回的是字符串
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return number;
	}

}
