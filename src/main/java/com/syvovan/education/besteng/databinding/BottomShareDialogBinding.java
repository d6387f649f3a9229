/*
 * Wraps the bottom_share_dialog layout and gives typed access to its four text views under a
 * LinearLayout root. The inflate methods create the tree and pass it to bind. bind looks up
 * tv_cancel, tv_collect, tv_fankui and tv_share in that order and throws on the first missing one,
 * so callers never see a half-filled binding.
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

public final class BottomShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFankui;

  /**
   * Here tv_share must be a TextView; if the layout holds another widget type under that id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvShare;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private BottomShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCollect, @NonNull TextView tvFankui, @NonNull TextView tvShare) {
    this.rootView = rootView;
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
  public static BottomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attach and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; adding it is decided just below.
    View root = inflater.inflate(R.layout.bottom_share_dialog, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from any check jumps past the return to the throw, carrying the id just set.
    missingId: {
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
      TextView tvFankui = rootView.findViewById(id);
      if (tvFankui == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new BottomShareDialogBinding((LinearLayout) rootView, tvCancel, tvCollect, tvFankui,
          tvShare);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
