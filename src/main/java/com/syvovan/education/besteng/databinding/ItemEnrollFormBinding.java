/*
 * Binds the views of the item_enroll_form layout: an EditText, an ImageButton, two ImageViews and
 * two TextViews, plus a ConstraintLayout Barrier and Group, all kept with the ConstraintLayout
 * root in final fields. The inflate overloads create the view tree and pass its root to bind,
 * which searches the eight ids in a fixed order. The first id not found ends binding with a
 * NullPointerException naming it, so a returned binding has every field set. Callers then use the
 * fields to read input, show selection and image views, and toggle the grouped views.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemEnrollFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references; it is a helper
   * view rather than visible content, but bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrierFormItemBtnStart;

  /**
   * Typed EditText, so the view under et_formItem_input must be an EditText or subclass or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etFormItemInput;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so
   * callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group groupFormItemSelectBtn;

  @NonNull
  public final ImageButton ibFormItemUploadImage;

  @NonNull
  public final ImageView ivFormItemSelect;

  @NonNull
  public final ImageView ivFormItemSelectImage;

  @NonNull
  public final TextView tvFormItemName;

  @NonNull
  public final TextView tvFormItemSelect;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private ItemEnrollFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFormItemBtnStart, @NonNull EditText etFormItemInput,
      @NonNull Group groupFormItemSelectBtn, @NonNull ImageButton ibFormItemUploadImage,
      @NonNull ImageView ivFormItemSelect, @NonNull ImageView ivFormItemSelectImage,
      @NonNull TextView tvFormItemName, @NonNull TextView tvFormItemSelect) {
    this.rootView = rootView;
    this.barrierFormItemBtnStart = barrierFormItemBtnStart;
    this.etFormItemInput = etFormItemInput;
    this.groupFormItemSelectBtn = groupFormItemSelectBtn;
    this.ibFormItemUploadImage = ibFormItemUploadImage;
    this.ivFormItemSelect = ivFormItemSelect;
    this.ivFormItemSelectImage = ivFormItemSelectImage;
    this.tvFormItemName = tvFormItemName;
    this.tvFormItemSelect = tvFormItemSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root, not the parent; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_enroll_form, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The barrier is checked first, so a layout without barrier_formItem_btnStart fails on it even
    // if every other view exists. Likewise, if only tv_formItem_name and tv_formItem_select are
    // absent, the seventh check breaks and the message names tv_formItem_name.
    missingId: {
      id = R.id.barrier_formItem_btnStart;
      Barrier barrierFormItemBtnStart = rootView.findViewById(id);
      if (barrierFormItemBtnStart == null) {
        break missingId;
      }

      id = R.id.et_formItem_input;
      EditText etFormItemInput = rootView.findViewById(id);
      if (etFormItemInput == null) {
        break missingId;
      }

      id = R.id.group_formItem_selectBtn;
      Group groupFormItemSelectBtn = rootView.findViewById(id);
      if (groupFormItemSelectBtn == null) {
        break missingId;
      }

      id = R.id.ib_formItem_uploadImage;
      ImageButton ibFormItemUploadImage = rootView.findViewById(id);
      if (ibFormItemUploadImage == null) {
        break missingId;
      }

      id = R.id.iv_formItem_select;
      ImageView ivFormItemSelect = rootView.findViewById(id);
      if (ivFormItemSelect == null) {
        break missingId;
      }

      id = R.id.iv_formItem_selectImage;
      ImageView ivFormItemSelectImage = rootView.findViewById(id);
      if (ivFormItemSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_formItem_name;
      TextView tvFormItemName = rootView.findViewById(id);
      if (tvFormItemName == null) {
        break missingId;
      }

      id = R.id.tv_formItem_select;
      TextView tvFormItemSelect = rootView.findViewById(id);
      if (tvFormItemSelect == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ItemEnrollFormBinding((ConstraintLayout) rootView, barrierFormItemBtnStart,
          etFormItemInput, groupFormItemSelectBtn, ibFormItemUploadImage, ivFormItemSelect,
          ivFormItemSelectImage, tvFormItemName, tvFormItemSelect);
    }
    // getResourceName converts the id into its package:type/entry name so the exception identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
