/*
 * Binds the dialog_loadinga layout, whose root is a RelativeLayout, to the typed fields img and
 * tbv. Inflation and binding take the same route: inflate builds the tree without attaching,
 * optionally adds it to parent, and then bind resolves both children by id. bind either returns a
 * fully populated binding or throws.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogLoadingaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tbv;

  private DialogLoadingaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tbv) {
    this.rootView = rootView;
    this.img = img;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, so bind receives the
    // RelativeLayout itself.
    View root = inflater.inflate(R.layout.dialog_loadinga, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingaBinding bind(@NonNull View rootView) {
    // Leaving the block by break means the view with the current id is missing.
    int id;
    missingId: {
      // img is searched first, so if both views are missing, the exception names img and tbv is
      // never looked up.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tbv;
      TextView tbv = rootView.findViewById(id);
      if (tbv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when both children
      // were found.
      return new DialogLoadingaBinding((RelativeLayout) rootView, img, tbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
