/*
 * Holds the inflated home activity item: a ConstraintLayout root with one required image view.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then runs bind. bind looks the image up by id and throws a NullPointerException naming the id's
 * resource if it is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class AdapterHomeAcitivitiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mImageViewItem;

  private AdapterHomeAcitivitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mImageViewItem) {
    this.rootView = rootView;
    this.mImageViewItem = mImageViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAcitivitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAcitivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root itself rather than the
    // parent. A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_home_acitivities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAcitivitiesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mImageViewItem;
      AppCompatImageView mImageViewItem = rootView.findViewById(id);
      if (mImageViewItem == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the ConstraintLayout root of this layout.
      return new AdapterHomeAcitivitiesItemBinding((ConstraintLayout) rootView, mImageViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
