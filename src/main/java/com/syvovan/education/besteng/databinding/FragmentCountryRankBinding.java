/*
 * Binds the fragment_country_rank layout, a LinearLayout root, to ten typed children: an
 * ImageView, a LinearLayout, six TextViews, a RecyclerView and a SmartRefreshLayout. Either
 * inflate overload creates the tree from that layout and passes its root to bind. bind looks up
 * the ten IDs in declaration order and constructs the instance only when every one is found. The
 * first missing ID is reported through a NullPointerException. The layout IDs here are camelCase
 * and match the field names exactly.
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

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCountryRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankCountrySelfAvatar;

  @NonNull
  public final LinearLayout llRankCountrySelf;

  /**
   * Typed as TextView, not LinearLayout. bind assigns the lookup to a TextView, so the view with
   * ID llRankCountrySelfNone must be a TextView, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView llRankCountrySelfNone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCheckRankSelfName;

  @NonNull
  public final TextView tvCheckRankSelfPost;

  @NonNull
  public final TextView tvRankCountrySelfNum;

  @NonNull
  public final TextView tvRankCountrySelfOrg;

  @NonNull
  public final TextView tvRankCountrySelfScore;

  /**
   * Private. bind is the only caller, and it passes views already checked as non-null.
   */
  private FragmentCountryRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRankCountrySelfAvatar, @NonNull LinearLayout llRankCountrySelf,
      @NonNull TextView llRankCountrySelfNone, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCheckRankSelfName,
      @NonNull TextView tvCheckRankSelfPost, @NonNull TextView tvRankCountrySelfNum,
      @NonNull TextView tvRankCountrySelfOrg, @NonNull TextView tvRankCountrySelfScore) {
    this.rootView = rootView;
    this.ivRankCountrySelfAvatar = ivRankCountrySelfAvatar;
    this.llRankCountrySelf = llRankCountrySelf;
    this.llRankCountrySelfNone = llRankCountrySelfNone;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCheckRankSelfName = tvCheckRankSelfName;
    this.tvCheckRankSelfPost = tvCheckRankSelfPost;
    this.tvRankCountrySelfNum = tvRankCountrySelfNum;
    this.tvRankCountrySelfOrg = tvRankCountrySelfOrg;
    this.tvRankCountrySelfScore = tvRankCountrySelfScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent for layout parameters and no attaching.
   */
  @NonNull
  public static FragmentCountryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself. Attaching, when
    // asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_country_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryRankBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // The labeled block is used as an early exit. id always holds the ID being searched, so when a
    // lookup returns null, the break leaves id pointing at that view. With tvCheckRankSelfPost
    // absent, the six lookups before it succeed, the seventh fails, and the message names
    // R.id.tvCheckRankSelfPost.
    missingId: {
      id = R.id.ivRankCountrySelfAvatar;
      ImageView ivRankCountrySelfAvatar = rootView.findViewById(id);
      if (ivRankCountrySelfAvatar == null) {
        break missingId;
      }

      id = R.id.llRankCountrySelf;
      LinearLayout llRankCountrySelf = rootView.findViewById(id);
      if (llRankCountrySelf == null) {
        break missingId;
      }

      id = R.id.llRankCountrySelfNone;
      TextView llRankCountrySelfNone = rootView.findViewById(id);
      if (llRankCountrySelfNone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCheckRankSelfName;
      TextView tvCheckRankSelfName = rootView.findViewById(id);
      if (tvCheckRankSelfName == null) {
        break missingId;
      }

      id = R.id.tvCheckRankSelfPost;
      TextView tvCheckRankSelfPost = rootView.findViewById(id);
      if (tvCheckRankSelfPost == null) {
        break missingId;
      }

      id = R.id.tvRankCountrySelfNum;
      TextView tvRankCountrySelfNum = rootView.findViewById(id);
      if (tvRankCountrySelfNum == null) {
        break missingId;
      }

      id = R.id.tvRankCountrySelfOrg;
      TextView tvRankCountrySelfOrg = rootView.findViewById(id);
      if (tvRankCountrySelfOrg == null) {
        break missingId;
      }

      id = R.id.tvRankCountrySelfScore;
      TextView tvRankCountrySelfScore = rootView.findViewById(id);
      if (tvRankCountrySelfScore == null) {
        break missingId;
      }

      // All ten views were found. Casting rootView to LinearLayout throws ClassCastException if
      // the root has a different type.
      return new FragmentCountryRankBinding((LinearLayout) rootView, ivRankCountrySelfAvatar,
          llRankCountrySelf, llRankCountrySelfNone, recyclerView, smartRefreshLayout,
          tvCheckRankSelfName, tvCheckRankSelfPost, tvRankCountrySelfNum, tvRankCountrySelfOrg,
          tvRankCountrySelfScore);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
