/*
 * Gives typed access to the dialog_preview_image layout: a checkbox, a back image, two text views
 * and a ViewPager under a LinearLayout root. inflate builds the tree, optionally attaches it, and
 * passes the root to bind. bind resolves the five children in a fixed order and builds the binding
 * only if all of them are present. The binding keeps references only and configures none of the
 * views.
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
import androidx.viewpager.widget.ViewPager;

import com.syvovan.education.besteng.R;

public final class DialogPreviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPreviewSelected;

  @NonNull
  public final ImageView ivPreviewBack;

  @NonNull
  public final TextView tvFileSelectConfirm;

  @NonNull
  public final TextView tvPreviewPosition;

  @NonNull
  public final ViewPager vpPreviewIamge;

  private DialogPreviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPreviewSelected, @NonNull ImageView ivPreviewBack,
      @NonNull TextView tvFileSelectConfirm, @NonNull TextView tvPreviewPosition,
      @NonNull ViewPager vpPreviewIamge) {
    this.rootView = rootView;
    this.cbPreviewSelected = cbPreviewSelected;
    this.ivPreviewBack = ivPreviewBack;
    this.tvFileSelectConfirm = tvFileSelectConfirm;
    this.tvPreviewPosition = tvPreviewPosition;
    this.vpPreviewIamge = vpPreviewIamge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for placing getRoot() in a dialog or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated LinearLayout itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_preview_image, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewImageBinding bind(@NonNull View rootView) {
    // Leaving the block by break means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so views after the missing one are
      // never searched.
      id = R.id.cb_preview_selected;
      CheckBox cbPreviewSelected = rootView.findViewById(id);
      if (cbPreviewSelected == null) {
        break missingId;
      }

      id = R.id.iv_preview_back;
      ImageView ivPreviewBack = rootView.findViewById(id);
      if (ivPreviewBack == null) {
        break missingId;
      }

      id = R.id.tv_file_select_confirm;
      TextView tvFileSelectConfirm = rootView.findViewById(id);
      if (tvFileSelectConfirm == null) {
        break missingId;
      }

      id = R.id.tv_preview_position;
      TextView tvPreviewPosition = rootView.findViewById(id);
      if (tvPreviewPosition == null) {
        break missingId;
      }

      // The ViewPager is only stored; this binding sets no adapter on it.
      id = R.id.vp_preview_iamge;
      ViewPager vpPreviewIamge = rootView.findViewById(id);
      if (vpPreviewIamge == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPreviewImageBinding((LinearLayout) rootView, cbPreviewSelected,
          ivPreviewBack, tvFileSelectConfirm, tvPreviewPosition, vpPreviewIamge);
    }
    // Example: if cb_preview_selected and iv_preview_back are found but tv_file_select_confirm is
    // not, id equals R.id.tv_file_select_confirm here. The message then carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
