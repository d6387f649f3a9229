/*
 * Binds the dialog_choose_schedule layout: a FrameLayout root with two RecyclerViews for the first
 * and second menu, a confirm TextView and a shadow view. inflate builds the tree and passes it to
 * bind. bind looks the four up in that order and returns a holder only if none is null. Otherwise
 * it throws a NullPointerException naming the first missing ID. Callers reach the views through
 * the public final fields and the root through getRoot.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogChooseScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerScheduleDialogFirstMenu;

  @NonNull
  public final RecyclerView recyclerScheduleDialogSecondMenu;

  @NonNull
  public final TextView tvScheduleDialogConfirm;

  @NonNull
  public final View viewScheduleDialogShadow;

  /**
   * Private; bind is the only caller, so every field holds a view already checked for null.
   */
  private DialogChooseScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerScheduleDialogFirstMenu,
      @NonNull RecyclerView recyclerScheduleDialogSecondMenu,
      @NonNull TextView tvScheduleDialogConfirm, @NonNull View viewScheduleDialogShadow) {
    this.rootView = rootView;
    this.recyclerScheduleDialogFirstMenu = recyclerScheduleDialogFirstMenu;
    this.recyclerScheduleDialogSecondMenu = recyclerScheduleDialogSecondMenu;
    this.tvScheduleDialogConfirm = tvScheduleDialogConfirm;
    this.viewScheduleDialogShadow = viewScheduleDialogShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the branch below adds the view to parent, which must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id naming the missing
    // view. If recycler_scheduleDialog_secondMenu is absent, for instance, the first menu passes
    // and the message names the second.
    missingId: {
      id = R.id.recycler_scheduleDialog_firstMenu;
      RecyclerView recyclerScheduleDialogFirstMenu = rootView.findViewById(id);
      if (recyclerScheduleDialogFirstMenu == null) {
        break missingId;
      }

      id = R.id.recycler_scheduleDialog_secondMenu;
      RecyclerView recyclerScheduleDialogSecondMenu = rootView.findViewById(id);
      if (recyclerScheduleDialogSecondMenu == null) {
        break missingId;
      }

      id = R.id.tv_scheduleDialog_confirm;
      TextView tvScheduleDialogConfirm = rootView.findViewById(id);
      if (tvScheduleDialogConfirm == null) {
        break missingId;
      }

      id = R.id.view_scheduleDialog_shadow;
      // The shadow is typed as plain View, so any view class with this ID passes the check; only
      // its absence causes a break.
      View viewScheduleDialogShadow = rootView.findViewById(id);
      if (viewScheduleDialogShadow == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed; any other root type
      // throws ClassCastException here.
      return new DialogChooseScheduleBinding((FrameLayout) rootView,
          recyclerScheduleDialogFirstMenu, recyclerScheduleDialogSecondMenu,
          tvScheduleDialogConfirm, viewScheduleDialogShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
