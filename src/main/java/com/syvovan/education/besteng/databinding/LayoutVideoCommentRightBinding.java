/*
 * ViewBinding for layout_video_comment_right, exposing a reply EditText, a send ImageView, a
 * RecyclerView, a SmartRefreshLayout and two TextViews under a LinearLayout root. inflate inflates
 * detached and adds the view to parent only when attachToParent is true. bind finds six views by
 * id in a fixed order and throws a NullPointerException naming the first missing one. It does not
 * look up llFindVideoRightComment but takes it from the root itself, so that field and rootView
 * are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutVideoCommentRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFindVideoCommentRightReply;

  @NonNull
  public final ImageView ivFindVideoCommentRightSend;

  /**
   * The same object as rootView, because bind reuses the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llFindVideoRightComment;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvFindVideoCommentRightClose;

  @NonNull
  public final TextView tvFindVideoCommentRightNum;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private LayoutVideoCommentRightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFindVideoCommentRightReply,
      @NonNull ImageView ivFindVideoCommentRightSend,
      @NonNull LinearLayout llFindVideoRightComment, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvFindVideoCommentRightClose,
      @NonNull TextView tvFindVideoCommentRightNum) {
    this.rootView = rootView;
    this.etFindVideoCommentRightReply = etFindVideoCommentRightReply;
    this.ivFindVideoCommentRightSend = ivFindVideoCommentRightSend;
    this.llFindVideoRightComment = llFindVideoRightComment;
    this.recyclerview = recyclerview;
    this.smartrefresh = smartrefresh;
    this.tvFindVideoCommentRightClose = tvFindVideoCommentRightClose;
    this.tvFindVideoCommentRightNum = tvFindVideoCommentRightNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCommentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCommentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned rather than parent.
    View root = inflater.inflate(R.layout.layout_video_comment_right, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCommentRightBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the throw below can name the missing view.
    int id;
    missingId: {
      id = R.id.etFindVideoCommentRightReply;
      EditText etFindVideoCommentRightReply = rootView.findViewById(id);
      if (etFindVideoCommentRightReply == null) {
        break missingId;
      }

      id = R.id.ivFindVideoCommentRightSend;
      ImageView ivFindVideoCommentRightSend = rootView.findViewById(id);
      if (ivFindVideoCommentRightSend == null) {
        break missingId;
      }

      // The root view is this view, so no findViewById is needed. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llFindVideoRightComment = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tvFindVideoCommentRightClose;
      TextView tvFindVideoCommentRightClose = rootView.findViewById(id);
      if (tvFindVideoCommentRightClose == null) {
        break missingId;
      }

      id = R.id.tvFindVideoCommentRightNum;
      TextView tvFindVideoCommentRightNum = rootView.findViewById(id);
      if (tvFindVideoCommentRightNum == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llFindVideoRightComment.
      return new LayoutVideoCommentRightBinding((LinearLayout) rootView,
          etFindVideoCommentRightReply, ivFindVideoCommentRightSend, llFindVideoRightComment,
          recyclerview, smartrefresh, tvFindVideoCommentRightClose, tvFindVideoCommentRightNum);
    }
    // Reached only by a break, when one of the six lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
