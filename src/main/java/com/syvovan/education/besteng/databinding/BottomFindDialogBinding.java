/*
 * Wraps the bottom_find_dialog layout, a LinearLayout root holding five linear-layout rows and
 * three text views, behind typed fields. Inflating and binding follow one path: the inflate
 * methods build the tree, optionally add it to a parent, and call bind. bind checks eight ids in a
 * fixed order and returns a binding only if all are present. The first absent id is turned into a
 * NullPointerException carrying its resource name. The binding keeps no state beyond these final
 * view references, so it stays valid as long as the views do.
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

public final class BottomFindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDefriend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDefriend;

  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final LinearLayout tvDownload;

  @NonNull
  public final LinearLayout tvFankui;

  /**
   * Private; the argument order must match the order bind passes the views, since several
   * arguments share a type and a swap would compile.
   */
  private BottomFindDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llDefriend, @NonNull TextView tvCancel, @NonNull TextView tvCollect,
      @NonNull TextView tvDefriend, @NonNull LinearLayout tvDelete,
      @NonNull LinearLayout tvDownload, @NonNull LinearLayout tvFankui) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.llDefriend = llDefriend;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvDefriend = tvDefriend;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvFankui = tvFankui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are dropped and the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent is, so the inflater only uses the parent
    // for layout params.
    View root = inflater.inflate(R.layout.bottom_find_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFindDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was not found.
    missingId: {
      id = R.id.ll_collect;
      // findViewById returns the first match in the root and its descendants; a duplicated id in
      // the layout yields the first one found.
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_defriend;
      LinearLayout llDefriend = rootView.findViewById(id);
      if (llDefriend == null) {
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

      id = R.id.tv_defriend;
      TextView tvDefriend = rootView.findViewById(id);
      if (tvDefriend == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      LinearLayout tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download;
      LinearLayout tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_fankui;
      LinearLayout tvFankui = rootView.findViewById(id);
      if (tvFankui == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BottomFindDialogBinding((LinearLayout) rootView, llCollect, llDefriend, tvCancel,
          tvCollect, tvDefriend, tvDelete, tvDownload, tvFankui);
    }
    // With ll_defriend and tv_download both absent, the break at ll_defriend comes first and the
    // message names ll_defriend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
