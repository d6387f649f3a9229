/*
 * Exposes the flag ImageView and four TextViews of the live manage signin layout as final fields
 * over a LinearLayout root. Views reach the binding only through bind, either directly or after
 * inflate creates them. bind looks up the five ids one at a time and stops at the first that
 * returns null, throwing a NullPointerException with that id's resource name instead of building a
 * partial binding.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutLiveManageSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveManageSigninFlag;

  @NonNull
  public final TextView tvLiveManageSigninNumNo;

  @NonNull
  public final TextView tvLiveManageSigninNumYes;

  @NonNull
  public final TextView tvLiveManageSigninState;

  @NonNull
  public final TextView tvLiveManageSigninTime;

  /**
   * Private, so every instance comes from bind, which has already checked all five views for null.
   */
  private LayoutLiveManageSigninBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveManageSigninFlag, @NonNull TextView tvLiveManageSigninNumNo,
      @NonNull TextView tvLiveManageSigninNumYes, @NonNull TextView tvLiveManageSigninState,
      @NonNull TextView tvLiveManageSigninTime) {
    this.rootView = rootView;
    this.ivLiveManageSigninFlag = ivLiveManageSigninFlag;
    this.tvLiveManageSigninNumNo = tvLiveManageSigninNumNo;
    this.tvLiveManageSigninNumYes = tvLiveManageSigninNumYes;
    this.tvLiveManageSigninState = tvLiveManageSigninState;
    this.tvLiveManageSigninTime = tvLiveManageSigninTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveManageSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root layout
    // attributes are not applied until it is given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveManageSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the view itself when asked; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_live_manage_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveManageSigninBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order below decides which id is reported when more than one is absent: if both
    // the num_no and state views are missing, the error names tv_live_manage_signin_num_no.
    missingId: {
      id = R.id.iv_live_manage_signin_flag;
      ImageView ivLiveManageSigninFlag = rootView.findViewById(id);
      if (ivLiveManageSigninFlag == null) {
        break missingId;
      }

      id = R.id.tv_live_manage_signin_num_no;
      TextView tvLiveManageSigninNumNo = rootView.findViewById(id);
      if (tvLiveManageSigninNumNo == null) {
        break missingId;
      }

      id = R.id.tv_live_manage_signin_num_yes;
      TextView tvLiveManageSigninNumYes = rootView.findViewById(id);
      if (tvLiveManageSigninNumYes == null) {
        break missingId;
      }

      id = R.id.tv_live_manage_signin_state;
      TextView tvLiveManageSigninState = rootView.findViewById(id);
      if (tvLiveManageSigninState == null) {
        break missingId;
      }

      id = R.id.tv_live_manage_signin_time;
      TextView tvLiveManageSigninTime = rootView.findViewById(id);
      if (tvLiveManageSigninTime == null) {
        break missingId;
      }

      // Only reached with all five views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutLiveManageSigninBinding((LinearLayout) rootView, ivLiveManageSigninFlag,
          tvLiveManageSigninNumNo, tvLiveManageSigninNumYes, tvLiveManageSigninState,
          tvLiveManageSigninTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
