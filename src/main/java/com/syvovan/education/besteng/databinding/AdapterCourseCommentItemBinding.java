/*
 * Holds the views of one course comment row from adapter_course_comment_item, under a
 * ConstraintLayout root. The row has an avatar image, a reply container, and text views for the
 * comment, like count, name and time. inflate produces the row and passes it to bind, which looks
 * up the six views in order and returns a binding only when all are found. The found views stay in
 * final fields, so later access needs no further findViewById lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class AdapterCourseCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageViewAvatar;

  @NonNull
  public final LinearLayout mLinearLayoutReply;

  @NonNull
  public final TextView mTextViewComment;

  @NonNull
  public final TextView mTextViewLike;

  @NonNull
  public final TextView mTextViewName;

  @NonNull
  public final TextView mTextViewTime;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private AdapterCourseCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageViewAvatar, @NonNull LinearLayout mLinearLayoutReply,
      @NonNull TextView mTextViewComment, @NonNull TextView mTextViewLike,
      @NonNull TextView mTextViewName, @NonNull TextView mTextViewTime) {
    this.rootView = rootView;
    this.mImageViewAvatar = mImageViewAvatar;
    this.mLinearLayoutReply = mLinearLayoutReply;
    this.mTextViewComment = mTextViewComment;
    this.mTextViewLike = mTextViewLike;
    this.mTextViewName = mTextViewName;
    this.mTextViewTime = mTextViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout parameters. When attachToParent is
    // true the row is added here, which fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_course_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseCommentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id tracks the lookup in progress, so at a break it names the view that was not found. For
      // example, with mTextViewLike absent, the avatar, reply and comment lookups pass and the
      // break leaves id as R.id.mTextViewLike. The thrown message then carries that resource name.
      id = R.id.mImageViewAvatar;
      ImageView mImageViewAvatar = rootView.findViewById(id);
      if (mImageViewAvatar == null) {
        break missingId;
      }

      id = R.id.mLinearLayoutReply;
      LinearLayout mLinearLayoutReply = rootView.findViewById(id);
      if (mLinearLayoutReply == null) {
        break missingId;
      }

      id = R.id.mTextViewComment;
      TextView mTextViewComment = rootView.findViewById(id);
      if (mTextViewComment == null) {
        break missingId;
      }

      id = R.id.mTextViewLike;
      TextView mTextViewLike = rootView.findViewById(id);
      if (mTextViewLike == null) {
        break missingId;
      }

      id = R.id.mTextViewName;
      TextView mTextViewName = rootView.findViewById(id);
      if (mTextViewName == null) {
        break missingId;
      }

      id = R.id.mTextViewTime;
      TextView mTextViewTime = rootView.findViewById(id);
      if (mTextViewTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a row whose root has another type throws
      // ClassCastException here.
      return new AdapterCourseCommentItemBinding((ConstraintLayout) rootView, mImageViewAvatar,
          mLinearLayoutReply, mTextViewComment, mTextViewLike, mTextViewName, mTextViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
