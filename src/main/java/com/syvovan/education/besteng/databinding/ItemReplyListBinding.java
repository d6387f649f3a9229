/*
 * Wraps the item_reply_list layout, whose root is itself the QMUISpanTouchFixTextView, so rootView
 * and tvReply refer to the same view. inflate builds the view and attaches it only when asked.
 * bind does no child lookups.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemReplyListBinding implements ViewBinding {
  @NonNull
  private final QMUISpanTouchFixTextView rootView;

  @NonNull
  public final QMUISpanTouchFixTextView tvReply;

  private ItemReplyListBinding(@NonNull QMUISpanTouchFixTextView rootView,
      @NonNull QMUISpanTouchFixTextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public QMUISpanTouchFixTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.item_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyListBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view case checked here, and the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the root view is the reply text view, and the cast throws
    // ClassCastException if the root is a different class.
    QMUISpanTouchFixTextView tvReply = (QMUISpanTouchFixTextView) rootView;

    return new ItemReplyListBinding((QMUISpanTouchFixTextView) rootView, tvReply);
  }
}
