/*
 * Binds the dialog_cannot_select_reason layout: a LinearLayout root with a close ImageButton and
 * three TextViews for the date range, the acknowledgement and the reason. inflate builds the tree
 * and passes it to bind. bind checks the four IDs in a fixed order and stops at the first one
 * missing, turning it into a NullPointerException with that resource's name. Mixed-case IDs such
 * as ib_reasonDialog_close map to camel-case fields such as ibReasonDialogClose.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogCannotSelectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibReasonDialogClose;

  @NonNull
  public final TextView tvReasonDialogDateRange;

  @NonNull
  public final TextView tvReasonDialogIKnow;

  @NonNull
  public final TextView tvReasonDialogReason;

  /**
   * Private; bind is the only caller, so all four views are non-null when an instance exists.
   */
  private DialogCannotSelectReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibReasonDialogClose, @NonNull TextView tvReasonDialogDateRange,
      @NonNull TextView tvReasonDialogIKnow, @NonNull TextView tvReasonDialogReason) {
    this.rootView = rootView;
    this.ibReasonDialogClose = ibReasonDialogClose;
    this.tvReasonDialogDateRange = tvReasonDialogDateRange;
    this.tvReasonDialogIKnow = tvReasonDialogIKnow;
    this.tvReasonDialogReason = tvReasonDialogReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCannotSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCannotSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cannot_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCannotSelectReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. Breaking out of this block therefore leaves id set
    // to the missing view, not the last one found.
    missingId: {
      id = R.id.ib_reasonDialog_close;
      ImageButton ibReasonDialogClose = rootView.findViewById(id);
      if (ibReasonDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_reasonDialog_dateRange;
      TextView tvReasonDialogDateRange = rootView.findViewById(id);
      if (tvReasonDialogDateRange == null) {
        break missingId;
      }

      // If this lookup fails, the close button and date range were already found, and the
      // exception reports tv_reasonDialog_iKnow.
      id = R.id.tv_reasonDialog_iKnow;
      TextView tvReasonDialogIKnow = rootView.findViewById(id);
      if (tvReasonDialogIKnow == null) {
        break missingId;
      }

      id = R.id.tv_reasonDialog_reason;
      TextView tvReasonDialogReason = rootView.findViewById(id);
      if (tvReasonDialogReason == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups pass, and throws
      // ClassCastException for any other root type.
      return new DialogCannotSelectReasonBinding((LinearLayout) rootView, ibReasonDialogClose,
          tvReasonDialogDateRange, tvReasonDialogIKnow, tvReasonDialogReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
