/*
 * Binds the activity_commodity_details layout, whose root is a ConstraintLayout holding eight
 * required views, to final fields. inflate inflates the layout without attaching, adds it to the
 * parent if asked, then calls bind. bind looks up each id in order, stops at the first absent one
 * and throws a NullPointerException with its resource name. Otherwise it builds the binding
 * through the private constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityCommodityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton headBack;

  /**
   * Typed as TextView, so the view with id iv_btn_exchange must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivBtnExchange;

  @NonNull
  public final ImageView ivCommodity;

  /**
   * Typed as ImageView, so the view with id layout_bottom must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView layoutBottom;

  @NonNull
  public final TextView tvCommodityIntroduce;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralText;

  /**
   * Private; bind is the only caller and checks every view for null first.
   */
  private ActivityCommodityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton headBack, @NonNull TextView ivBtnExchange,
      @NonNull ImageView ivCommodity, @NonNull ImageView layoutBottom,
      @NonNull TextView tvCommodityIntroduce, @NonNull TextView tvCommodityName,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralText) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.ivBtnExchange = ivBtnExchange;
    this.ivCommodity = ivCommodity;
    this.layoutBottom = layoutBottom;
    this.tvCommodityIntroduce = tvCommodityIntroduce;
    this.tvCommodityName = tvCommodityName;
    this.tvIntegral = tvIntegral;
    this.tvIntegralText = tvIntegralText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attaching is done by hand below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_commodity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so a layout missing both tv_integral and tv_integral_text
   * reports only tv_integral.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.head_back;
      ImageButton headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      // The field type, not the id, sets the expected class; a view of another type with this id
      // throws ClassCastException instead of reaching the break.
      id = R.id.iv_btn_exchange;
      TextView ivBtnExchange = rootView.findViewById(id);
      if (ivBtnExchange == null) {
        break missingId;
      }

      id = R.id.iv_commodity;
      ImageView ivCommodity = rootView.findViewById(id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ImageView layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_commodity_introduce;
      TextView tvCommodityIntroduce = rootView.findViewById(id);
      if (tvCommodityIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_text;
      TextView tvIntegralText = rootView.findViewById(id);
      if (tvIntegralText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCommodityDetailsBinding((ConstraintLayout) rootView, headBack,
          ivBtnExchange, ivCommodity, layoutBottom, tvCommodityIntroduce, tvCommodityName,
          tvIntegral, tvIntegralText);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
