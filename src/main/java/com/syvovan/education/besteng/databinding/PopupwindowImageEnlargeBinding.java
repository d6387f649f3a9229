/*
 * Wraps the enlarged image popup layout: a LinearLayout root holding one ImageView whose id is
 * iv_large_image. inflate builds the tree and passes it to bind, which finds that ImageView and
 * throws if it is absent. No image is loaded here; callers set the content through ivLargeImage.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class PopupwindowImageEnlargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLargeImage;

    private PopupwindowImageEnlargeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLargeImage) {
        this.rootView = rootView;
        this.ivLargeImage = ivLargeImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowImageEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams for the root and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowImageEnlargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the root itself, as bind expects.
        View root = inflater.inflate(R.layout.popupwindow_image_enlarge, parent, false);
        // A parent must be supplied when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowImageEnlargeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_large_image;
            ImageView ivLargeImage = rootView.findViewById(id);
            if (ivLargeImage == null) {
                break missingId;
            }

            return new PopupwindowImageEnlargeBinding((LinearLayout) rootView, ivLargeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
