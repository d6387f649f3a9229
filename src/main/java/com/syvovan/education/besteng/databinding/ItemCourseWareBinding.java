/*
 * Binds the views of the item_course_ware layout. The inflate overloads build the view tree and
 * pass it to bind, which finds three children by id and keeps them, with the ConstraintLayout
 * root, in final fields. Lookup stops at the first absent view and throws a NullPointerException
 * naming it, so a returned binding never holds a null field.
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

public final class ItemCourseWareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemCourseWareBinding(@NonNull ConstraintLayout rootView, @NonNull View layoutContent,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseWareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to resolve against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_course_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseWareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If layout_content is found but tv_title is not, the break leaves id at R.id.tv_title and the
    // message names that entry; tv_type is never looked up.
    missingId: {
      id = R.id.layout_content;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemCourseWareBinding((ConstraintLayout) rootView, layoutContent, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
