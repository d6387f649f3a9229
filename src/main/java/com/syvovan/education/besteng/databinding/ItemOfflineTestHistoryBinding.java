/*
 * Gives typed access to the three text views of the item_offline_test_history layout under a
 * LinearLayout root. The inflate overloads create the tree and optionally add it to a parent, then
 * call bind. bind looks up tv_score, tv_test_time and tv_title in that order and returns a binding
 * only when all three exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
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

public final class ItemOfflineTestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOfflineTestHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScore,
      @NonNull TextView tvTestTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvTestTime = tvTestTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the root can be added by hand only when requested.
    View root = inflater.inflate(R.layout.item_offline_test_history, parent, false);
    // attachToParent set to true with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineTestHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // For example, a layout that lacks only tv_test_time fails at the second lookup, and the
    // message names tv_test_time.
    missingId: {
      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = (TextView) rootView.findViewById(id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every view has been found by this point; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemOfflineTestHistoryBinding((LinearLayout) rootView, tvScore, tvTestTime,
          tvTitle);
    }
    // The message carries the resource name of the view that was not found, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
