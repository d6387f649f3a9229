/*
 * Each loader builds one Glide request and puts the result into an ImageView. The loaders differ
 * in which placeholder and error images they use and in the transforms they apply. setUrlToBitmap
 * instead hands the bitmap to a callback, so callers can use it outside a view.
 */
package com.syvovan.benteng.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.education.besteng.R;

/**
 * Glide image loading of the app (GlideUtil is the same helper under its other name). A path
 * "with path" is relative to Constants.IMG_URL_BASE; the others are full URLs or local paths.
 * Radii are in pixels.
 */
public class GlideUtils {

    public interface ShareCallBack {
        /** The loaded bitmap, or null when it could not be loaded. */
        void getShareBitmap(Bitmap bitmap);
    }

    /** Loads a path relative to the image server. */
    public static void setNormalImg(ImageView imageView, String path) {
        setNormalNoPathImg(imageView, Constants.IMG_URL_BASE + path);
    }

    /** Loads a full URL or local path. */
    public static void setNormalNoPathImg(ImageView imageView, String url) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's screen, and a new
        // load into the same view replaces the one still pending.
        Glide.with(imageView).load(url).placeholder(R.mipmap.default_or_error).error(R.mipmap.default_or_error).into(imageView);
    }

    /** Loads a user's avatar, showing the default avatar while loading or when there is none. */
    public static void setJoinPersonImg(ImageView imageView, String url) {
        Glide.with(imageView).load(url).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(imageView);
    }

    /** Loads url as a bitmap (e.g. a share thumbnail) and hands it to callBack on the main thread. */
    public static void setUrlToBitmap(String url, final ShareCallBack callBack) {
        // The request is bound to the application, not to a screen, so it keeps running after the
        // calling screen closes; both callbacks arrive on the main thread.
        Glide.with(BaseApplication.getApplication()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callBack.getShareBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still calls back, with null, so a caller waiting for the thumbnail
                // is never left without an answer.
                callBack.getShareBitmap(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Only an error image is set, so no placeholder is shown while loading.
        Glide.with(context).load(url).error(R.mipmap.default_or_error).into(imageView);
    }

    /** Center-cropped with rounded corners. */
    public static void loadRectImage(Context context, String url, ImageView imageView, float radius) {
        // Glide's RoundedCorners rejects a radius of 0 or less, so the radius is raised to at
        // least 1; for example 0.6f casts to 0 and becomes 1. CenterCrop runs first so the corners
        // are rounded on the cropped, view-shaped bitmap.
        Glide.with(context).load(url).error(R.mipmap.default_or_error)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius))).into(imageView);
    }

    /** Cropped to a circle, e.g. an avatar. */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).circleCrop().into(imageView);
    }

    /** Shows the frame one second into the video at url, center-cropped with rounded corners. */
    public static void loadVideoCover(Context context, String url, ImageView imageView, int radius) {
        // frameOf takes microseconds, so 1000 * 1000 is one second. The radius is kept at 1 or
        // more for the same reason as in loadRectImage.
        Glide.with(context).load(url).apply(RequestOptions.frameOf(1000 * 1000))
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(imageView);
    }
}
