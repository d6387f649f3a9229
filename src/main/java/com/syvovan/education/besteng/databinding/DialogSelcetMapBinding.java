/*
 * Binds dialog_selcet_map, a LinearLayout root holding a RecyclerView and a cancel text, to typed
 * fields. inflate inflates the layout and delegates to bind. bind finds the RecyclerView first and
 * then the cancel text, and throws on the first one missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogSelcetMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRecyclerview;

  @NonNull
  public final TextView tvSelectMapCancel;

  private DialogSelcetMapBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonRecyclerview, @NonNull TextView tvSelectMapCancel) {
    this.rootView = rootView;
    this.commonRecyclerview = commonRecyclerview;
    this.tvSelectMapCancel = tvSelectMapCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelcetMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelcetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's LinearLayout, not parent, as bind requires.
    View root = inflater.inflate(R.layout.dialog_selcet_map, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelcetMapBinding bind(@NonNull View rootView) {
    // Leaving the block by break means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.common_recyclerview;
      // The RecyclerView is only stored; this binding sets no adapter or layout manager, so
      // callers must supply them before items appear.
      RecyclerView commonRecyclerview = rootView.findViewById(id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_select_map_cancel;
      TextView tvSelectMapCancel = rootView.findViewById(id);
      if (tvSelectMapCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSelcetMapBinding((LinearLayout) rootView, commonRecyclerview,
          tvSelectMapCancel);
    }
    // id names common_recyclerview if that lookup failed, otherwise tv_select_map_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
