/*
 * The image is fetched as a bitmap through a Glide CustomTarget and written with MediaStore on an
 * xUtils background task. The outcome is toasted back on the main thread, and a failed load and a
 * null insert result both lead to the same failure toast.
 */
package com.syvovan.benteng.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivenor.utils.YDSToastHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.xutils.x;

/**
 * Saves a picture into the system gallery.
 */
public class GlideSavePicUtils {

    /**
     * Loads imgPath with Glide and inserts it into the gallery, then toasts the result.
     *
     * @param addPath true when imgPath is relative to Constants.IMG_URL_BASE (as for GlideUtils.setNormalImg)
     */
    public static void saveImgToGallery(Context context, String imgPath, boolean addPath) {
        // The application context keeps the request and the background task from holding on to the
        // calling screen once it closes.
        final Context app = context.getApplicationContext();
        String url = addPath ? Constants.IMG_URL_BASE + imgPath : imgPath;
        Glide.with(app).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide delivers onResourceReady on the main thread. The MediaStore insert does
                // disk I/O, so it moves to a background task.
                x.task().run(() -> {
                    // The millisecond timestamp gives each saved picture its own title and
                    // description.
                    String title = "IMG_" + System.currentTimeMillis();
                    final String uri = MediaStore.Images.Media.insertImage(app.getContentResolver(), resource, title, title);
                    x.task().post(() -> YDSToastHelper.getInstance().showShortToast(uri != null ? "图片已保存到相册" : "图片保存失败"));
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                YDSToastHelper.getInstance().showShortToast("图片保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
