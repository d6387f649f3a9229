/*
 * Gallery-pick flags built through the nested Builder; both stay false when their setter is never
 * called.
 */
package com.syvovan.benteng.utils.takephoto.model;

/**
 * 选图选项：是否用自带相册，是否纠正照片旋转角度。
 */
public class TakePhotoOptions {
    private boolean withOwnGallery;
    private boolean correctImage;

    private TakePhotoOptions() {
    }

    public boolean isWithOwnGallery() {
        return withOwnGallery;
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            // No copy is made: the builder keeps pointing at the returned object, so reusing the
            // builder changes options already handed out.
            return options;
        }
    }
}
