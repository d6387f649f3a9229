/*
 * Binds the delete_find_dialog layout: a LinearLayout root with two TextViews, tv_collect and
 * tv_delete. inflate creates the tree and passes it to bind. bind checks tv_collect first, then
 * tv_delete, and either builds the holder or throws a NullPointerException naming the missing ID.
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

public final class DeleteFindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  private DeleteFindDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCollect,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteFindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteFindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attachToParent is true; that is done by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_find_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteFindDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call. id then still holds the ID that was
    // not found, so if tv_collect is present and tv_delete is not, the message names tv_delete.
    missingId: {
      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of another type throws
      // ClassCastException only when both TextViews exist.
      return new DeleteFindDialogBinding((LinearLayout) rootView, tvCollect, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
