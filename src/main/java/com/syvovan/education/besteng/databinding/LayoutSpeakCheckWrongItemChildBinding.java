/*
 * Gives typed access to the views of the layout_speak_check_wrong_item_child layout: a
 * LinearLayout root holding one ImageView and two TextViews. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and then pass the root to bind.
 * bind looks up each child by id and builds the immutable holder. bind also works on a view that
 * is already inflated, and it throws a NullPointerException naming the first id it cannot find.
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

public final class LayoutSpeakCheckWrongItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckWrongChildDel;

  @NonNull
  public final TextView tvCheckWrongChildNum;

  @NonNull
  public final TextView tvCheckWrongChildTitle;

  private LayoutSpeakCheckWrongItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckWrongChildDel, @NonNull TextView tvCheckWrongChildNum,
      @NonNull TextView tvCheckWrongChildTitle) {
    this.rootView = rootView;
    this.ivCheckWrongChildDel = ivCheckWrongChildDel;
    this.tvCheckWrongChildNum = tvCheckWrongChildNum;
    this.tvCheckWrongChildTitle = tvCheckWrongChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeakCheckWrongItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeakCheckWrongItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout's own root and
    // not the parent. Attaching happens separately through addView, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_speak_check_wrong_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeakCheckWrongItemChildBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource id.
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the view that was
    // missing. For example, if tvCheckWrongChildNum is absent, the message names that id and
    // tvCheckWrongChildTitle is never searched.
    missingId: {
      id = R.id.ivCheckWrongChildDel;
      ImageView ivCheckWrongChildDel = rootView.findViewById(id);
      if (ivCheckWrongChildDel == null) {
        break missingId;
      }

      id = R.id.tvCheckWrongChildNum;
      TextView tvCheckWrongChildNum = rootView.findViewById(id);
      if (tvCheckWrongChildNum == null) {
        break missingId;
      }

      id = R.id.tvCheckWrongChildTitle;
      TextView tvCheckWrongChildTitle = rootView.findViewById(id);
      if (tvCheckWrongChildTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The cast requires the root itself to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutSpeakCheckWrongItemChildBinding((LinearLayout) rootView,
          ivCheckWrongChildDel, tvCheckWrongChildNum, tvCheckWrongChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
