package com.syvovan.benteng.utils;

/**
 * The Glide helper under its other name; loadImage, loadRectImage, loadRoundImage and
 * loadVideoCover are in GlideUtils.
 */
public class GlideUtil extends GlideUtils {
}
