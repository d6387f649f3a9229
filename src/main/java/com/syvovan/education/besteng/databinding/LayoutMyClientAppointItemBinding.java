/*
 * Wraps the five views of the client appoint item layout, two ImageViews and three TextViews under
 * a LinearLayout root, in final fields. inflate builds the layout and always returns through bind.
 * bind fetches each id in a fixed order and throws a NullPointerException naming the first one not
 * found, so a returned binding never has a null field.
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

public final class LayoutMyClientAppointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers may change the view's state, but the reference stays fixed to the
   * view bind found.
   */
  @NonNull
  public final ImageView ivAppointCall;

  @NonNull
  public final ImageView ivDelAppoint;

  @NonNull
  public final TextView tvAppointAddress;

  @NonNull
  public final TextView tvAppointNickname;

  @NonNull
  public final TextView tvAppointPhone;

  private LayoutMyClientAppointItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppointCall, @NonNull ImageView ivDelAppoint,
      @NonNull TextView tvAppointAddress, @NonNull TextView tvAppointNickname,
      @NonNull TextView tvAppointPhone) {
    this.rootView = rootView;
    this.ivAppointCall = ivAppointCall;
    this.ivDelAppoint = ivDelAppoint;
    this.tvAppointAddress = tvAppointAddress;
    this.tvAppointNickname = tvAppointNickname;
    this.tvAppointPhone = tvAppointPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyClientAppointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back unattached, and its layout attributes wait for whatever
    // container the caller adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyClientAppointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the view is added here
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_my_client_appoint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyClientAppointItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.iv_appoint_call;
      ImageView ivAppointCall = rootView.findViewById(id);
      if (ivAppointCall == null) {
        break missingId;
      }

      id = R.id.iv_del_appoint;
      ImageView ivDelAppoint = rootView.findViewById(id);
      if (ivDelAppoint == null) {
        break missingId;
      }

      id = R.id.tv_appoint_address;
      TextView tvAppointAddress = rootView.findViewById(id);
      if (tvAppointAddress == null) {
        break missingId;
      }

      id = R.id.tv_appoint_nickname;
      TextView tvAppointNickname = rootView.findViewById(id);
      if (tvAppointNickname == null) {
        break missingId;
      }

      id = R.id.tv_appoint_phone;
      TextView tvAppointPhone = rootView.findViewById(id);
      if (tvAppointPhone == null) {
        break missingId;
      }

      return new LayoutMyClientAppointItemBinding((LinearLayout) rootView, ivAppointCall,
          ivDelAppoint, tvAppointAddress, tvAppointNickname, tvAppointPhone);
    }
    // For instance, if the call and delete icons are found but tv_appoint_address is absent, the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
