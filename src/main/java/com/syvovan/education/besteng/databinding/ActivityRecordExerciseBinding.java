/*
 * Gives typed access to the views of the activity_record_exercise layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the header, the list and the refresh
 * layout, and only then calls the private constructor. If any view is missing, bind throws before
 * an object exists, so every field of an instance is non-null.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecordExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under R.id.header is passed to LayoutHeaderImageBinding.bind, and the resulting
   * binding is kept here instead of the raw view.
   */
  @NonNull
  public final LayoutHeaderImageBinding header;

  @NonNull
  public final RecyclerView recyclerviewRecordList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRecordExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderImageBinding header, @NonNull RecyclerView recyclerviewRecordList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerviewRecordList = recyclerviewRecordList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_record_exercise, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderImageBinding binding_header = LayoutHeaderImageBinding.bind(header);

      id = R.id.recyclerviewRecordList;
      RecyclerView recyclerviewRecordList = rootView.findViewById(id);
      if (recyclerviewRecordList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityRecordExerciseBinding((ConstraintLayout) rootView, binding_header,
          recyclerviewRecordList, smartRefreshLayout);
    }
    // Reached only by a break, so id holds the first lookup that failed; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
