/*
 * Gives typed access to the item_train_course layout: a LinearLayout root with two required
 * TextViews. The inflate overloads create the tree and pass its root to bind. bind resolves both
 * text views by id and returns a holder with final references, or throws if either view is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemTrainCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLearn;

  private ItemTrainCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvLearn) {
    this.rootView = rootView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLearn = tvLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout parameters but leaves attaching to the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCourseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Reached only when tv_course_title was found. Reassigning id before each lookup is what
      // lets the error path below name the exact view that failed.
      id = R.id.tv_learn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      return new ItemTrainCourseBinding((LinearLayout) rootView, tvCourseTitle, tvLearn);
    }
    // The message is the fixed prefix plus the resource name of the missing id, for example one
    // ending in id/tv_learn when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
