/*
 * Starts a photo pick through TakePhoto for one of seven type codes: camera or gallery, each
 * optionally cropped to 800x800 or 310x442, or a multi-select of up to three images. Each call
 * first builds a fresh timestamped JPEG target under external storage. It then applies compression
 * and picker options to the given TakePhoto, so they are set before the pick is dispatched.
 */
package com.syvovan.benteng.utils;

import android.net.Uri;
import android.os.Environment;

import com.syvovan.benteng.utils.takephoto.app.TakePhoto;
import com.syvovan.benteng.utils.takephoto.compress.CompressConfig;
import com.syvovan.benteng.utils.takephoto.model.CropOptions;
import com.syvovan.benteng.utils.takephoto.model.TakePhotoOptions;

import java.io.File;

/**
 * 类描述： 选取图片的配置类
 */
public class CustomHelper {


    public static final String PAIZHAO = "1";
    public static final String XIANGCE = "2";
    public static final String PAIZHAO_CROP = "3";
    public static final String XIANGCE_CROP = "4";
    public static final String XIANCEN_DUOXUAN = "5";
    public static final int MAX_SIZE = 3;

    // "6" 和 "7" 分别为拍照、相册并按 310x442 裁剪
    public void onClick(TakePhoto takePhoto, String type) {
        // The name is the current time in milliseconds plus .jpg.
        File file = new File(Environment.getExternalStorageDirectory(), "/奔腾院/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);
        // A null type throws NullPointerException here. An unrecognised code picks nothing, though
        // the folder is already created and options set.
        if (type.equals(PAIZHAO)) {
            takePhoto.onPickFromCapture(imageUri);
        } else if (type.equals(XIANGCE)) {
            takePhoto.onPickFromGallery();
        } else if (type.equals(PAIZHAO_CROP)) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions("800", "800"));
        } else if (type.equals(XIANGCE_CROP)) {
            takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions("800", "800"));
        } else if (type.equals(XIANCEN_DUOXUAN)) {
            takePhoto.onPickMultiple(MAX_SIZE);
        } else if (type.equals("6")) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions("310", "442"));
        } else if (type.equals("7")) {
            takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions("310", "442"));
        }
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(false);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        int maxSize = 1000;
        // 921600 bytes is 900 × 1024, i.e. 900 KB; maxSize caps pixels at 1000.
        int maxBytes = 921600;
        CompressConfig config;
        config = new CompressConfig.Builder().setMaxPixel(maxSize).setMaxSize(maxBytes).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, false);
    }


    private CropOptions getCropOptions(String aspect_x, String aspect_y) {
        // Sizes arrive as strings, and a non-numeric one throws NumberFormatException. They set
        // the cropped output in pixels, e.g. 310 wide by 442 high, not a ratio.
        int height = Integer.parseInt(aspect_y);
        int width = Integer.parseInt(aspect_x);
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setOutputX(width).setOutputY(height);
        builder.setWithOwnCrop(true);
        return builder.create();
    }
}
