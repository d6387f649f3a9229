/*
 * Gives typed access to the course package introduction dialog layout: a close icon, an inner
 * rounded container, a container and the title and content texts. inflate loads
 * layout_dialog_course_package_introduce and passes its root to bind. bind finds each view by ID
 * in a fixed order and throws with the name of the first one missing, so the private constructor
 * only receives non-null views. getRoot returns the LinearLayout root for use as the dialog's
 * content.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class LayoutDialogCoursePackageIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAskClose;

  @NonNull
  public final QMUILinearLayout llAskInner;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDialogAnswerContent;

  @NonNull
  public final TextView tvDialogAnswerTitle;

  private LayoutDialogCoursePackageIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogAskClose, @NonNull QMUILinearLayout llAskInner,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvDialogAnswerContent,
      @NonNull TextView tvDialogAnswerTitle) {
    this.rootView = rootView;
    this.ivDialogAskClose = ivDialogAskClose;
    this.llAskInner = llAskInner;
    this.rlContainer = rlContainer;
    this.tvDialogAnswerContent = tvDialogAnswerContent;
    this.tvDialogAnswerTitle = tvDialogAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCoursePackageIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCoursePackageIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this layout's root is returned instead of the parent, which
    // supplies only layout params. Attaching happens below when requested.
    View root = inflater.inflate(R.layout.layout_dialog_course_package_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCoursePackageIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share id, so after a break it holds the first ID whose view was not found.
    // For example, if rl_container is missing, the message names rl_container even when later
    // views are absent too.
    missingId: {
      id = R.id.iv_dialog_ask_close;
      ImageView ivDialogAskClose = rootView.findViewById(id);
      if (ivDialogAskClose == null) {
        break missingId;
      }

      id = R.id.ll_ask_inner;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of a different class under this ID throws ClassCastException rather than taking the null
      // branch.
      QMUILinearLayout llAskInner = rootView.findViewById(id);
      if (llAskInner == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_answer_content;
      TextView tvDialogAnswerContent = rootView.findViewById(id);
      if (tvDialogAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_answer_title;
      TextView tvDialogAnswerTitle = rootView.findViewById(id);
      if (tvDialogAnswerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDialogCoursePackageIntroduceBinding((LinearLayout) rootView, ivDialogAskClose,
          llAskInner, rlContainer, tvDialogAnswerContent, tvDialogAnswerTitle);
    }
    // Builds the exception text from the resource name of the failing ID so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
