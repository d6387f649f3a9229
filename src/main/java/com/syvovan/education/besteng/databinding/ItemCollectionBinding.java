/*
 * Wraps the item_collection layout so callers reach its radius image, round state button and six
 * text views through final fields instead of repeated lookups. Both inflate methods build a fresh
 * view tree and hand it to bind, and bind can also take an existing tree. bind looks up each
 * required view in a fixed order and builds the instance through the private constructor. A
 * missing view stops construction with a NullPointerException that names the first absent ID, so a
 * returned binding never holds a null view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivBg;

    @NonNull
    public final QMUIRoundButton mQMUIRoundButtonCourseState;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull QMUIRadiusImageView ivBg, @NonNull QMUIRoundButton mQMUIRoundButtonCourseState,
                                  @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvLike,
                                  @NonNull TextView tvRead, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.mQMUIRoundButtonCourseState = mQMUIRoundButtonCourseState;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvRead = tvRead;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets a non-null parent supply layout params for the root,
        // while the call returns the item view rather than the parent. The view is then attached
        // by hand, so bind always gets the item root.
        View root = inflater.inflate(R.layout.item_collection, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectionBinding bind(@NonNull View rootView) {
        // Set before each findViewById, so after a break it holds the ID of the first view that
        // was not found.
        int id;
        // Any lookup that returns null breaks out of this labeled block to the error path below.
        // Only a tree that has all eight views reaches the return.
        missingId: {
            id = R.id.iv_bg;
            QMUIRadiusImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.mQMUIRoundButtonCourseState;
            QMUIRoundButton mQMUIRoundButtonCourseState = rootView.findViewById(id);
            if (mQMUIRoundButtonCourseState == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = rootView.findViewById(id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemCollectionBinding((ConstraintLayout) rootView, ivBg,
                    mQMUIRoundButtonCourseState, tvComment, tvContent, tvLike, tvRead, tvTime,
                    tvTitle);
        }
        // For example, if tv_read is absent, id still holds R.id.tv_read and getResourceName
        // returns a name ending in id/tv_read, which the message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
