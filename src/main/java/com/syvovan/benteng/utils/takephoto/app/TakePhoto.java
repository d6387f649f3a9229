/*
 * Declares the photo operations a caller can start: camera or gallery, each optionally cropped
 * into a given Uri, plus multi-select with a limit. Options and compression are configured on the
 * same object before a pick is started.
 */
package com.syvovan.benteng.utils.takephoto.app;

import android.net.Uri;

import com.syvovan.benteng.utils.takephoto.compress.CompressConfig;
import com.syvovan.benteng.utils.takephoto.model.CropOptions;
import com.syvovan.benteng.utils.takephoto.model.TakePhotoOptions;

/**
 * 拍照/选图：拍照或相册（可裁剪）、多选；选图前可设置压缩与选项（CustomHelper 按此配置后发起）。
 */
public interface TakePhoto {
    /** 拍照，照片写到 outPutUri。 */
    void onPickFromCapture(Uri outPutUri);

    /** 拍照后按 options 裁剪，结果写到 outPutUri。 */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromGallery();

    /** 从相册选一张后按 options 裁剪，结果写到 outPutUri。 */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** 从相册多选，最多 limit 张。 */
    void onPickMultiple(int limit);

    void setTakePhotoOptions(TakePhotoOptions options);

    /** @param showCompressDialog 压缩时是否显示进度框 */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);
}
