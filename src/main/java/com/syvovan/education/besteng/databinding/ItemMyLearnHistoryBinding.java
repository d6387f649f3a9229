/*
 * Binds item_my_learn_history, a LinearLayout root with a QMUIRadiusImageView and two TextViews,
 * into final fields. inflate creates the tree from the layout and passes it to bind. bind looks up
 * the three ids in turn and either builds the binding or throws, naming the first missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemMyLearnHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An image view from the QMUI library; bind casts the view found at iv_bg to this type, so the
   * layout must use it or a subclass there.
   */
  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMyLearnHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBg, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLearnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLearnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply LayoutParams.
    View root = inflater.inflate(R.layout.item_my_learn_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLearnHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; changing the layout's root type
      // requires changing both the field type and the getRoot return type.
      return new ItemMyLearnHistoryBinding((LinearLayout) rootView, ivBg, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
