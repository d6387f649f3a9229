/*
 * Binds the layout_dialog_speak_check_tips layout, holding its ConstraintLayout root and two
 * required children. inflate builds the layout without attaching through the inflater and then
 * calls bind on the new root. bind searches for each child by id and returns an instance only if
 * both are found; otherwise it throws.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutDialogSpeakCheckTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCheckTipsContainer;

  @NonNull
  public final TextView tvCheckTipsIKnow;

  private LayoutDialogSpeakCheckTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCheckTipsContainer, @NonNull TextView tvCheckTipsIKnow) {
    this.rootView = rootView;
    this.llCheckTipsContainer = llCheckTipsContainer;
    this.tvCheckTipsIKnow = tvCheckTipsIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSpeakCheckTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSpeakCheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent is used only for layout params, and adding to it is done
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_dialog_speak_check_tips, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSpeakCheckTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // llCheckTipsContainer is checked first. If both views are absent, the exception names
    // llCheckTipsContainer and tvCheckTipsIKnow is never looked up.
    missingId: {
      id = R.id.llCheckTipsContainer;
      LinearLayout llCheckTipsContainer = rootView.findViewById(id);
      if (llCheckTipsContainer == null) {
        break missingId;
      }

      id = R.id.tvCheckTipsIKnow;
      TextView tvCheckTipsIKnow = rootView.findViewById(id);
      if (tvCheckTipsIKnow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new LayoutDialogSpeakCheckTipsBinding((ConstraintLayout) rootView,
          llCheckTipsContainer, tvCheckTipsIKnow);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
