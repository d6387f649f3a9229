/*
 * Binds the layout_adapter_live_ask_item2 layout, a ConstraintLayout root with one ImageView and
 * one TextView. The inflate overloads inflate without attaching, add the view to the parent only
 * when attachToParent is true, and hand the root to bind. bind looks up iv_live_ask_question_ask
 * first, then tv_live_ask_question_title, and throws a NullPointerException naming the first id it
 * cannot find. It shares both ids with LayoutAdapterLiveAskItemBinding, whose layout holds the
 * same pair plus two more TextViews.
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

public final class LayoutAdapterLiveAskItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveAskQuestionAsk;

  @NonNull
  public final TextView tvLiveAskQuestionTitle;

  private LayoutAdapterLiveAskItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveAskQuestionAsk, @NonNull TextView tvLiveAskQuestionTitle) {
    this.rootView = rootView;
    this.ivLiveAskQuestionAsk = ivLiveAskQuestionAsk;
    this.tvLiveAskQuestionTitle = tvLiveAskQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterLiveAskItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view has no parent, so the inflater applies no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterLiveAskItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_live_ask_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterLiveAskItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_live_ask_question_ask;
      ImageView ivLiveAskQuestionAsk = rootView.findViewById(id);
      if (ivLiveAskQuestionAsk == null) {
        break missingId;
      }

      id = R.id.tv_live_ask_question_title;
      TextView tvLiveAskQuestionTitle = rootView.findViewById(id);
      if (tvLiveAskQuestionTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the lookups, so a wrong root type shows up only
      // once both children are found.
      return new LayoutAdapterLiveAskItem2Binding((ConstraintLayout) rootView,
          ivLiveAskQuestionAsk, tvLiveAskQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
