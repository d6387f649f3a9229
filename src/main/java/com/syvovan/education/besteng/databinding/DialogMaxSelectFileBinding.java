/*
 * Holds the views of the dialog_max_select_file layout: a LinearLayout root with a title text and
 * a confirm text. Callers get an instance from inflate, which inflates the layout and delegates to
 * bind, or they call bind directly on a tree that already exists. bind checks that both children
 * exist before building the object.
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

public final class DialogMaxSelectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaxSelectFileConfirm;

  @NonNull
  public final TextView tvMaxSelectFileTitle;

  private DialogMaxSelectFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaxSelectFileConfirm, @NonNull TextView tvMaxSelectFileTitle) {
    this.rootView = rootView;
    this.tvMaxSelectFileConfirm = tvMaxSelectFileConfirm;
    this.tvMaxSelectFileTitle = tvMaxSelectFileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaxSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false guarantees root is the layout's LinearLayout, not parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_max_select_file, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaxSelectFileBinding bind(@NonNull View rootView) {
    // Leaving the block by break means the view with the current id is missing.
    int id;
    missingId: {
      // The confirm view is checked before the title. When both are missing, only the confirm id
      // appears in the error.
      id = R.id.tv_max_select_file_confirm;
      TextView tvMaxSelectFileConfirm = rootView.findViewById(id);
      if (tvMaxSelectFileConfirm == null) {
        break missingId;
      }

      id = R.id.tv_max_select_file_title;
      TextView tvMaxSelectFileTitle = rootView.findViewById(id);
      if (tvMaxSelectFileTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is some other view type.
      return new DialogMaxSelectFileBinding((LinearLayout) rootView, tvMaxSelectFileConfirm,
          tvMaxSelectFileTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
