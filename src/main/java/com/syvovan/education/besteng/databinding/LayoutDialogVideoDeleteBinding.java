/*
 * Binds the layout_dialog_video_delete layout: a LinearLayout root and two required TextViews.
 * inflate builds the layout and passes its root to bind. bind looks up both views by id and throws
 * NullPointerException naming the first missing one, so a returned instance always has both fields
 * set.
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

public final class LayoutDialogVideoDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFunctionVideoDelCancel;

  @NonNull
  public final TextView tvFunctionVideoDelConfirm;

  private LayoutDialogVideoDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFunctionVideoDelCancel, @NonNull TextView tvFunctionVideoDelConfirm) {
    this.rootView = rootView;
    this.tvFunctionVideoDelCancel = tvFunctionVideoDelCancel;
    this.tvFunctionVideoDelConfirm = tvFunctionVideoDelConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root itself is returned, and parent supplies only
    // layout params.
    View root = inflater.inflate(R.layout.layout_dialog_video_delete, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVideoDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Cancel is checked before confirm. If both are absent, the exception names
    // tvFunctionVideoDelCancel.
    missingId: {
      id = R.id.tvFunctionVideoDelCancel;
      TextView tvFunctionVideoDelCancel = rootView.findViewById(id);
      if (tvFunctionVideoDelCancel == null) {
        break missingId;
      }

      id = R.id.tvFunctionVideoDelConfirm;
      TextView tvFunctionVideoDelConfirm = rootView.findViewById(id);
      if (tvFunctionVideoDelConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A different root type
      // throws ClassCastException here.
      return new LayoutDialogVideoDeleteBinding((LinearLayout) rootView, tvFunctionVideoDelCancel,
          tvFunctionVideoDelConfirm);
    }
    // The message is built from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
