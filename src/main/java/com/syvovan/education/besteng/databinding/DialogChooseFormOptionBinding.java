/*
 * Binds the dialog_choose_form_option layout: a LinearLayout root with a RecyclerView for the
 * option list and TextViews for the confirm action and the title. inflate builds the tree and
 * passes it to bind. bind checks the list, then confirm, then title, and builds the holder only
 * when all three exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class DialogChooseFormOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerOptionDialogOptionList;

  @NonNull
  public final TextView tvOptionDialogConfirm;

  @NonNull
  public final TextView tvOptionDialogTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private DialogChooseFormOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerOptionDialogOptionList, @NonNull TextView tvOptionDialogConfirm,
      @NonNull TextView tvOptionDialogTitle) {
    this.rootView = rootView;
    this.recyclerOptionDialogOptionList = recyclerOptionDialogOptionList;
    this.tvOptionDialogConfirm = tvOptionDialogConfirm;
    this.tvOptionDialogTitle = tvOptionDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFormOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFormOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; adding to it is done below and fails with a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_choose_form_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFormOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, if only tv_optionDialog_title is missing, the message names it after the first two
    // lookups pass.
    missingId: {
      id = R.id.recycler_optionDialog_optionList;
      RecyclerView recyclerOptionDialogOptionList = rootView.findViewById(id);
      if (recyclerOptionDialogOptionList == null) {
        break missingId;
      }

      id = R.id.tv_optionDialog_confirm;
      TextView tvOptionDialogConfirm = rootView.findViewById(id);
      if (tvOptionDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_optionDialog_title;
      TextView tvOptionDialogTitle = rootView.findViewById(id);
      if (tvOptionDialogTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, and throws ClassCastException for a root
      // of another type.
      return new DialogChooseFormOptionBinding((LinearLayout) rootView,
          recyclerOptionDialogOptionList, tvOptionDialogConfirm, tvOptionDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
