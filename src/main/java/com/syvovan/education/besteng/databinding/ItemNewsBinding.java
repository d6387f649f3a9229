/*
 * Wraps the item_news layout so callers get its views as typed fields instead of repeated id
 * lookups. Either inflate overload builds the view tree, adds it to a parent only when asked, and
 * then passes the root to bind. bind finds five child views in a fixed order and returns a binding
 * only if all of them exist, otherwise it throws for the first one that is absent. The root must
 * be a LinearLayout, and callers reach it through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final ImageView ivNewMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView ivImg,
      @NonNull ImageView ivNewMsg, @NonNull TextView tvMsg, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNewMsg = ivNewMsg;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build the root's layout params
    // against the parent without adding the root; the add is done separately just below.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups stop at the first failure, so if iv_img exists but iv_new_msg does not, the message
    // names iv_new_msg and the three text views are never looked up.
    missingId: {
      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_new_msg;
      ImageView ivNewMsg = (ImageView) rootView.findViewById(id);
      if (ivNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemNewsBinding((LinearLayout) rootView, ivImg, ivNewMsg, tvMsg, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
