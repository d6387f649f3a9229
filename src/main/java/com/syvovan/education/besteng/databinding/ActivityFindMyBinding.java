/*
 * Holds direct references to the views of the activity_find_my layout, whose root must be a
 * LinearLayout, so callers can reach them without repeated lookups. Either inflate overload builds
 * the view tree from that layout and hands its root to bind. bind looks up all eighteen child
 * views by id in a fixed order and only then builds the holder through the private constructor. If
 * any lookup fails, bind throws instead of returning a partly filled object, so every public field
 * is non-null once an instance exists.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityFindMyBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed only through getRoot; it is the same view
   * that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivCommonLeft;

  @NonNull
  public final ImageView ivCommonRight;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerViewMedal;

  @NonNull
  public final RecyclerView recyclerViewPosition;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final TextView tvMyCredit;

  @NonNull
  public final TextView tvMyFans;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final RoundTextView tvSendMessage;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references as given and checks nothing itself.
   */
  private ActivityFindMyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull ImageView ivCommonLeft, @NonNull ImageView ivCommonRight,
      @NonNull LinearLayout layoutContent, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView recyclerViewMedal, @NonNull RecyclerView recyclerViewPosition,
      @NonNull RoundTextView tvFollow, @NonNull TextView tvMyCredit, @NonNull TextView tvMyFans,
      @NonNull TextView tvMyIntegral, @NonNull TextView tvName, @NonNull TextView tvOrganization,
      @NonNull RoundTextView tvSendMessage, @NonNull TextView tvSignature,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.ivAvatar = ivAvatar;
    this.ivCommonLeft = ivCommonLeft;
    this.ivCommonRight = ivCommonRight;
    this.layoutContent = layoutContent;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerViewMedal = recyclerViewMedal;
    this.recyclerViewPosition = recyclerViewPosition;
    this.tvFollow = tvFollow;
    this.tvMyCredit = tvMyCredit;
    this.tvMyFans = tvMyFans;
    this.tvMyIntegral = tvMyIntegral;
    this.tvName = tvName;
    this.tvOrganization = tvOrganization;
    this.tvSendMessage = tvSendMessage;
    this.tvSignature = tvSignature;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view the holder was bound to, typed as LinearLayout, which narrows the interface's
   * View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityFindMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout params can be generated from
   * it; attaching, when asked for, is done here by hand after inflation.
   */
  @NonNull
  public static ActivityFindMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root rather than the
    // parent, which bind needs in order to cast it and search beneath it.
    View root = inflater.inflate(R.layout.activity_find_my, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; findViewById searches rootView and its
   * descendants, so a view from another layout fails at the first missing id.
   */
  @NonNull
  public static ActivityFindMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and reaches the
    // error path with id still holding the failed lookup, so only the first missing view is
    // reported. For example, if tv_name were absent, the thirteen lookups before it succeed, id
    // holds R.id.tv_name, and the exception names that view.
    missingId: {
      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_common_left;
      ImageView ivCommonLeft = rootView.findViewById(id);
      if (ivCommonLeft == null) {
        break missingId;
      }

      id = R.id.iv_common_right;
      ImageView ivCommonRight = rootView.findViewById(id);
      if (ivCommonRight == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // line1 and line2 are held as plain View, so a widget of any type with these ids satisfies
      // the lookup.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_medal;
      RecyclerView recyclerViewMedal = rootView.findViewById(id);
      if (recyclerViewMedal == null) {
        break missingId;
      }

      id = R.id.recycler_view_position;
      RecyclerView recyclerViewPosition = rootView.findViewById(id);
      if (recyclerViewPosition == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      RoundTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_my_credit;
      TextView tvMyCredit = rootView.findViewById(id);
      if (tvMyCredit == null) {
        break missingId;
      }

      id = R.id.tv_my_fans;
      TextView tvMyFans = rootView.findViewById(id);
      if (tvMyFans == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = rootView.findViewById(id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      RoundTextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityFindMyBinding((LinearLayout) rootView, commonTabLayout, ivAvatar,
          ivCommonLeft, ivCommonRight, layoutContent, line1, line2, recyclerViewMedal,
          recyclerViewPosition, tvFollow, tvMyCredit, tvMyFans, tvMyIntegral, tvName,
          tvOrganization, tvSendMessage, tvSignature, viewPager);
    }
    // getResourceName turns the int id back into its resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
