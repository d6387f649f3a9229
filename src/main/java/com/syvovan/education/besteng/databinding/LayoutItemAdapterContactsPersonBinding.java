/*
 * Binds the layout_item_adapter_contacts_person layout to an immutable object holding its root
 * LinearLayout, an avatar image and two text views. The inflate overloads inflate unattached,
 * optionally add the root to the parent, and pass it to bind. bind checks each child by id and
 * builds the object only if all three are present. llContactsPersonDetail is the root itself, so
 * it and getRoot refer to the same view.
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

public final class LayoutItemAdapterContactsPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactsAvatar;

  @NonNull
  public final LinearLayout llContactsPersonDetail;

  @NonNull
  public final TextView tvContactsContent;

  @NonNull
  public final TextView tvContactsName;

  /**
   * Only bind calls this constructor, and only after each looked-up view has been found.
   */
  private LayoutItemAdapterContactsPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactsAvatar, @NonNull LinearLayout llContactsPersonDetail,
      @NonNull TextView tvContactsContent, @NonNull TextView tvContactsName) {
    this.rootView = rootView;
    this.ivContactsAvatar = ivContactsAvatar;
    this.llContactsPersonDetail = llContactsPersonDetail;
    this.tvContactsContent = tvContactsContent;
    this.tvContactsName = tvContactsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterContactsPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterContactsPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the result. A non-null parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.layout_item_adapter_contacts_person, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterContactsPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_contacts_avatar;
      ImageView ivContactsAvatar = rootView.findViewById(id);
      if (ivContactsAvatar == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout llContactsPersonDetail = (LinearLayout) rootView;

      // id is reassigned before each lookup, so a break reports whichever of the three views was
      // missing first.
      id = R.id.tv_contacts_content;
      TextView tvContactsContent = rootView.findViewById(id);
      if (tvContactsContent == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      TextView tvContactsName = rootView.findViewById(id);
      if (tvContactsName == null) {
        break missingId;
      }

      // The root is passed twice: once as the root view and once as llContactsPersonDetail.
      return new LayoutItemAdapterContactsPersonBinding((LinearLayout) rootView, ivContactsAvatar,
          llContactsPersonDetail, tvContactsContent, tvContactsName);
    }
    // Runs only after a break, and turns the id into its package:id/name resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
