/*
 * Full-screen image browser driven entirely by intent extras. onCreate reads the url array and
 * start index, clamps the index, decides whether the download button shows, then fills a ViewPager
 * whose adapter builds one GestureImageView per page. currentIndex is the shared state: page
 * changes update it, the indicator prints it, and the download button fetches the url at it.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.utils.DownloadUtils;
import com.syvovan.benteng.views.GestureImageView;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ImageDetailPagerBinding;

/**
 * 大图浏览：左右滑动查看 image_urls 中的图片，从 image_index 开始，顶部显示"当前/总数"，点图片关闭。
 * IS_SHOW_DOWNLOAD（默认 true）为 false 时不提供下载；TYPE 为 "admin" 的发现内容还要 IS_DOWN 为 "1" 才可下载。
 */
public class BigImagePagerActivity extends BaseActivity {

    private ImageDetailPagerBinding binding;
    private String[] imageUrls;
    private int currentIndex;
    private String findId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageDetailPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imageUrls = getIntent().getStringArrayExtra("image_urls");
        if (imageUrls == null) imageUrls = new String[0];
        // Clamps into 0..length-1. With 3 urls, an index of 5 becomes 2 and -1 becomes 0. With no
        // urls, min gives -1 and max lifts it to 0.
        currentIndex = Math.max(0, Math.min(getIntent().getIntExtra("image_index", 0), imageUrls.length - 1));
        findId = getIntent().getStringExtra("FIND_ID");
        // With no urls the button is hidden, so its click handler never indexes the empty array.
        binding.ivPicDownload.setVisibility(isDownloadAllowed() ? View.VISIBLE : View.GONE);
        binding.ivPicDownload.setOnClickListener(v ->
                DownloadUtils.downloadFile(findId == null ? "" : findId, imageUrls[currentIndex], "image", 1, 1));

        binding.pager.setAdapter(new ImagePagerAdapter());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndicator();
            }
        });
        binding.pager.setCurrentItem(currentIndex, false);
        // Called directly because selecting the item already current, such as index 0 on first
        // show, raises no onPageSelected. With 3 urls at index 1 the text reads 2/3.
        updateIndicator();
    }

    final boolean isDownloadAllowed() {
        if (imageUrls.length == 0 || !getIntent().getBooleanExtra("IS_SHOW_DOWNLOAD", true)) return false;
        // A null TYPE passes. TYPE "admin" with IS_DOWN "0" or missing fails.
        return !"admin".equals(getIntent().getStringExtra("TYPE")) || "1".equals(getIntent().getStringExtra("IS_DOWN"));
    }

    private void updateIndicator() {
        binding.indicator.setText(imageUrls.length == 0 ? "" : (currentIndex + 1) + "/" + imageUrls.length);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison
            // matches it and destroyItem can cast the key back to a View.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GestureImageView imageView = new GestureImageView(BigImagePagerActivity.this);
            // Each page loads through Glide when the pager builds it and shows default_or_error if
            // loading fails.
            Glide.with(BigImagePagerActivity.this).load(imageUrls[position]).error(R.mipmap.default_or_error).into(imageView);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
