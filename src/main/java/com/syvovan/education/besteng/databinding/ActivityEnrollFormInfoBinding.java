/*
 * Binds the enrolment form layout, rooted in a LinearLayoutCompat, to the list of form options and
 * the submit text. inflate creates the view tree detached, optionally adds it to parent, then
 * calls bind. bind looks up the list and then the submit text. It returns a binding only when both
 * exist, and otherwise throws NullPointerException with the name of the missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityEnrollFormInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; both view fields were found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerEnrollFormOptions;

  @NonNull
  public final TextView tvEnrollFormSubmit;

  private ActivityEnrollFormInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerEnrollFormOptions, @NonNull TextView tvEnrollFormSubmit) {
    this.rootView = rootView;
    this.recyclerEnrollFormOptions = recyclerEnrollFormOptions;
    this.tvEnrollFormSubmit = tvEnrollFormSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollFormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not parent. With attachToParent true and no parent, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_enroll_form_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollFormInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // If both views are missing, only recycler_enrollForm_options is reported, since the block
      // is left at the first failure.
      id = R.id.recycler_enrollForm_options;
      RecyclerView recyclerEnrollFormOptions = rootView.findViewById(id);
      if (recyclerEnrollFormOptions == null) {
        break missingId;
      }

      id = R.id.tv_enrollForm_submit;
      TextView tvEnrollFormSubmit = rootView.findViewById(id);
      if (tvEnrollFormSubmit == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new ActivityEnrollFormInfoBinding((LinearLayoutCompat) rootView,
          recyclerEnrollFormOptions, tvEnrollFormSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
