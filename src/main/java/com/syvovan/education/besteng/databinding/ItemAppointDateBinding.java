/*
 * Binds the item_appoint_date layout: a ConstraintLayout root holding a RecyclerView, a month text
 * and one TextView per weekday. Both inflate paths end in bind, which finds all nine children in a
 * fixed order and either returns a complete binding or throws naming the first missing ID. A
 * holder can keep the binding and write to its fields on each rebind instead of searching the tree
 * again.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemAppointDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on this list. The caller has to
   * configure it after binding.
   */
  @NonNull
  public final RecyclerView recyclerAppointItemDay;

  @NonNull
  public final TextView tvAppointItemFriday;

  @NonNull
  public final TextView tvAppointItemMonday;

  /**
   * The month label sits beside the weekday labels but is looked up between monday and saturday,
   * following the order of the field names.
   */
  @NonNull
  public final TextView tvAppointItemMonth;

  @NonNull
  public final TextView tvAppointItemSaturday;

  @NonNull
  public final TextView tvAppointItemSunday;

  @NonNull
  public final TextView tvAppointItemThursday;

  @NonNull
  public final TextView tvAppointItemTuesday;

  @NonNull
  public final TextView tvAppointItemWednesday;

  /**
   * The parameters after rootView follow the same order as the fields and the lookups in bind.
   * When a view is added, all three must stay aligned, because every argument except the root is a
   * TextView and a swap would still compile.
   */
  private ItemAppointDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerAppointItemDay, @NonNull TextView tvAppointItemFriday,
      @NonNull TextView tvAppointItemMonday, @NonNull TextView tvAppointItemMonth,
      @NonNull TextView tvAppointItemSaturday, @NonNull TextView tvAppointItemSunday,
      @NonNull TextView tvAppointItemThursday, @NonNull TextView tvAppointItemTuesday,
      @NonNull TextView tvAppointItemWednesday) {
    this.rootView = rootView;
    this.recyclerAppointItemDay = recyclerAppointItemDay;
    this.tvAppointItemFriday = tvAppointItemFriday;
    this.tvAppointItemMonday = tvAppointItemMonday;
    this.tvAppointItemMonth = tvAppointItemMonth;
    this.tvAppointItemSaturday = tvAppointItemSaturday;
    this.tvAppointItemSunday = tvAppointItemSunday;
    this.tvAppointItemThursday = tvAppointItemThursday;
    this.tvAppointItemTuesday = tvAppointItemTuesday;
    this.tvAppointItemWednesday = tvAppointItemWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent, if any, only provides layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.item_appoint_date, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search goes recycler, friday, monday, month, saturday, sunday, thursday, tuesday,
    // wednesday. For example, if tv_appointItem_month is absent, the first three are found, the
    // break leaves id equal to R.id.tv_appointItem_month, and saturday through wednesday are never
    // searched.
    missingId: {
      id = R.id.recycler_appointItem_day;
      RecyclerView recyclerAppointItemDay = rootView.findViewById(id);
      if (recyclerAppointItemDay == null) {
        break missingId;
      }

      id = R.id.tv_appointItem_friday;
      TextView tvAppointItemFriday = rootView.findViewById(id);
      if (tvAppointItemFriday == null) {
        break missingId;
      }

      id = R.id.tv_appointItem_monday;
      TextView tvAppointItemMonday = rootView.findViewById(id);
      if (tvAppointItemMonday == null) {
        break missingId;
      }

      id = R.id.tv_appointItem_month;
      TextView tvAppointItemMonth = rootView.findViewById(id);
      if (tvAppointItemMonth == null) {
        break missingId;
      }

      id = R.id.tv_appointItem_saturday;
      TextView tvAppointItemSaturday = rootView.findViewById(id);
      if (tvAppointItemSaturday == null) {
        break missingId;
      }

      id = R.id.tv_appointItem_sunday;
      TextView tvAppointItemSunday = rootView.findViewById(id);
      if (tvAppointItemSunday == null) {
        break missingId;
      }

      id = R.id.tv_appointItem_thursday;
      TextView tvAppointItemThursday = rootView.findViewById(id);
      if (tvAppointItemThursday == null) {
        break missingId;
      }

      id = R.id.tv_appointItem_tuesday;
      TextView tvAppointItemTuesday = rootView.findViewById(id);
      if (tvAppointItemTuesday == null) {
        break missingId;
      }

      id = R.id.tv_appointItem_wednesday;
      TextView tvAppointItemWednesday = rootView.findViewById(id);
      if (tvAppointItemWednesday == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemAppointDateBinding((ConstraintLayout) rootView, recyclerAppointItemDay,
          tvAppointItemFriday, tvAppointItemMonday, tvAppointItemMonth, tvAppointItemSaturday,
          tvAppointItemSunday, tvAppointItemThursday, tvAppointItemTuesday, tvAppointItemWednesday);
    }
    // getResourceName turns the stored ID into a readable name, so the exception points at the one
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
