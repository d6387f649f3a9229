/*
 * Shows a list of image files as pages, building one zoomable GestureImageView per file up front
 * and loading each through Glide, with a placeholder if loading fails. A tap on any page sends
 * true to the callback. The pager adds and removes these same prebuilt views, and instantiateItem
 * returns the view itself, so isViewFromObject can compare by identity.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.syvovan.benteng.views.GestureImageView;
import com.syvovan.education.besteng.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {

    private List<ImageView> views = new ArrayList<>();

    public PreviewPagerAdapter(final Context context, List<File> files, final CommonCallBack<Boolean> callBack) {
        for (int i = 0; i < files.size(); i++) {
            GestureImageView imageView = new GestureImageView(context);

            Uri uri = Uri.fromFile(files.get(i));
            Glide.with(context).load(uri).error(R.mipmap.default_or_error).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.receiveMsg(true);
                }
            });

            views.add(imageView);
        }
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is added and also returned as the page key, which is what the identity check in
        // isViewFromObject depends on.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
