/*
 * Feeds a Banner carousel. onCreateHolder builds a plain full-size ImageView for each page, and
 * onBindView loads that page's URL into it with Glide, showing a fallback image on error.
 */
package com.syvovan.benteng.tabs.tab_home.train.enroll;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.syvovan.education.besteng.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 培训详情的图片轮播：每页一张网络图片，铺满裁剪；radius（dp）大于 0 时圆角。
 */
public class TrainBannerAdapter extends BannerAdapter<String, TrainBannerAdapter.ImageHolder> {

    /**
     * Corner radius in dp, converted to pixels on each bind; 0 or less means square corners.
     */
    private final int radius;

    public TrainBannerAdapter(List<String> imageUrls, int radius) {
        super(imageUrls);
        this.radius = radius;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each page fills the carousel, and center crop trims the image to fill the page without
        // stretching it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        if (radius > 0) {
            // CenterCrop comes before RoundedCorners, so the corners are rounded on the cropped
            // result rather than on the full image.
            Glide.with(holder.imageView).load(data).error(R.mipmap.default_or_error)
                    .transform(new CenterCrop(), new RoundedCorners(BannerUtils.dp2px(radius)))
                    .into(holder.imageView);
        } else {
            Glide.with(holder.imageView).load(data).error(R.mipmap.default_or_error).into(holder.imageView);
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
