/*
 * Wraps the three TextViews of the layout_check_score_item row in a LinearLayout root. inflate
 * creates the view tree and passes it to bind, which finds tvCheckScoreNum, tvCheckScoreScore and
 * tvCheckScoreTime in that order and builds the holder only when all three exist.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutCheckScoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckScoreNum;

  @NonNull
  public final TextView tvCheckScoreScore;

  @NonNull
  public final TextView tvCheckScoreTime;

  private LayoutCheckScoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckScoreNum, @NonNull TextView tvCheckScoreScore,
      @NonNull TextView tvCheckScoreTime) {
    this.rootView = rootView;
    this.tvCheckScoreNum = tvCheckScoreNum;
    this.tvCheckScoreScore = tvCheckScoreScore;
    this.tvCheckScoreTime = tvCheckScoreTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckScoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If the first two views are found but tvCheckScoreTime is not, the block breaks with id set
    // to R.id.tvCheckScoreTime. The constructor is skipped, and the two found views are discarded.
    missingId: {
      id = R.id.tvCheckScoreNum;
      TextView tvCheckScoreNum = rootView.findViewById(id);
      if (tvCheckScoreNum == null) {
        break missingId;
      }

      id = R.id.tvCheckScoreScore;
      TextView tvCheckScoreScore = rootView.findViewById(id);
      if (tvCheckScoreScore == null) {
        break missingId;
      }

      id = R.id.tvCheckScoreTime;
      TextView tvCheckScoreTime = rootView.findViewById(id);
      if (tvCheckScoreTime == null) {
        break missingId;
      }

      return new LayoutCheckScoreItemBinding((LinearLayout) rootView, tvCheckScoreNum,
          tvCheckScoreScore, tvCheckScoreTime);
    }
    // Converts the numeric id to its resource name, so the NullPointerException message identifies
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
