/*
 * Singleton facade over Glide with three variants that differ only in their RequestOptions: plain,
 * circle crop, and center crop with rounded corners. Each call starts from Glide.with(context), so
 * the request follows that context's lifecycle. into(imageView) replaces any earlier request on
 * the same view.
 */
package com.brivenor.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）：普通、圆形、圆角矩形
 */
public class YDSImageLoadHelper {

    private static final YDSImageLoadHelper INSTANCE = new YDSImageLoadHelper();

    private YDSImageLoadHelper() {
    }

    public static YDSImageLoadHelper load() {
        return INSTANCE;
    }

    /**
     * @param placeholder 加载中显示的图片
     * @param error       加载失败显示的图片
     */
    public void display(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * 圆形图片
     */
    public void displayRoundImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * 圆角矩形图片，先居中裁剪再切圆角；placeholder/error 传 -1 表示不显示
     *
     * @param radius 圆角半径(px)，不足 1px 时只裁剪不切圆角
     */
    public void displayRectImage(Context context, String url, ImageView imageView, float radius, int placeholder, int error) {
        // The radius is rounded to the nearest pixel: 0.4 becomes 0 and gives center crop only,
        // while 0.6 becomes 1 and gives 1 px corners.
        int r = Math.round(radius);
        // CenterCrop comes first so the corners are cut on the cropped bitmap that fills the view;
        // transformations run in the order they are passed.
        RequestOptions options = (r > 0 ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(r))
                : new RequestOptions().transform(new CenterCrop())).placeholder(placeholder).error(error);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
