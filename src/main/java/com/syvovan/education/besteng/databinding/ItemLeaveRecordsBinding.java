/*
 * Holds typed references to the views of item_leave_records: one ImageView and six TextViews under
 * a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up each view
 * by id in a fixed order and either returns a binding with every field filled or throws, so no
 * field is null on a constructed instance. getRoot returns the root the binding was built from.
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

public final class ItemLeaveRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView textCause;

  @NonNull
  public final TextView tvApprovalTime;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  private ItemLeaveRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView textCause, @NonNull TextView tvApprovalTime, @NonNull TextView tvCause,
      @NonNull TextView tvFinishTime, @NonNull TextView tvStartTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.textCause = textCause;
    this.tvApprovalTime = tvApprovalTime;
    this.tvCause = tvCause;
    this.tvFinishTime = tvFinishTime;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies LayoutParams for the root; use the
    // three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leave_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the fields. If, for example, text_cause and tv_cause were both
    // absent, id would hold text_cause's id when the block exits, so only the first gap is
    // reported.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.text_cause;
      TextView textCause = rootView.findViewById(id);
      if (textCause == null) {
        break missingId;
      }

      id = R.id.tv_approval_time;
      TextView tvApprovalTime = rootView.findViewById(id);
      if (tvApprovalTime == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemLeaveRecordsBinding((ConstraintLayout) rootView, ivStatus, textCause,
          tvApprovalTime, tvCause, tvFinishTime, tvStartTime, tvStatus);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
