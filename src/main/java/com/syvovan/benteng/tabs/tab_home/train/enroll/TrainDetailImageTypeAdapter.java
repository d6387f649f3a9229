/*
 * Binds each ImageBean row by flattening its nested path groups into one URL list. The row's
 * banner, its counter text and the big image viewer all share that list. The counter starts at
 * 1/n, or 0/0 with no images, and follows the selected page.
 */
package com.syvovan.benteng.tabs.tab_home.train.enroll;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.https.entity.TrainEnrollDetailBean.DataBean.PageBean.Block1Bean.ImageBean;
import com.syvovan.benteng.https.entity.TrainEnrollDetailBean.DataBean.PageBean.Block1Bean.RealImageBean;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.education.besteng.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程配图：每组图片一行，标题 + 轮播 + "当前/总数"，点图片进入大图浏览。
 */
public class TrainDetailImageTypeAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public TrainDetailImageTypeAdapter(List<ImageBean> data) {
        super(R.layout.item_train_detail_image_banner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        helper.setText(R.id.tv_trainDetail_courseImgTitle, item.title);
        // path holds several groups of images; the row shows them all in order.
        final ArrayList<String> urls = new ArrayList<>();
        if (item.path != null) {
            for (List<RealImageBean> group : item.path) {
                // Null groups are skipped; the other groups are added in order.
                if (group == null) continue;
                for (RealImageBean image : group) urls.add(image.url);
            }
        }
        // Groups of 2 and 3 images give "1/5"; no images give "0/0".
        helper.setText(R.id.tv_trainDetail_imgCount, (urls.isEmpty() ? 0 : 1) + "/" + urls.size());
        Banner<String, TrainBannerAdapter> banner = helper.getView(R.id.iv_trainDetail_banner);
        // The banner uses rounded corners of 6 dp.
        banner.setAdapter(new TrainBannerAdapter(urls, 6));
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the third page shows "3/5".
                helper.setText(R.id.tv_trainDetail_imgCount, (position + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.setOnBannerListener((data, position) -> {
            Intent intent = new Intent(mContext, BigImagePagerActivity.class);
            // The viewer gets the whole flattened list and the tapped index, so it opens on the
            // same image.
            intent.putExtra("image_urls", urls.toArray(new String[0]));
            intent.putExtra("image_index", position);
            mContext.startActivity(intent);
        });
    }
}
