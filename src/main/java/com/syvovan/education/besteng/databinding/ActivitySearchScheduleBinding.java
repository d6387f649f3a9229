/*
 * Wraps the view tree of R.layout.activity_search_schedule. Both inflate overloads build the tree
 * and pass its root to bind, which finds four required children by ID. bind stores them, with the
 * root, in final fields of a new instance. The constructor is private, so every instance comes
 * from bind and all fields are set and non-null.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivitySearchScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchScheduleInput;

  @NonNull
  public final RecyclerView recyclerSearchScheduleResult;

  @NonNull
  public final TextView tvSearchScheduleCancel;

  @NonNull
  public final TextView tvSearchScheduleCount;

  private ActivitySearchScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchScheduleInput, @NonNull RecyclerView recyclerSearchScheduleResult,
      @NonNull TextView tvSearchScheduleCancel, @NonNull TextView tvSearchScheduleCount) {
    this.rootView = rootView;
    this.etSearchScheduleInput = etSearchScheduleInput;
    this.recyclerSearchScheduleResult = recyclerSearchScheduleResult;
    this.tvSearchScheduleCancel = tvSearchScheduleCancel;
    this.tvSearchScheduleCount = tvSearchScheduleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params
    // and attaching is done by hand below. Passing true for attachToParent needs a non-null
    // parent, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found. Lookups run in field order, so when several views are absent only the first
    // is reported.
    missingId: {
      id = R.id.et_searchSchedule_input;
      EditText etSearchScheduleInput = rootView.findViewById(id);
      if (etSearchScheduleInput == null) {
        break missingId;
      }

      id = R.id.recycler_searchSchedule_result;
      RecyclerView recyclerSearchScheduleResult = rootView.findViewById(id);
      if (recyclerSearchScheduleResult == null) {
        break missingId;
      }

      id = R.id.tv_searchSchedule_cancel;
      TextView tvSearchScheduleCancel = rootView.findViewById(id);
      if (tvSearchScheduleCancel == null) {
        break missingId;
      }

      id = R.id.tv_searchSchedule_count;
      TextView tvSearchScheduleCount = rootView.findViewById(id);
      if (tvSearchScheduleCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivitySearchScheduleBinding((ConstraintLayout) rootView, etSearchScheduleInput,
          recyclerSearchScheduleResult, tvSearchScheduleCancel, tvSearchScheduleCount);
    }
    // For example, if only tv_searchSchedule_cancel is absent, the first two lookups succeed and
    // id holds R.id.tv_searchSchedule_cancel. The message then ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
