/*
 * Binds the layout_adapter_live_ask_item layout: a ConstraintLayout root with one ImageView and
 * three TextViews. Both inflate overloads inflate detached, optionally add the result to the
 * parent, and pass it to bind, so inflating and binding an existing view yield the same kind of
 * binding. bind searches the tree in a fixed order: the ask image, the question num, the reply
 * num, then the title. It records each id before its lookup, so on the first null the id left
 * behind names the view in the NullPointerException.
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

public final class LayoutAdapterLiveAskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveAskQuestionAsk;

  @NonNull
  public final TextView tvLiveAskQuestionNum;

  @NonNull
  public final TextView tvLiveAskQuestionReplyNum;

  @NonNull
  public final TextView tvLiveAskQuestionTitle;

  private LayoutAdapterLiveAskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveAskQuestionAsk, @NonNull TextView tvLiveAskQuestionNum,
      @NonNull TextView tvLiveAskQuestionReplyNum, @NonNull TextView tvLiveAskQuestionTitle) {
    this.rootView = rootView;
    this.ivLiveAskQuestionAsk = ivLiveAskQuestionAsk;
    this.tvLiveAskQuestionNum = tvLiveAskQuestionNum;
    this.tvLiveAskQuestionReplyNum = tvLiveAskQuestionReplyNum;
    this.tvLiveAskQuestionTitle = tvLiveAskQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterLiveAskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterLiveAskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it, even though
    // the view is not attached here.
    View root = inflater.inflate(R.layout.layout_adapter_live_ask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterLiveAskItemBinding bind(@NonNull View rootView) {
    // For example, if only tv_live_ask_question_reply_num is absent, the first two lookups
    // succeed, id holds that view's id when the break runs, and the message ends with its resource
    // name.
    int id;
    missingId: {
      id = R.id.iv_live_ask_question_ask;
      ImageView ivLiveAskQuestionAsk = rootView.findViewById(id);
      if (ivLiveAskQuestionAsk == null) {
        break missingId;
      }

      id = R.id.tv_live_ask_question_num;
      TextView tvLiveAskQuestionNum = rootView.findViewById(id);
      if (tvLiveAskQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_live_ask_question_reply_num;
      TextView tvLiveAskQuestionReplyNum = rootView.findViewById(id);
      if (tvLiveAskQuestionReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_live_ask_question_title;
      TextView tvLiveAskQuestionTitle = rootView.findViewById(id);
      if (tvLiveAskQuestionTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new LayoutAdapterLiveAskItemBinding((ConstraintLayout) rootView, ivLiveAskQuestionAsk,
          tvLiveAskQuestionNum, tvLiveAskQuestionReplyNum, tvLiveAskQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
