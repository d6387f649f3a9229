/*
 * Gives typed access to the search field, clear icon, type label, publish button, tab bar, pager
 * and the other named views of the R.layout.layout_fragment_finds layout, under a RelativeLayout
 * root. Both inflate overloads end in bind, which finds all eight children by id in one pass, so
 * callers can set text or listeners without their own lookups. Every field is final and set only
 * once, in the private constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvovan.benteng.views.MyFloatButton;
import com.syvovan.education.besteng.R;

public final class LayoutFragmentFindsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFindsSearch;

  @NonNull
  public final ImageView ivFindActivity;

  /**
   * The view at iv_find_publish must be a MyFloatButton; the result of findViewById is cast on
   * assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final MyFloatButton ivFindPublish;

  @NonNull
  public final ImageView ivFindsClear;

  @NonNull
  public final LinearLayout llFindsRight;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvFindsType;

  @NonNull
  public final ViewPager vpContainer;

  private LayoutFragmentFindsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFindsSearch, @NonNull ImageView ivFindActivity,
      @NonNull MyFloatButton ivFindPublish, @NonNull ImageView ivFindsClear,
      @NonNull LinearLayout llFindsRight, @NonNull TabLayout tablayout,
      @NonNull TextView tvFindsType, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.etFindsSearch = etFindsSearch;
    this.ivFindActivity = ivFindActivity;
    this.ivFindPublish = ivFindPublish;
    this.ivFindsClear = ivFindsClear;
    this.llFindsRight = llFindsRight;
    this.tablayout = tablayout;
    this.tvFindsType = tvFindsType;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is created without container layout params and is not attached anywhere.
   */
  @NonNull
  public static LayoutFragmentFindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentFindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_fragment_finds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's subtree; the returned binding needs rootView to be a
   * RelativeLayout, which the cast checks only after all eight views are found.
   */
  @NonNull
  public static LayoutFragmentFindsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is search field, activity icon, publish button, clear icon, right LinearLayout,
    // tabs, type label, pager; for example, a layout lacking only vp_container passes seven checks
    // and the message names vp_container.
    missingId: {
      id = R.id.et_finds_search;
      EditText etFindsSearch = rootView.findViewById(id);
      if (etFindsSearch == null) {
        break missingId;
      }

      id = R.id.iv_find_activity;
      ImageView ivFindActivity = rootView.findViewById(id);
      if (ivFindActivity == null) {
        break missingId;
      }

      id = R.id.iv_find_publish;
      MyFloatButton ivFindPublish = rootView.findViewById(id);
      if (ivFindPublish == null) {
        break missingId;
      }

      id = R.id.iv_finds_clear;
      ImageView ivFindsClear = rootView.findViewById(id);
      if (ivFindsClear == null) {
        break missingId;
      }

      id = R.id.ll_finds_right;
      LinearLayout llFindsRight = rootView.findViewById(id);
      if (llFindsRight == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_finds_type;
      TextView tvFindsType = rootView.findViewById(id);
      if (tvFindsType == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      return new LayoutFragmentFindsBinding((RelativeLayout) rootView, etFindsSearch, ivFindActivity,
          ivFindPublish, ivFindsClear, llFindsRight, tablayout, tvFindsType, vpContainer);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
