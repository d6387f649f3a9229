/*
 * Binds layout_scan_file_item: a LinearLayout root with a selection CheckBox, a cover ImageView
 * and a name TextView. inflate creates the tree and always routes through bind, which finds the
 * three children by id in the order checkbox, cover, name. The first absent one aborts binding
 * with a NullPointerException naming it; otherwise the views are held in final public fields.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutScanFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only the reference and neither reads nor sets the checked state.
   */
  @NonNull
  public final CheckBox cbScanFileSelected;

  @NonNull
  public final ImageView ivScanFileCover;

  @NonNull
  public final TextView tvScanFileName;

  private LayoutScanFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbScanFileSelected, @NonNull ImageView ivScanFileCover,
      @NonNull TextView tvScanFileName) {
    this.rootView = rootView;
    this.cbScanFileSelected = cbScanFileSelected;
    this.ivScanFileCover = ivScanFileCover;
    this.tvScanFileName = tvScanFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params, and attaching is left to the flag.
    View root = inflater.inflate(R.layout.layout_scan_file_item, parent, false);
    // Requires a non-null parent when true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanFileItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if cb_scan_file_selected and iv_scan_file_cover are found but tv_scan_file_name
    // is not, id ends as tv_scan_file_name and the exception names it.
    missingId: {
      id = R.id.cb_scan_file_selected;
      CheckBox cbScanFileSelected = rootView.findViewById(id);
      if (cbScanFileSelected == null) {
        break missingId;
      }

      id = R.id.iv_scan_file_cover;
      ImageView ivScanFileCover = rootView.findViewById(id);
      if (ivScanFileCover == null) {
        break missingId;
      }

      id = R.id.tv_scan_file_name;
      TextView tvScanFileName = rootView.findViewById(id);
      if (tvScanFileName == null) {
        break missingId;
      }

      // The LinearLayout cast is checked here, after all three lookups. A root of another type
      // fails with ClassCastException instead.
      return new LayoutScanFileItemBinding((LinearLayout) rootView, cbScanFileSelected,
          ivScanFileCover, tvScanFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
