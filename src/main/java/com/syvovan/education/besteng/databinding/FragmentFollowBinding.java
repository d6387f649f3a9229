/*
 * Wraps the follow layout, a RelativeLayout containing a RecyclerView and a SmartRefreshLayout,
 * through AndroidX view binding. Both inflate overloads inflate fragment_follow and pass the root
 * to bind. bind resolves each required view by id and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding has both fields set. getRoot returns the view
 * that was given to bind.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPubu;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private FragmentFollowBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvPubu,
      @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.rvPubu = rvPubu;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done with addView below, and parent must be
    // non-null when attachToParent is true or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the constructor call to the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.rv_pubu;
      RecyclerView rvPubu = rootView.findViewById(id);
      if (rvPubu == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // The cast requires the root of fragment_follow to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentFollowBinding((RelativeLayout) rootView, rvPubu, smartFreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example the name
    // of rv_pubu when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
