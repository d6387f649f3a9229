/*
 * Gives typed, non-null access to the seven child views of the live list item layout, which sit
 * under a LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each id in a fixed order and calls the private constructor only after all seven are
 * found; the first missing id ends binding with a NullPointerException that names it.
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

public final class LayoutLiveListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public view fields, this is set once by the constructor and is non-null,
   * because bind builds a binding only after every lookup has found a view.
   */
  @NonNull
  public final ImageView ivLiveListItemFlag;

  @NonNull
  public final TextView tvLiveListItemDay;

  @NonNull
  public final TextView tvLiveListItemEnter;

  @NonNull
  public final TextView tvLiveListItemName;

  @NonNull
  public final TextView tvLiveListItemState;

  @NonNull
  public final TextView tvLiveListItemTime;

  @NonNull
  public final TextView tvLiveListItemTitle;

  private LayoutLiveListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveListItemFlag, @NonNull TextView tvLiveListItemDay,
      @NonNull TextView tvLiveListItemEnter, @NonNull TextView tvLiveListItemName,
      @NonNull TextView tvLiveListItemState, @NonNull TextView tvLiveListItemTime,
      @NonNull TextView tvLiveListItemTitle) {
    this.rootView = rootView;
    this.ivLiveListItemFlag = ivLiveListItemFlag;
    this.tvLiveListItemDay = tvLiveListItemDay;
    this.tvLiveListItemEnter = tvLiveListItemEnter;
    this.tvLiveListItemName = tvLiveListItemName;
    this.tvLiveListItemState = tvLiveListItemState;
    this.tvLiveListItemTime = tvLiveListItemTime;
    this.tvLiveListItemTitle = tvLiveListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no parent to produce layout params
    // from, so they take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by addView below, so the parent still supplies
    // layout params when attachToParent is false; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_live_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that was being searched for.
    missingId: {
      id = R.id.iv_live_list_item_flag;
      ImageView ivLiveListItemFlag = rootView.findViewById(id);
      if (ivLiveListItemFlag == null) {
        break missingId;
      }

      id = R.id.tv_live_list_item_day;
      TextView tvLiveListItemDay = rootView.findViewById(id);
      if (tvLiveListItemDay == null) {
        break missingId;
      }

      id = R.id.tv_live_list_item_enter;
      TextView tvLiveListItemEnter = rootView.findViewById(id);
      if (tvLiveListItemEnter == null) {
        break missingId;
      }

      id = R.id.tv_live_list_item_name;
      TextView tvLiveListItemName = rootView.findViewById(id);
      if (tvLiveListItemName == null) {
        break missingId;
      }

      id = R.id.tv_live_list_item_state;
      TextView tvLiveListItemState = rootView.findViewById(id);
      if (tvLiveListItemState == null) {
        break missingId;
      }

      id = R.id.tv_live_list_item_time;
      TextView tvLiveListItemTime = rootView.findViewById(id);
      if (tvLiveListItemTime == null) {
        break missingId;
      }

      id = R.id.tv_live_list_item_title;
      TextView tvLiveListItemTitle = rootView.findViewById(id);
      if (tvLiveListItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout; this
      // happens only after all seven lookups have succeeded.
      return new LayoutLiveListItemBinding((LinearLayout) rootView, ivLiveListItemFlag,
          tvLiveListItemDay, tvLiveListItemEnter, tvLiveListItemName, tvLiveListItemState,
          tvLiveListItemTime, tvLiveListItemTitle);
    }
    // For example, if the flag and day views are found but the enter view is absent, id holds
    // R.id.tv_live_list_item_enter and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
