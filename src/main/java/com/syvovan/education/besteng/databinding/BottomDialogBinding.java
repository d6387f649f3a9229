/*
 * Wraps the bottom_dialog layout, whose root is a LinearLayout, and exposes its two text views and
 * three linear-layout rows as typed fields. A caller either inflates the layout through one of the
 * inflate methods or hands an existing tree to bind. Both paths end in bind, which looks up all
 * five ids in a fixed order. It returns a binding only when every one is found.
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

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final LinearLayout tvFankui;

  @NonNull
  public final LinearLayout tvShare;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCollect,
      @NonNull TextView tvCancel, @NonNull TextView tvCollect, @NonNull LinearLayout tvFankui,
      @NonNull LinearLayout tvShare) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvFankui = tvFankui;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form never attaches; the caller adds getRoot() to a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to the step below so it
    // happens once.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findViewById searches the root and its descendants. A view found under an id but of another
    // widget type throws ClassCastException at its assignment rather than breaking out.
    missingId: {
      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_fankui;
      LinearLayout tvFankui = rootView.findViewById(id);
      if (tvFankui == null) {
        break missingId;
      }

      id = R.id.tv_share;
      LinearLayout tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new BottomDialogBinding((LinearLayout) rootView, llCollect, tvCancel, tvCollect,
          tvFankui, tvShare);
    }
    // id is the first missing one in the order ll_collect, tv_cancel, tv_collect, tv_fankui,
    // tv_share; with only tv_collect and tv_share absent, the message names tv_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
