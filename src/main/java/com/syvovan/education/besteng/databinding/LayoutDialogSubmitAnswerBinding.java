/*
 * Binds the layout_dialog_submit_answer layout: a LinearLayout root and two required TextViews.
 * inflate builds the layout and passes its root to bind, which looks up both views by id. bind
 * returns an instance only when both are present and otherwise throws NullPointerException naming
 * the first one missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutDialogSubmitAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAnswerCardConfirm;

  @NonNull
  public final TextView tvDialogAnswerCardWait;

  private LayoutDialogSubmitAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogAnswerCardConfirm, @NonNull TextView tvDialogAnswerCardWait) {
    this.rootView = rootView;
    this.tvDialogAnswerCardConfirm = tvDialogAnswerCardConfirm;
    this.tvDialogAnswerCardWait = tvDialogAnswerCardWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSubmitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSubmitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects
    // to cast.
    View root = inflater.inflate(R.layout.layout_dialog_submit_answer, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSubmitAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The confirm view is looked up before the wait view. If both are missing, only
    // tv_dialog_answer_card_confirm is reported.
    missingId: {
      id = R.id.tv_dialog_answer_card_confirm;
      TextView tvDialogAnswerCardConfirm = rootView.findViewById(id);
      if (tvDialogAnswerCardConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_answer_card_wait;
      TextView tvDialogAnswerCardWait = rootView.findViewById(id);
      if (tvDialogAnswerCardWait == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens after both lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutDialogSubmitAnswerBinding((LinearLayout) rootView, tvDialogAnswerCardConfirm,
          tvDialogAnswerCardWait);
    }
    // The failing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
