/*
 * Binds the dialog_course_appraise layout: a LinearLayout root with an EditText for content, four
 * ImageViews for close, no, submit and yes, and a score TextView. inflate builds the tree and
 * passes it to bind. bind looks up six children by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. mLinearLayoutAppraise is not looked up at
 * all; bind fills it with the root view itself, so it and getRoot return the same object.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogCourseAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEditTextAppraiseContent;

  @NonNull
  public final ImageView mImageViewAppraiseClose;

  @NonNull
  public final ImageView mImageViewAppraiseNo;

  @NonNull
  public final ImageView mImageViewAppraiseSubmit;

  @NonNull
  public final ImageView mImageViewAppraiseYes;

  /**
   * Always the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout mLinearLayoutAppraise;

  @NonNull
  public final TextView mTextViewAppraiseScore;

  /**
   * Private, so instances come only from bind; every field is non-null, and two of them refer to
   * the root.
   */
  private DialogCourseAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEditTextAppraiseContent, @NonNull ImageView mImageViewAppraiseClose,
      @NonNull ImageView mImageViewAppraiseNo, @NonNull ImageView mImageViewAppraiseSubmit,
      @NonNull ImageView mImageViewAppraiseYes, @NonNull LinearLayout mLinearLayoutAppraise,
      @NonNull TextView mTextViewAppraiseScore) {
    this.rootView = rootView;
    this.mEditTextAppraiseContent = mEditTextAppraiseContent;
    this.mImageViewAppraiseClose = mImageViewAppraiseClose;
    this.mImageViewAppraiseNo = mImageViewAppraiseNo;
    this.mImageViewAppraiseSubmit = mImageViewAppraiseSubmit;
    this.mImageViewAppraiseYes = mImageViewAppraiseYes;
    this.mLinearLayoutAppraise = mLinearLayoutAppraise;
    this.mTextViewAppraiseScore = mTextViewAppraiseScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The addView call below attaches the view when
    // attachToParent is true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_course_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseAppraiseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the view that returned null. For
    // example, if only mImageViewAppraiseYes is missing, the content, close, no and submit lookups
    // pass and the message names mImageViewAppraiseYes.
    missingId: {
      id = R.id.mEditTextAppraiseContent;
      EditText mEditTextAppraiseContent = rootView.findViewById(id);
      if (mEditTextAppraiseContent == null) {
        break missingId;
      }

      id = R.id.mImageViewAppraiseClose;
      ImageView mImageViewAppraiseClose = rootView.findViewById(id);
      if (mImageViewAppraiseClose == null) {
        break missingId;
      }

      id = R.id.mImageViewAppraiseNo;
      ImageView mImageViewAppraiseNo = rootView.findViewById(id);
      if (mImageViewAppraiseNo == null) {
        break missingId;
      }

      id = R.id.mImageViewAppraiseSubmit;
      ImageView mImageViewAppraiseSubmit = rootView.findViewById(id);
      if (mImageViewAppraiseSubmit == null) {
        break missingId;
      }

      id = R.id.mImageViewAppraiseYes;
      ImageView mImageViewAppraiseYes = rootView.findViewById(id);
      if (mImageViewAppraiseYes == null) {
        break missingId;
      }

      // The root is cast here, before the score lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when mTextViewAppraiseScore is missing.
      LinearLayout mLinearLayoutAppraise = (LinearLayout) rootView;

      id = R.id.mTextViewAppraiseScore;
      TextView mTextViewAppraiseScore = rootView.findViewById(id);
      if (mTextViewAppraiseScore == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and the result is the same object as
      // mLinearLayoutAppraise.
      return new DialogCourseAppraiseBinding((LinearLayout) rootView, mEditTextAppraiseContent,
          mImageViewAppraiseClose, mImageViewAppraiseNo, mImageViewAppraiseSubmit,
          mImageViewAppraiseYes, mLinearLayoutAppraise, mTextViewAppraiseScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
