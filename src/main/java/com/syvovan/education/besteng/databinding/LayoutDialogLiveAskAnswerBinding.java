/*
 * Binds the layout_dialog_live_ask_answer layout to six typed child fields plus its LinearLayout
 * root. inflate builds the layout and passes the root to bind, which finds each child with
 * findViewById. If a child is missing, bind throws rather than returning a partly filled object.
 * Every child field comes from an id search; none reuses the root view.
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

public final class LayoutDialogLiveAskAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAskClose;

  /**
   * Typed as QMUILinearLayout, so the view with this id must be of that class for the generic
   * findViewById assignment to succeed.
   */
  @NonNull
  public final QMUILinearLayout llAskInner;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDialogAnswerContent;

  @NonNull
  public final TextView tvDialogAnswerTitle;

  @NonNull
  public final TextView tvDialogQuestionNum;

  private LayoutDialogLiveAskAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogAskClose, @NonNull QMUILinearLayout llAskInner,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvDialogAnswerContent,
      @NonNull TextView tvDialogAnswerTitle, @NonNull TextView tvDialogQuestionNum) {
    this.rootView = rootView;
    this.ivDialogAskClose = ivDialogAskClose;
    this.llAskInner = llAskInner;
    this.rlContainer = rlContainer;
    this.tvDialogAnswerContent = tvDialogAnswerContent;
    this.tvDialogAnswerTitle = tvDialogAnswerTitle;
    this.tvDialogQuestionNum = tvDialogQuestionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLiveAskAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLiveAskAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the inflated root, not parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.layout_dialog_live_ask_answer, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLiveAskAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order of lookups decides what is reported. If rl_container is missing, id still holds
    // R.id.rl_container when the block exits, and that name goes into the exception even if later
    // views are also absent.
    missingId: {
      id = R.id.iv_dialog_ask_close;
      ImageView ivDialogAskClose = rootView.findViewById(id);
      if (ivDialogAskClose == null) {
        break missingId;
      }

      id = R.id.ll_ask_inner;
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

      id = R.id.tv_dialog_question_num;
      TextView tvDialogQuestionNum = rootView.findViewById(id);
      if (tvDialogQuestionNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a wrong root
      // type shows up as ClassCastException, not as a missing-view error.
      return new LayoutDialogLiveAskAnswerBinding((LinearLayout) rootView, ivDialogAskClose,
          llAskInner, rlContainer, tvDialogAnswerContent, tvDialogAnswerTitle, tvDialogQuestionNum);
    }
    // The resource name in the message comes from the id saved just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
