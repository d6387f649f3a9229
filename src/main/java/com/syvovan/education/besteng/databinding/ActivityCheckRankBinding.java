/*
 * Holds typed references to the views of the activity_check_rank layout: a ConstraintLayout root,
 * six ImageViews, a LinearLayout, three RelativeLayouts, four TextViews and a ViewPager. Several
 * views repeat in sets of three with matching name parts (AreaItem, CountryItem, ShopItem), with
 * one ImageView, one RelativeLayout and one TextView in each set. Construction goes through
 * inflate, which calls bind, or through bind directly. bind requires all fifteen views and throws
 * a NullPointerException naming the first absent one in lookup order.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvovan.education.besteng.R;

/**
 * Fields are final and set only by the private constructor, so a binding never changes which views
 * it points at.
 */
public final class ActivityCheckRankBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCheckRankBack;

  @NonNull
  public final ImageView ivCheckRankIntroduce;

  @NonNull
  public final ImageView ivTabCheckRankAreaItem;

  @NonNull
  public final ImageView ivTabCheckRankCountryItem;

  @NonNull
  public final ImageView ivTabCheckRankShopItem;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTabCheckRankAreaItem;

  @NonNull
  public final RelativeLayout rlTabCheckRankCountryItem;

  @NonNull
  public final RelativeLayout rlTabCheckRankShopItem;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTabCheckRankAreaItem;

  @NonNull
  public final TextView tvTabCheckRankCountryItem;

  @NonNull
  public final TextView tvTabCheckRankShopItem;

  @NonNull
  public final ViewPager vpCheckRank;

  /**
   * Sixteen parameters are taken by position, and several share a type. Swapping, say, two
   * ImageView arguments would still compile, so the call in bind must keep this order.
   */
  private ActivityCheckRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCheckRankBack, @NonNull ImageView ivCheckRankIntroduce,
      @NonNull ImageView ivTabCheckRankAreaItem, @NonNull ImageView ivTabCheckRankCountryItem,
      @NonNull ImageView ivTabCheckRankShopItem, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlTabCheckRankAreaItem,
      @NonNull RelativeLayout rlTabCheckRankCountryItem,
      @NonNull RelativeLayout rlTabCheckRankShopItem, @NonNull TextView tvRank,
      @NonNull TextView tvTabCheckRankAreaItem, @NonNull TextView tvTabCheckRankCountryItem,
      @NonNull TextView tvTabCheckRankShopItem, @NonNull ViewPager vpCheckRank) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCheckRankBack = ivCheckRankBack;
    this.ivCheckRankIntroduce = ivCheckRankIntroduce;
    this.ivTabCheckRankAreaItem = ivTabCheckRankAreaItem;
    this.ivTabCheckRankCountryItem = ivTabCheckRankCountryItem;
    this.ivTabCheckRankShopItem = ivTabCheckRankShopItem;
    this.llTab = llTab;
    this.rlTabCheckRankAreaItem = rlTabCheckRankAreaItem;
    this.rlTabCheckRankCountryItem = rlTabCheckRankCountryItem;
    this.rlTabCheckRankShopItem = rlTabCheckRankShopItem;
    this.tvRank = tvRank;
    this.tvTabCheckRankAreaItem = tvTabCheckRankAreaItem;
    this.tvTabCheckRankCountryItem = tvTabCheckRankCountryItem;
    this.tvTabCheckRankShopItem = tvTabCheckRankShopItem;
    this.vpCheckRank = vpCheckRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root's layout_ attributes unresolved until the caller gives it
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself and not the parent, which bind
    // depends on. The parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_check_rank, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRankBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants and returns the first match. If an id
    // occurs twice, the first view found is bound. id is set before each search so that a break
    // reports the right one.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCheckRankBack;
      ImageView ivCheckRankBack = rootView.findViewById(id);
      if (ivCheckRankBack == null) {
        break missingId;
      }

      id = R.id.ivCheckRankIntroduce;
      ImageView ivCheckRankIntroduce = rootView.findViewById(id);
      if (ivCheckRankIntroduce == null) {
        break missingId;
      }

      id = R.id.ivTabCheckRankAreaItem;
      ImageView ivTabCheckRankAreaItem = rootView.findViewById(id);
      if (ivTabCheckRankAreaItem == null) {
        break missingId;
      }

      id = R.id.ivTabCheckRankCountryItem;
      ImageView ivTabCheckRankCountryItem = rootView.findViewById(id);
      if (ivTabCheckRankCountryItem == null) {
        break missingId;
      }

      id = R.id.ivTabCheckRankShopItem;
      ImageView ivTabCheckRankShopItem = rootView.findViewById(id);
      if (ivTabCheckRankShopItem == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rlTabCheckRankAreaItem;
      RelativeLayout rlTabCheckRankAreaItem = rootView.findViewById(id);
      if (rlTabCheckRankAreaItem == null) {
        break missingId;
      }

      id = R.id.rlTabCheckRankCountryItem;
      RelativeLayout rlTabCheckRankCountryItem = rootView.findViewById(id);
      if (rlTabCheckRankCountryItem == null) {
        break missingId;
      }

      id = R.id.rlTabCheckRankShopItem;
      RelativeLayout rlTabCheckRankShopItem = rootView.findViewById(id);
      if (rlTabCheckRankShopItem == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTabCheckRankAreaItem;
      TextView tvTabCheckRankAreaItem = rootView.findViewById(id);
      if (tvTabCheckRankAreaItem == null) {
        break missingId;
      }

      id = R.id.tvTabCheckRankCountryItem;
      TextView tvTabCheckRankCountryItem = rootView.findViewById(id);
      if (tvTabCheckRankCountryItem == null) {
        break missingId;
      }

      id = R.id.tvTabCheckRankShopItem;
      TextView tvTabCheckRankShopItem = rootView.findViewById(id);
      if (tvTabCheckRankShopItem == null) {
        break missingId;
      }

      id = R.id.vpCheckRank;
      ViewPager vpCheckRank = rootView.findViewById(id);
      if (vpCheckRank == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a ConstraintLayout. The argument order mirrors
      // the constructor's parameters exactly.
      return new ActivityCheckRankBinding((ConstraintLayout) rootView, ivBg, ivCheckRankBack,
          ivCheckRankIntroduce, ivTabCheckRankAreaItem, ivTabCheckRankCountryItem,
          ivTabCheckRankShopItem, llTab, rlTabCheckRankAreaItem, rlTabCheckRankCountryItem,
          rlTabCheckRankShopItem, tvRank, tvTabCheckRankAreaItem, tvTabCheckRankCountryItem,
          tvTabCheckRankShopItem, vpCheckRank);
    }
    // Example: if ivCheckRankIntroduce and vpCheckRank are both missing, lookup stops at
    // ivCheckRankIntroduce. The message then ends with that id's package:type/name string, and
    // vpCheckRank is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
