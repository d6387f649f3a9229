/*
 * Wraps the item_course_detail layout, whose LinearLayout root holds finish and icon images, a
 * download row made of an image, a layout and a text view, and status, title and type text views.
 * The inflate methods build the tree and forward it to bind, which also accepts an existing tree.
 * bind looks up each of the eight views by ID, and the private constructor stores them. A missing
 * view throws a NullPointerException that names the first absent ID, so a returned binding has all
 * fields set.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemCourseDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView mImageViewDownload;

    @NonNull
    public final LinearLayout mLinearLayoutDownload;

    @NonNull
    public final TextView mTextViewDownload;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    private ItemCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
            @NonNull ImageView ivIcon, @NonNull ImageView mImageViewDownload,
            @NonNull LinearLayout mLinearLayoutDownload, @NonNull TextView mTextViewDownload,
            @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivFinish = ivFinish;
        this.ivIcon = ivIcon;
        this.mImageViewDownload = mImageViewDownload;
        this.mLinearLayoutDownload = mLinearLayoutDownload;
        this.mTextViewDownload = mTextViewDownload;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree whose root has no parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the item root, not the parent, because attachToParent is false in this call. A
        // non-null parent still shapes the layout params.
        View root = inflater.inflate(R.layout.item_course_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseDetailBinding bind(@NonNull View rootView) {
        // Always set to the ID about to be searched, so it is correct at any break.
        int id;
        // The first null lookup jumps past the return to the error path. All eight must succeed
        // for a binding to be built.
        missingId: {
            id = R.id.iv_finish;
            ImageView ivFinish = rootView.findViewById(id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.mImageViewDownload;
            ImageView mImageViewDownload = rootView.findViewById(id);
            if (mImageViewDownload == null) {
                break missingId;
            }

            id = R.id.mLinearLayoutDownload;
            // Typed as LinearLayout, so the element under mLinearLayoutDownload must be a
            // LinearLayout or a subclass, or the assignment throws a ClassCastException.
            LinearLayout mLinearLayoutDownload = rootView.findViewById(id);
            if (mLinearLayoutDownload == null) {
                break missingId;
            }

            id = R.id.mTextViewDownload;
            TextView mTextViewDownload = rootView.findViewById(id);
            if (mTextViewDownload == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemCourseDetailBinding((LinearLayout) rootView, ivFinish, ivIcon,
                    mImageViewDownload, mLinearLayoutDownload, mTextViewDownload, tvStatus, tvTitle,
                    tvType);
        }
        // For example, if the tree lacks tv_status, lookup stops at that step and the message
        // includes the resource name for id/tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
