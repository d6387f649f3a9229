/*
 * Gives typed references to the views of the activity_check_score layout, so callers can skip
 * looking each one up by hand. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each required view by id in a fixed
 * order and wraps the header view in a LayoutHeaderImageBinding. It then passes everything to the
 * private constructor. The first id it cannot find stops binding with a NullPointerException that
 * names that id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityCheckScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderImageBinding header;

  @NonNull
  public final ImageView ivCheckScoreDetail;

  @NonNull
  public final ImageView ivCheckScorePassFlag;

  @NonNull
  public final ImageView ivCheckScoreShare;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckScoreAvgScore;

  @NonNull
  public final TextView tvCheckScoreAvgTime;

  @NonNull
  public final TextView tvCheckScoreCurrent;

  @NonNull
  public final TextView tvCheckScoreRank;

  @NonNull
  public final TextView tvCheckScoreTime;

  @NonNull
  public final TextView tvCheckScoreTitle;

  @NonNull
  public final View vSplit;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * argument.
   */
  private ActivityCheckScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderImageBinding header, @NonNull ImageView ivCheckScoreDetail,
      @NonNull ImageView ivCheckScorePassFlag, @NonNull ImageView ivCheckScoreShare,
      @NonNull ImageView ivLogo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCheckScoreAvgScore, @NonNull TextView tvCheckScoreAvgTime,
      @NonNull TextView tvCheckScoreCurrent, @NonNull TextView tvCheckScoreRank,
      @NonNull TextView tvCheckScoreTime, @NonNull TextView tvCheckScoreTitle,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.header = header;
    this.ivCheckScoreDetail = ivCheckScoreDetail;
    this.ivCheckScorePassFlag = ivCheckScorePassFlag;
    this.ivCheckScoreShare = ivCheckScoreShare;
    this.ivLogo = ivLogo;
    this.recyclerView = recyclerView;
    this.tvCheckScoreAvgScore = tvCheckScoreAvgScore;
    this.tvCheckScoreAvgTime = tvCheckScoreAvgTime;
    this.tvCheckScoreCurrent = tvCheckScoreCurrent;
    this.tvCheckScoreRank = tvCheckScoreRank;
    this.tvCheckScoreTime = tvCheckScoreTime;
    this.tvCheckScoreTitle = tvCheckScoreTitle;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below; a non-null
    // parent still lets the inflater build layout params for the root. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_check_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen views in declaration order. For example, if a layout lacks tvCheckScoreRank,
   * the nine lookups before it succeed and the exception names that id's resource.
   */
  @NonNull
  public static ActivityCheckScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is turned into its nested binding as soon as it is found, so any failure inside
      // that bind surfaces before the later lookups run.
      LayoutHeaderImageBinding binding_header = LayoutHeaderImageBinding.bind(header);

      id = R.id.ivCheckScoreDetail;
      ImageView ivCheckScoreDetail = rootView.findViewById(id);
      if (ivCheckScoreDetail == null) {
        break missingId;
      }

      id = R.id.ivCheckScorePassFlag;
      ImageView ivCheckScorePassFlag = rootView.findViewById(id);
      if (ivCheckScorePassFlag == null) {
        break missingId;
      }

      id = R.id.ivCheckScoreShare;
      ImageView ivCheckScoreShare = rootView.findViewById(id);
      if (ivCheckScoreShare == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCheckScoreAvgScore;
      TextView tvCheckScoreAvgScore = rootView.findViewById(id);
      if (tvCheckScoreAvgScore == null) {
        break missingId;
      }

      id = R.id.tvCheckScoreAvgTime;
      TextView tvCheckScoreAvgTime = rootView.findViewById(id);
      if (tvCheckScoreAvgTime == null) {
        break missingId;
      }

      id = R.id.tvCheckScoreCurrent;
      TextView tvCheckScoreCurrent = rootView.findViewById(id);
      if (tvCheckScoreCurrent == null) {
        break missingId;
      }

      id = R.id.tvCheckScoreRank;
      TextView tvCheckScoreRank = rootView.findViewById(id);
      if (tvCheckScoreRank == null) {
        break missingId;
      }

      id = R.id.tvCheckScoreTime;
      TextView tvCheckScoreTime = rootView.findViewById(id);
      if (tvCheckScoreTime == null) {
        break missingId;
      }

      id = R.id.tvCheckScoreTitle;
      TextView tvCheckScoreTitle = rootView.findViewById(id);
      if (tvCheckScoreTitle == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // The cast is unchecked and runs only after every lookup has succeeded; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityCheckScoreBinding((ConstraintLayout) rootView, binding_header,
          ivCheckScoreDetail, ivCheckScorePassFlag, ivCheckScoreShare, ivLogo, recyclerView,
          tvCheckScoreAvgScore, tvCheckScoreAvgTime, tvCheckScoreCurrent, tvCheckScoreRank,
          tvCheckScoreTime, tvCheckScoreTitle, vSplit);
    }
    // Reached only through a break, so id still holds the first id that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
