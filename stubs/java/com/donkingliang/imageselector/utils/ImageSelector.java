// Stand-in for com.donkingliang.imageselector.utils.ImageSelector (ImageSelector): opens the photo picker or the camera for a result.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * The result Intent holds the chosen images' file paths as string list "select_result" and
 * "is_camera_image" (true for a photo just taken); a cancelled pick gives no Intent.
 */
public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Intent mIntent = new Intent();

        /** Goes straight to the camera. */
        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            mIntent.putExtra(ImageSelectorActivity.ONLY_TAKE_PHOTO, onlyTakePhoto);
            return this;
        }

        /** Offers the camera beside the picker. */
        public Builder useCamera(boolean useCamera) {
            mIntent.putExtra(ImageSelectorActivity.USE_CAMERA, useCamera);
            return this;
        }

        public Builder setSingle(boolean single) {
            mIntent.putExtra(ImageSelectorActivity.SINGLE, single);
            return this;
        }

        /** Crops each image to the crop ratio, around its centre. */
        public Builder setCrop(boolean crop) {
            mIntent.putExtra(ImageSelectorActivity.CROP, crop);
            return this;
        }

        /** Width / height of a cropped image. */
        public Builder setCropRatio(float ratio) {
            mIntent.putExtra(ImageSelectorActivity.CROP_RATIO, ratio);
            return this;
        }

        /** The system picker shows its own previews. */
        public Builder canPreview(boolean canPreview) {
            // The argument is ignored in this stub; in the ImageSelector library the builder
            // stores it, and it decides whether the picker lets the user open a picked image in a
            // full-screen preview.
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(mIntent).setClass(activity, ImageSelectorActivity.class), requestCode);
        }
    }
}
