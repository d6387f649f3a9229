/*
 * Finds the R.id.image view once at creation, so each bind reuses it without another lookup; a
 * layout lacking that id leaves imageView null.
 */
package com.syvovan.benteng.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.education.besteng.R;

/**
 * Holder of one banner page (banner_image_title or banner_image_no_corner); the adapters load the
 * page's image into imageView.
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
    }
}
