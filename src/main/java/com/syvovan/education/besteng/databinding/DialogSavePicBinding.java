/*
 * Binds the dialog_save_pic layout, a LinearLayout root holding a rounded text button and an
 * image, to typed fields. inflate builds the tree and passes its root to bind. bind looks up both
 * children by id and throws when either is missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.syvovan.education.besteng.R;

public final class DialogSavePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView saveBtn;

  @NonNull
  public final ImageView saveImg;

  private DialogSavePicBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView saveBtn,
      @NonNull ImageView saveImg) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.saveImg = saveImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, depends on attach being false here.
    View root = inflater.inflate(R.layout.dialog_save_pic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePicBinding bind(@NonNull View rootView) {
    // Leaving the block by break means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.save_btn;
      // A view with id save_btn that is not a RoundTextView fails with ClassCastException on this
      // assignment.
      RoundTextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_img;
      ImageView saveImg = rootView.findViewById(id);
      if (saveImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogSavePicBinding((LinearLayout) rootView, saveBtn, saveImg);
    }
    // id names whichever of save_btn or save_img failed first; save_btn is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
