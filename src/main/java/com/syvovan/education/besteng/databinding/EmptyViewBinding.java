/*
 * Binds the empty_view layout: a LinearLayout root holding an image view with id empty_icon. bind
 * looks up only that image. The emptyLayout field is the root itself, so it needs no lookup and
 * can never be reported missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Refers to the same object as rootView, exposed as a public field with LinearLayout type
   * alongside getRoot.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only empty_icon can make the block break, so the thrown message can only name that id.
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The root is cast twice, once for this field and once for rootView; either cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      return new EmptyViewBinding((LinearLayout) rootView, emptyIcon, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
