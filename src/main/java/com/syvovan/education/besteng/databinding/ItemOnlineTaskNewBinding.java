/*
 * Exposes the two image views and three text views of the item_online_task_new layout as typed
 * fields over a LinearLayout root. inflate creates the view tree, adds it to a parent only when
 * the flag asks for it, and delegates to bind. bind finds each child by id in a fixed order, from
 * the icon to the name. It builds the binding only if all five exist and otherwise throws, naming
 * the first id that failed.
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

public final class ItemOnlineTaskNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final ImageView ivTaskState;

  @NonNull
  public final TextView tvTaskCredit;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskName;

  private ItemOnlineTaskNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskIcon,
      @NonNull ImageView ivTaskState, @NonNull TextView tvTaskCredit, @NonNull TextView tvTaskDate,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.ivTaskState = ivTaskState;
    this.tvTaskCredit = tvTaskCredit;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout-param resolution; the root is not attached at this step.
    View root = inflater.inflate(R.layout.item_online_task_new, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineTaskNewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Because id is set right before each lookup, a failure at tv_task_credit, for example,
    // reports tv_task_credit and leaves tv_task_date and tv_task_name unchecked.
    missingId: {
      id = R.id.iv_task_icon;
      // The cast throws ClassCastException if the view with this id is not an ImageView; that
      // error is separate from the missing-view path.
      ImageView ivTaskIcon = (ImageView) rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_state;
      ImageView ivTaskState = (ImageView) rootView.findViewById(id);
      if (ivTaskState == null) {
        break missingId;
      }

      id = R.id.tv_task_credit;
      TextView tvTaskCredit = (TextView) rootView.findViewById(id);
      if (tvTaskCredit == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      TextView tvTaskDate = (TextView) rootView.findViewById(id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only once all five views are non-null; the root must be a LinearLayout for this
      // cast to succeed.
      return new ItemOnlineTaskNewBinding((LinearLayout) rootView, ivTaskIcon, ivTaskState,
          tvTaskCredit, tvTaskDate, tvTaskName);
    }
    // The numeric id is turned into its resource name so that the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
