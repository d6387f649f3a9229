/*
 * Wraps the item_course_list layout and exposes fifteen views as final fields: course image,
 * credit icon, state button, a progress bar and eleven text views. The inflate methods create a
 * tree and pass it to bind, and bind also works on an existing tree. bind looks up each view in a
 * fixed order. It either returns a binding with every field non-null or throws a
 * NullPointerException naming the first missing ID. Field types must match the layout elements, or
 * the lookup assignments throw a ClassCastException.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemCourseListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivCourse;

    @NonNull
    public final ImageView ivCourseCredit;

    @NonNull
    public final TextView ivFinish;

    @NonNull
    public final QMUIRoundButton mQMUIRoundButtonCourseState;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvLeftZhanwei;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvRightZhanwei;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ProgressBar viewProgress;

    private ItemCourseListBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRadiusImageView ivCourse, @NonNull ImageView ivCourseCredit,
            @NonNull TextView ivFinish, @NonNull QMUIRoundButton mQMUIRoundButtonCourseState,
            @NonNull TextView tvComment, @NonNull TextView tvCredit, @NonNull TextView tvIntroduce,
            @NonNull TextView tvLeftZhanwei, @NonNull TextView tvLike,
            @NonNull TextView tvProgress, @NonNull TextView tvRead,
            @NonNull TextView tvRightZhanwei, @NonNull TextView tvTitle,
            @NonNull ProgressBar viewProgress) {
        this.rootView = rootView;
        this.ivCourse = ivCourse;
        this.ivCourseCredit = ivCourseCredit;
        this.ivFinish = ivFinish;
        this.mQMUIRoundButtonCourseState = mQMUIRoundButtonCourseState;
        this.tvComment = tvComment;
        this.tvCredit = tvCredit;
        this.tvIntroduce = tvIntroduce;
        this.tvLeftZhanwei = tvLeftZhanwei;
        this.tvLike = tvLike;
        this.tvProgress = tvProgress;
        this.tvRead = tvRead;
        this.tvRightZhanwei = tvRightZhanwei;
        this.tvTitle = tvTitle;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent, so the root carries no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the item view, and a non-null parent still provides layout
        // params. Attachment, if requested, follows by hand.
        View root = inflater.inflate(R.layout.item_course_list, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseListBinding bind(@NonNull View rootView) {
        // Assigned before every findViewById, so after a break it names the missing view for the
        // message.
        int id;
        // Any null result breaks out to the throw below. Only a tree containing all fifteen views
        // reaches the return, and only the first missing view is reported.
        missingId: {
            id = R.id.iv_course;
            QMUIRadiusImageView ivCourse = rootView.findViewById(id);
            if (ivCourse == null) {
                break missingId;
            }

            id = R.id.iv_course_credit;
            ImageView ivCourseCredit = rootView.findViewById(id);
            if (ivCourseCredit == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            // findViewById is generic, so a non-TextView under iv_finish throws a
            // ClassCastException here rather than returning null.
            TextView ivFinish = rootView.findViewById(id);
            if (ivFinish == null) {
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

            id = R.id.tv_introduce;
            TextView tvIntroduce = rootView.findViewById(id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_left_zhanwei;
            TextView tvLeftZhanwei = rootView.findViewById(id);
            if (tvLeftZhanwei == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = rootView.findViewById(id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_right_zhanwei;
            TextView tvRightZhanwei = rootView.findViewById(id);
            if (tvRightZhanwei == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_progress;
            // Typed as ProgressBar, so the view under view_progress must be a ProgressBar or a
            // subclass.
            ProgressBar viewProgress = rootView.findViewById(id);
            if (viewProgress == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and rootView goes in once more
            // as the cast ConstraintLayout root.
            return new ItemCourseListBinding((ConstraintLayout) rootView, ivCourse, ivCourseCredit,
                    ivFinish, mQMUIRoundButtonCourseState, tvComment, tvCredit, tvIntroduce,
                    tvLeftZhanwei, tvLike, tvProgress, tvRead, tvRightZhanwei, tvTitle,
                    viewProgress);
        }
        // For example, if tv_progress is absent, the loop stops there, id holds R.id.tv_progress,
        // and the exception message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
