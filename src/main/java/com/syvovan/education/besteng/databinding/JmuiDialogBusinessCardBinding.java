/*
 * Binds the jmui_dialog_business_card layout, exposing two Buttons, an ImageView and two TextViews
 * under a LinearLayout root. inflate turns the layout into views and hands the root to bind, which
 * finds the five IDs in order. bind returns a binding whose fields are all non-null, or throws a
 * NullPointerException that names the first ID it could not find. The fields are final, so a
 * binding always refers to the same view objects it was created with.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class JmuiDialogBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivBusinessHead;

  @NonNull
  public final TextView tvBusinessCard;

  @NonNull
  public final TextView tvBusinessCardTo;

  /**
   * Private so that construction only happens after bind's null checks pass.
   */
  private JmuiDialogBusinessCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull ImageView ivBusinessHead,
      @NonNull TextView tvBusinessCard, @NonNull TextView tvBusinessCardTo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivBusinessHead = ivBusinessHead;
    this.tvBusinessCard = tvBusinessCard;
    this.tvBusinessCardTo = tvBusinessCardTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiDialogBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDialogBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters, because attach is hard-coded to
    // false. The explicit addView below then attaches the view when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.jmui_dialog_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDialogBusinessCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // IDs are checked in the order btn_cancel, btn_sure, iv_businessHead, tv_businessCard,
    // tv_businessCardTo. For example, with iv_businessHead absent, the third check breaks and the
    // error names iv_businessHead even if later IDs are missing too.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_businessHead;
      ImageView ivBusinessHead = rootView.findViewById(id);
      if (ivBusinessHead == null) {
        break missingId;
      }

      id = R.id.tv_businessCard;
      TextView tvBusinessCard = rootView.findViewById(id);
      if (tvBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_businessCardTo;
      TextView tvBusinessCardTo = rootView.findViewById(id);
      if (tvBusinessCardTo == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new JmuiDialogBusinessCardBinding((LinearLayout) rootView, btnCancel, btnSure,
          ivBusinessHead, tvBusinessCard, tvBusinessCardTo);
    }
    // Formats the ID as its full package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
