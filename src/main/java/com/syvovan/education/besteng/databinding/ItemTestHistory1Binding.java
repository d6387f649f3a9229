/*
 * Binds the item_test_history1 layout, a LinearLayout root with three TextViews for best score,
 * last time and title. inflate creates the view tree and passes it to bind. bind looks up the
 * three IDs in that order and builds an immutable binding. If any lookup returns null, it throws
 * naming that ID.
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

public final class ItemTestHistory1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBestScore;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTestHistory1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvBestScore,
      @NonNull TextView tvLastTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBestScore = tvBestScore;
    this.tvLastTime = tvLastTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestHistory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestHistory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated layout itself. addView then
    // attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_history1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestHistory1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // A layout missing tv_best_score and tv_title reports only tv_best_score, because the block
      // exits at the first null.
      TextView tvBestScore = rootView.findViewById(R.id.tv_best_score);
      if (tvBestScore == null) {
        id = R.id.tv_best_score;
        break missingId;
      }
      TextView tvLastTime = rootView.findViewById(R.id.tv_last_time);
      if (tvLastTime == null) {
        id = R.id.tv_last_time;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root cast throws ClassCastException when bind gets a view that is not a LinearLayout,
      // even if all three children exist.
      return new ItemTestHistory1Binding((LinearLayout) rootView, tvBestScore, tvLastTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
