/*
 * Binds the activity_web_views layout, a RelativeLayout root with a back ImageView and an
 * X5WebView. inflate builds the tree and bind finds both views. bind returns the binding or throws
 * with the name of the first missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.X5WebView;
import com.syvovan.education.besteng.R;

public final class ActivityWebViewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVrBack;

  @NonNull
  public final X5WebView wvVr;

  private ActivityWebViewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVrBack,
      @NonNull X5WebView wvVr) {
    this.rootView = rootView;
    this.ivVrBack = ivVrBack;
    this.wvVr = wvVr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters only. Adding happens below and requires parent
    // to be non-null when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_web_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_vr_back;
      ImageView ivVrBack = rootView.findViewById(id);
      if (ivVrBack == null) {
        break missingId;
      }

      id = R.id.wv_vr;
      // The found view is assigned to X5WebView through a cast, so a view with this id of another
      // class throws ClassCastException rather than the missing-view error.
      X5WebView wvVr = rootView.findViewById(id);
      if (wvVr == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with a different root type fails here even
      // after both lookups succeed.
      return new ActivityWebViewsBinding((RelativeLayout) rootView, ivVrBack, wvVr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
