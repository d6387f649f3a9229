/*
 * Holds the inflated home function item: a ConstraintLayout root with an icon and two text views.
 * Both inflate overloads go through one that inflates detached, optionally adds the root to the
 * given parent, and hands it to bind. bind looks each view up in a fixed order (icon, number,
 * title) and stops at the first one missing. It then throws a NullPointerException that names that
 * view's resource id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class AdapterHomeFunctionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunctionItemIcon;

  @NonNull
  public final TextView tvFunctionItemNum;

  @NonNull
  public final TextView tvFunctionItemTitle;

  private AdapterHomeFunctionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunctionItemIcon, @NonNull TextView tvFunctionItemNum,
      @NonNull TextView tvFunctionItemTitle) {
    this.rootView = rootView;
    this.ivFunctionItemIcon = ivFunctionItemIcon;
    this.tvFunctionItemNum = tvFunctionItemNum;
    this.tvFunctionItemTitle = tvFunctionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching still applies its layout params to the root.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_home_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFunctionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFunctionItemIcon;
      ImageView ivFunctionItemIcon = rootView.findViewById(id);
      if (ivFunctionItemIcon == null) {
        break missingId;
      }

      id = R.id.tvFunctionItemNum;
      TextView tvFunctionItemNum = rootView.findViewById(id);
      if (tvFunctionItemNum == null) {
        break missingId;
      }

      id = R.id.tvFunctionItemTitle;
      TextView tvFunctionItemTitle = rootView.findViewById(id);
      if (tvFunctionItemTitle == null) {
        break missingId;
      }

      return new AdapterHomeFunctionItemBinding((ConstraintLayout) rootView, ivFunctionItemIcon,
          tvFunctionItemNum, tvFunctionItemTitle);
    }
    // Reached only through break missingId, when id still holds the first lookup that returned
    // null. For example, a layout lacking tvFunctionItemNum reports that name even if the title is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
