/*
 * Binds the dialog_large_picture layout, a LinearLayout root holding one ImageView, to a typed
 * field. inflate builds the tree and passes it to bind. bind finds iv_large_image, or throws a
 * NullPointerException naming that ID when it is missing.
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

public final class DialogLargePictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLargeImage;

    /**
     * Only bind calls this, after ivLargeImage is known to be non-null.
     */
    private DialogLargePictureBinding(@NonNull LinearLayout rootView,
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
    public static DialogLargePictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout attributes on the root element have no params to go into and
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLargePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that root is the layout's own view; attaching is done next,
        // and only works with a non-null parent.
        View root = inflater.inflate(R.layout.dialog_large_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLargePictureBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_large_image;
            ImageView ivLargeImage = rootView.findViewById(id);
            if (ivLargeImage == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new DialogLargePictureBinding((LinearLayout) rootView, ivLargeImage);
        }
        // With one lookup, this always names R.id.iv_large_image as "package:id/iv_large_image".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
