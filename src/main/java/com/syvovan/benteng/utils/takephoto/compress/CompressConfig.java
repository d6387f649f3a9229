/*
 * Holds compression limits filled in through the nested Builder; outside code can only read them,
 * and any value never set stays 0 or false.
 */
package com.syvovan.benteng.utils.takephoto.compress;

/**
 * 图片压缩配置：最长边像素、最大字节数、是否保留原图。
 */
public class CompressConfig {
    private int maxPixel;
    private int maxSize;
    private boolean enableReserveRaw;

    private CompressConfig() {
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isEnableReserveRaw() {
        return enableReserveRaw;
    }

    public static class Builder {
        /**
         * The builder writes straight into this one instance and create returns it without
         * copying, so setters called after create still change the config already returned.
         */
        private final CompressConfig config = new CompressConfig();

        /** 长或宽不超过的像素数。 */
        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        /** 压缩后不超过的字节数。 */
        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        /** 压缩后是否保留原图。 */
        public Builder enableReserveRaw(boolean enableReserveRaw) {
            config.enableReserveRaw = enableReserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
