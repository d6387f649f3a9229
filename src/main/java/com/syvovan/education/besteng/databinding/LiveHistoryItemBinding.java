/*
 * Gives typed access to the live_history_item layout: an ImageView and a TextView held in final
 * fields beside the RelativeLayout root. Both inflate overloads build the view tree and hand it to
 * bind, so every lookup and failure path runs through bind. bind searches the children one id at a
 * time. At the first id with no view, it throws a NullPointerException naming that id rather than
 * returning a partly filled binding.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LiveHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHistoryLiveGif;

  @NonNull
  public final TextView tvHistoryLiveNum;

  private LiveHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHistoryLiveGif, @NonNull TextView tvHistoryLiveNum) {
    this.rootView = rootView;
    this.ivHistoryLiveGif = ivHistoryLiveGif;
    this.tvHistoryLiveNum = tvHistoryLiveNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent only supplies layout params. Attaching is
    // done by the addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.live_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_history_live_gif;
      ImageView ivHistoryLiveGif = rootView.findViewById(id);
      if (ivHistoryLiveGif == null) {
        break missingId;
      }

      id = R.id.tv_history_live_num;
      TextView tvHistoryLiveNum = rootView.findViewById(id);
      if (tvHistoryLiveNum == null) {
        break missingId;
      }

      return new LiveHistoryItemBinding((RelativeLayout) rootView, ivHistoryLiveGif,
          tvHistoryLiveNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
