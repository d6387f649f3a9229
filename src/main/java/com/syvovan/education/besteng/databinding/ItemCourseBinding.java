/*
 * Wraps the item_course layout and exposes the course radius image, a credit icon, a round state
 * button and six text views as final fields. The inflate methods create a tree and forward it to
 * bind, which may also be called on an existing tree. bind checks each required view in turn and
 * returns a fully populated binding. If any view is missing it throws a NullPointerException
 * naming the first missing ID, so no field of a returned binding is null.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivCourse;

    @NonNull
    public final ImageView ivCourseCredit;

    @NonNull
    public final QMUIRoundButton mQMUIRoundButtonCourseState;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemCourseBinding(@NonNull ConstraintLayout rootView,
                              @NonNull QMUIRadiusImageView ivCourse, @NonNull ImageView ivCourseCredit,
                              @NonNull QMUIRoundButton mQMUIRoundButtonCourseState,
                              @NonNull TextView tvComment, @NonNull TextView tvCredit,
                              @NonNull TextView tvLike, @NonNull TextView tvRead,
                              @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCourse = ivCourse;
        this.ivCourseCredit = ivCourseCredit;
        this.mQMUIRoundButtonCourseState = mQMUIRoundButtonCourseState;
        this.tvComment = tvComment;
        this.tvCredit = tvCredit;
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
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the item view itself. A non-null parent still
        // provides layout params.
        View root = inflater.inflate(R.layout.item_course, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it identifies the view that stopped the
        // binding.
        int id;
        // A null from any of the nine lookups breaks out to the throw after the block. Views are
        // checked in the order listed, and only the first missing one is reported.
        missingId: {
            id = R.id.iv_course;
            QMUIRadiusImageView ivCourse = rootView.findViewById(id);
            if (ivCourse == null) {
                break missingId;
            }

            id = R.id.iv_course_credit;
            // Declared as ImageView, so a view under iv_course_credit must be an ImageView or a
            // subclass. Another type fails with a ClassCastException instead of a null.
            ImageView ivCourseCredit = rootView.findViewById(id);
            if (ivCourseCredit == null) {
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

            id = R.id.tv_credit;
            TextView tvCredit = rootView.findViewById(id);
            if (tvCredit == null) {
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

            return new ItemCourseBinding((ConstraintLayout) rootView, ivCourse, ivCourseCredit,
                    mQMUIRoundButtonCourseState, tvComment, tvCredit, tvLike, tvRead, tvTime,
                    tvTitle);
        }
        // For example, a tree that has every view but tv_credit stops at that step, and the
        // message names the tv_credit ID resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
