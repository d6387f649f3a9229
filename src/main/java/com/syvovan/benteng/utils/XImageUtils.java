/*
 * Wraps the xUtils image loader with preset option sets for avatar, circular, rounded-rectangle
 * and GIF-ignoring loads, and measures and deletes the app's internal and external cache
 * directories. Each load method builds a new ImageOptions and binds the path into the given
 * ImageView, leaving fetching, caching and placeholder display to the loader. getTotalCacheSize
 * adds the recursive sizes from getFolderSize and turns the byte total into text with
 * getFormatSize. clearAllCache removes the same two directories through the recursive deleteDir.
 */
package com.syvovan.benteng.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.ImageView;

import com.syvovan.education.besteng.R;

import java.io.File;
import java.math.BigDecimal;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class XImageUtils {
    /**
     * The default avatar drawable is used both while loading and on failure, so a broken path
     * looks the same as a missing avatar.
     */
    public static void loadCircleAvatar(String path, ImageView img){
        ImageOptions avatarOptions = new ImageOptions.Builder()
                // 加载中默认显示图片
                .setLoadingDrawableId(R.mipmap.default_avatar)
                // 加载失败后默认显示图片
                .setFailureDrawableId(R.mipmap.default_avatar)
                // 使用内存缓存
                .setUseMemCache(true)
                // 设置成圆形图片
                .setCircular(true)
                // 图片淡入效果
                .setFadeIn(true)
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .build();
        x.image().bind(img, path, avatarOptions);
    }

    public static void loadCircleImage(String path, ImageView img){
        ImageOptions imageOptions = new ImageOptions.Builder()
                // 加载中默认显示图片
                .setLoadingDrawableId(R.mipmap.image_broken)
                // 加载失败后默认显示图片
                .setFailureDrawableId(R.mipmap.image_broken)
                // 使用内存缓存
                .setUseMemCache(true)
                // 设置成圆形图片
                .setCircular(true)
                // 图片淡入效果
                .setFadeIn(true)
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .build();
        x.image().bind(img, path, imageOptions);
    }

    /**
     * radius goes straight to setRadius for the corner rounding. Unlike the other loaders, the
     * memory cache is off here, and FIT_XY stretches the image to fill the view without keeping
     * its aspect ratio.
     */
    public static void loadRectImage(String path, ImageView img, int radius){
        ImageOptions imageOptions = new ImageOptions.Builder()
                // 加载中默认显示图片
                .setLoadingDrawableId(R.drawable.rect_solid_gray_corner_0)
                // 加载失败后默认显示图片
                .setFailureDrawableId(R.drawable.rect_solid_gray_corner_0)
                // 不使用内存缓存
                .setUseMemCache(false)
                // 设置图片的角为圆角
                .setRadius(radius)
                // 图片淡入效果
                .setFadeIn(true)
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .build();
        x.image().bind(img, path, imageOptions);
    }

    /**
     * The options match loadCircleImage, except that there is no circular crop and GIF animation
     * is switched off.
     */
    public static void loadGifImage(String path, ImageView img){
        ImageOptions imageOptions = new ImageOptions.Builder()
                // 加载中默认显示图片
                .setLoadingDrawableId(R.mipmap.image_broken)
                // 加载失败后默认显示图片
                .setFailureDrawableId(R.mipmap.image_broken)
                // 使用内存缓存
                .setUseMemCache(true)
                // 忽略gif动画
                .setIgnoreGif(true)
                // 图片淡入效果
                .setFadeIn(true)
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .build();
        x.image().bind(img, path, imageOptions);
    }

    /**
     * 获取app缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        // If anything fails, the exception is printed and the total summed so far is formatted, so
        // the caller always gets a string, at worst "0.00K".
        long cacheSize =0;
        try {
            cacheSize=getFolderSize(context.getCacheDir());
            // The external cache is counted only when external storage is mounted; if
            // getExternalCacheDir returns null, getFolderSize catches the failure and adds 0.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSize+=getFolderSize(context.getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getFormatSize(cacheSize);
    }


    /**
     * 清除app缓存
     */
    public static void clearAllCache(Context context){
        // deleteDir removes the cache directories themselves as well as their contents, and its
        // boolean result is ignored, so a delete that stops partway is not reported.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth-first, children before parent, because File.delete cannot remove a non-empty
     * directory. It stops at the first child that fails and returns false, leaving the remaining
     * entries and the parent in place.
     */
    private static boolean deleteDir(File file){
        if (file!=null && file.isDirectory()){
            String[] children = file.list();
            for(int i=0;i<children.length;i++){
                boolean success= deleteDir(new File(file,children[i]));
                if (!success){
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * 单位换算
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 step by step and uses the first unit whose next-larger quotient is below
        // 1. For example, 1,572,864 bytes gives d1=1536 and d2=1.5, which is not below 1;
        // d3≈0.0015 is, so the result is "1.50M". Anything under 1 MB, including 0, is reported in
        // K.
        double d1 = size / 1024;
        double d2 =d1/1024;
        if (d2 < 1) {
            // Going through Double.toString rounds from the shortest decimal form of the double
            // rather than its exact binary value.
            BigDecimal b =new BigDecimal(Double.toString(d1));
            return b.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString()+"K";
        }
        double d3 =d2/1024;
        if (d3 <1){
            BigDecimal b =new BigDecimal(Double.toString(d2));
            return b.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString()+"M";
        }
        double d4 =d3/1024;
        if (d4 <1){
            BigDecimal b =new BigDecimal(Double.toString(d3));
            return b.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString()+"GB";
        }
        BigDecimal b =new BigDecimal(d4);
        return b.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString()+"TB";
    }


    /**
     * 取得文件夹大小
     */
    public static long getFolderSize(File f) throws Exception {
        // A null from listFiles (for a plain file or an unreadable path) throws inside the try, so
        // a file path yields 0 rather than its length. Failures are printed, not rethrown, and the
        // size gathered up to that point is returned.
        long size = 0;
        try {
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    size = size + getFolderSize(files[i]);
                } else {
                    size = size + files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
