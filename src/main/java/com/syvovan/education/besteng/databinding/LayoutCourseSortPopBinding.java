/*
 * Gives typed access to the sort popup layout, which has a RecyclerView and a view with the ID
 * vSortEmpty. inflate loads layout_course_sort_pop and passes its root to bind. bind looks up both
 * views by ID and throws with the name of the first one missing, so every instance holds both
 * references.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutCourseSortPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewLevel1;

  @NonNull
  public final View vSortEmpty;

  private LayoutCourseSortPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewLevel1, @NonNull View vSortEmpty) {
    this.rootView = rootView;
    this.recyclerviewLevel1 = recyclerviewLevel1;
    this.vSortEmpty = vSortEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseSortPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseSortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root, and the parent is used
    // only to build its layout params. Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.layout_course_sort_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseSortPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are checked in order, recyclerview_level_1 first. A break leaves id set to the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.recyclerview_level_1;
      RecyclerView recyclerviewLevel1 = rootView.findViewById(id);
      if (recyclerviewLevel1 == null) {
        break missingId;
      }

      id = R.id.vSortEmpty;
      View vSortEmpty = rootView.findViewById(id);
      if (vSortEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new LayoutCourseSortPopBinding((LinearLayout) rootView, recyclerviewLevel1,
          vSortEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
