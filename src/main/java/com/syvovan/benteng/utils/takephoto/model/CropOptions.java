/*
 * Crop settings set only through the nested Builder and read through getters; an output size never
 * set stays 0 and withOwnCrop stays false.
 */
package com.syvovan.benteng.utils.takephoto.model;

/**
 * 裁剪选项：输出宽高（像素），是否用自带的裁剪界面。
 */
public class CropOptions {
    private int outputX;
    private int outputY;
    private boolean withOwnCrop;

    private CropOptions() {
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            // Returns the same instance on every call, so two create calls on one builder give one
            // shared object that later setters still modify.
            return options;
        }
    }
}
