/*
 * Binds the item_fragment_mendain_child layout, a ConstraintLayout root with the
 * QMUIRadiusImageView ivAvatar and the TextViews tvCredit, tvCreditText and tvName. Either inflate
 * overload creates the tree and passes it to bind, and bind can also wrap a tree the caller
 * already inflated. Each lookup is scoped to rootView, so the iv_avatar and tv_name IDs that other
 * bindings here also use resolve only to views inside this tree.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemFragmentMendainChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditText;

  @NonNull
  public final TextView tvName;

  private ItemFragmentMendainChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCredit = tvCredit;
    this.tvCreditText = tvCreditText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMendainChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMendainChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params here. Attaching depends on attachToParent
    // alone.
    View root = inflater.inflate(R.layout.item_fragment_mendain_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMendainChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Four lookups follow in field order, and the first null among them decides which ID the
      // exception reports.
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit_text;
      TextView tvCreditText = rootView.findViewById(id);
      if (tvCreditText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new ItemFragmentMendainChildBinding((ConstraintLayout) rootView, ivAvatar, tvCredit,
          tvCreditText, tvName);
    }
    // getResourceName gives the full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
