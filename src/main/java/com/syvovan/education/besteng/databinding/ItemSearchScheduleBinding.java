/*
 * Gives typed access to the item_search_schedule layout: a ConstraintLayout root and three
 * TextViews for date, status and title. Both inflate overloads inflate the layout, optionally
 * attach it, then hand the root to bind. bind resolves each child by ID in a fixed order and
 * either constructs the binding or throws, naming the first ID it could not find. The fields are
 * final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * built from.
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

public final class ItemSearchScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchItemDate;

  @NonNull
  public final TextView tvSearchItemStatus;

  @NonNull
  public final TextView tvSearchItemTitle;

  private ItemSearchScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchItemDate, @NonNull TextView tvSearchItemStatus,
      @NonNull TextView tvSearchItemTitle) {
    this.rootView = rootView;
    this.tvSearchItemDate = tvSearchItemDate;
    this.tvSearchItemStatus = tvSearchItemStatus;
    this.tvSearchItemTitle = tvSearchItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params, while attaching is
    // left to addView. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_search_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run date, then status, then title. If date and title are both absent, the message
      // names only tv_searchItem_date, because the block exits at the first null.
      TextView tvSearchItemDate = rootView.findViewById(R.id.tv_searchItem_date);
      if (tvSearchItemDate == null) {
        id = R.id.tv_searchItem_date;
        break missingId;
      }
      TextView tvSearchItemStatus = rootView.findViewById(R.id.tv_searchItem_status);
      if (tvSearchItemStatus == null) {
        id = R.id.tv_searchItem_status;
        break missingId;
      }
      TextView tvSearchItemTitle = rootView.findViewById(R.id.tv_searchItem_title);
      if (tvSearchItemTitle == null) {
        id = R.id.tv_searchItem_title;
        break missingId;
      }
      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // all three children were found.
      return new ItemSearchScheduleBinding((ConstraintLayout) rootView, tvSearchItemDate,
          tvSearchItemStatus, tvSearchItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
