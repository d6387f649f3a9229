/*
 * Gives typed access to the layout_common_head_txt header: a left ImageView, a right TextView, a
 * title TextView, and the root LinearLayout, which is also exposed as llCommonHeader. inflate
 * creates the tree and forwards it to bind. bind resolves the children by id in order and either
 * returns a complete holder or throws, naming the first absent id.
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

public final class LayoutCommonHeadTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonLeft;

  /**
   * Same object as rootView: bind takes it from the root rather than from a lookup by id.
   */
  @NonNull
  public final LinearLayout llCommonHeader;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvCommonTitle;

  private LayoutCommonHeadTxtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonLeft, @NonNull LinearLayout llCommonHeader,
      @NonNull TextView tvCommonRight, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.ivCommonLeft = ivCommonLeft;
    this.llCommonHeader = llCommonHeader;
    this.tvCommonRight = tvCommonRight;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonHeadTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonHeadTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_head_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonHeadTxtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_common_left;
      ImageView ivCommonLeft = rootView.findViewById(id);
      if (ivCommonLeft == null) {
        break missingId;
      }

      // This cast sits between two lookups but never sets id or breaks. If the root is not a
      // LinearLayout, the ClassCastException appears only after iv_common_left was found.
      LinearLayout llCommonHeader = (LinearLayout) rootView;

      id = R.id.tv_common_right;
      TextView tvCommonRight = rootView.findViewById(id);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      return new LayoutCommonHeadTxtBinding((LinearLayout) rootView, ivCommonLeft, llCommonHeader,
          tvCommonRight, tvCommonTitle);
    }
    // If tv_common_right is missing, id holds R.id.tv_common_right at the break and the title is
    // never looked up. The message then carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
