/*
 * Holds direct references to the views of the activity_home layout, whose root must be a
 * ConstraintLayout. Either inflate overload builds the tree and hands its root to bind. bind looks
 * up all eight child views by id in a fixed order and builds the holder only when every one is
 * found. A missing view stops binding with a NullPointerException that names it, so no instance
 * ever has a null field.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvovan.benteng.views.MyFloatButton;
import com.syvovan.education.besteng.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpeakGuide;

  /**
   * Typed as MyFloatButton, so the view found under iv_home_activity must be of that class, or
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final MyFloatButton ivHomeActivity;

  @NonNull
  public final ImageView ivSpeakContent;

  @NonNull
  public final ImageView ivSpeakGuideIknow;

  @NonNull
  public final ImageView ivSpeakGuideSkip;

  @NonNull
  public final ImageView ivSpeakLogo;

  @NonNull
  public final TabLayout tabHomeBottom;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; it stores the
   * references without checks.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpeakGuide, @NonNull MyFloatButton ivHomeActivity,
      @NonNull ImageView ivSpeakContent, @NonNull ImageView ivSpeakGuideIknow,
      @NonNull ImageView ivSpeakGuideSkip, @NonNull ImageView ivSpeakLogo,
      @NonNull TabLayout tabHomeBottom, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.clSpeakGuide = clSpeakGuide;
    this.ivHomeActivity = ivHomeActivity;
    this.ivSpeakContent = ivSpeakContent;
    this.ivSpeakGuideIknow = ivSpeakGuideIknow;
    this.ivSpeakGuideSkip = ivSpeakGuideSkip;
    this.ivSpeakLogo = ivSpeakLogo;
    this.tabHomeBottom = tabHomeBottom;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the root stays
   * detached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's root, not the parent, which bind
    // needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the error path with id still holding that lookup, so only the
    // first missing view is reported. For example, if vp_home were absent, the seven lookups
    // before it succeed, id holds R.id.vp_home, and the exception names that view.
    missingId: {
      id = R.id.clSpeakGuide;
      ConstraintLayout clSpeakGuide = rootView.findViewById(id);
      if (clSpeakGuide == null) {
        break missingId;
      }

      id = R.id.iv_home_activity;
      MyFloatButton ivHomeActivity = rootView.findViewById(id);
      if (ivHomeActivity == null) {
        break missingId;
      }

      id = R.id.ivSpeakContent;
      ImageView ivSpeakContent = rootView.findViewById(id);
      if (ivSpeakContent == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideIknow;
      ImageView ivSpeakGuideIknow = rootView.findViewById(id);
      if (ivSpeakGuideIknow == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideSkip;
      ImageView ivSpeakGuideSkip = rootView.findViewById(id);
      if (ivSpeakGuideSkip == null) {
        break missingId;
      }

      id = R.id.ivSpeakLogo;
      ImageView ivSpeakLogo = rootView.findViewById(id);
      if (ivSpeakLogo == null) {
        break missingId;
      }

      id = R.id.tab_home_bottom;
      TabLayout tabHomeBottom = rootView.findViewById(id);
      if (tabHomeBottom == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException even
      // when all eight views were found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, clSpeakGuide, ivHomeActivity,
          ivSpeakContent, ivSpeakGuideIknow, ivSpeakGuideSkip, ivSpeakLogo, tabHomeBottom, vpHome);
    }
    // getResourceName turns the failed int id back into its resource name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
