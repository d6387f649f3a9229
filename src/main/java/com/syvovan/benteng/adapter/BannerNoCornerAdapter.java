/*
 * Banner adapter that shows each string in its list as an image: every page inflates
 * banner_image_no_corner, and Glide loads the page's string into the holder's imageView.
 */
package com.syvovan.benteng.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.syvovan.education.besteng.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerNoCornerAdapter extends BannerAdapter<String, ImageTitleHolder> {

    private Context mContext;

    /**
     * The list goes to BannerAdapter, which handles paging; the context is kept only for Glide
     * loads.
     */
    public BannerNoCornerAdapter(Context context, List<String> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        mContext = context;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent,R.layout.banner_image_no_corner));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, String data, int position, int size) {
        Glide.with(mContext).load(data).into(holder.imageView);
    }

}
