/*
 * Gives typed, non-null references to the views of the live playback layout so callers skip
 * repeated lookups. Either inflate overload builds the tree from R.layout.activity_live_playback
 * and passes its root to bind. bind finds thirteen required views by ID and stops with a
 * NullPointerException naming the first one it cannot find. The instance keeps the root privately
 * and returns it from getRoot, and its view fields are final, so a binding stays tied to the tree
 * it was built from.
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
import com.yc.video.player.VideoPlayer;

public final class ActivityLivePlaybackBinding implements ViewBinding {
  /**
   * Top view of the bound tree; the constructor call in bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudienceBack;

  @NonNull
  public final ImageView ivChatTitle;

  @NonNull
  public final ImageView ivLiveAsk;

  @NonNull
  public final ImageView ivLiveHistory;

  @NonNull
  public final LinearLayout llChatTitle;

  @NonNull
  public final LinearLayout llLiveAsk;

  @NonNull
  public final LinearLayout llLiveHistory;

  /**
   * Typed as the com.yc.video.player VideoPlayer; findViewById's result is cast to the field type
   * on assignment, so a view of another class under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final VideoPlayer plvideoview;

  @NonNull
  public final RecyclerView recyclerviewAsk;

  @NonNull
  public final RecyclerView recyclerviewChat;

  @NonNull
  public final RecyclerView recyclerviewHistory;

  @NonNull
  public final LinearLayout rlChatContainer;

  @NonNull
  public final TextView tvVideoPlayLastTips;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityLivePlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudienceBack, @NonNull ImageView ivChatTitle,
      @NonNull ImageView ivLiveAsk, @NonNull ImageView ivLiveHistory,
      @NonNull LinearLayout llChatTitle, @NonNull LinearLayout llLiveAsk,
      @NonNull LinearLayout llLiveHistory, @NonNull VideoPlayer plvideoview,
      @NonNull RecyclerView recyclerviewAsk, @NonNull RecyclerView recyclerviewChat,
      @NonNull RecyclerView recyclerviewHistory, @NonNull LinearLayout rlChatContainer,
      @NonNull TextView tvVideoPlayLastTips) {
    this.rootView = rootView;
    this.ivAudienceBack = ivAudienceBack;
    this.ivChatTitle = ivChatTitle;
    this.ivLiveAsk = ivLiveAsk;
    this.ivLiveHistory = ivLiveHistory;
    this.llChatTitle = llChatTitle;
    this.llLiveAsk = llLiveAsk;
    this.llLiveHistory = llLiveHistory;
    this.plvideoview = plvideoview;
    this.recyclerviewAsk = recyclerviewAsk;
    this.recyclerviewChat = recyclerviewChat;
    this.recyclerviewHistory = recyclerviewHistory;
    this.rlChatContainer = rlChatContainer;
    this.tvVideoPlayLastTips = tvVideoPlayLastTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root has no layout params
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when attachToParent is true: parent only supplies
   * layout params for the root, which is then added with addView. parent must be non-null whenever
   * attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before calling findViewById, so when a lookup returns null and
   * the code breaks out of the missingId block, id still holds the ID that was missing. The return
   * is reached only when all thirteen lookups succeed. findViewById searches rootView and its
   * descendants, and if an ID occurs twice the first match found is used.
   */
  @NonNull
  public static ActivityLivePlaybackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_audience_back;
      ImageView ivAudienceBack = rootView.findViewById(id);
      if (ivAudienceBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_title;
      ImageView ivChatTitle = rootView.findViewById(id);
      if (ivChatTitle == null) {
        break missingId;
      }

      id = R.id.iv_live_ask;
      ImageView ivLiveAsk = rootView.findViewById(id);
      if (ivLiveAsk == null) {
        break missingId;
      }

      id = R.id.iv_live_history;
      ImageView ivLiveHistory = rootView.findViewById(id);
      if (ivLiveHistory == null) {
        break missingId;
      }

      id = R.id.ll_chat_title;
      LinearLayout llChatTitle = rootView.findViewById(id);
      if (llChatTitle == null) {
        break missingId;
      }

      id = R.id.ll_live_ask;
      LinearLayout llLiveAsk = rootView.findViewById(id);
      if (llLiveAsk == null) {
        break missingId;
      }

      id = R.id.ll_live_history;
      LinearLayout llLiveHistory = rootView.findViewById(id);
      if (llLiveHistory == null) {
        break missingId;
      }

      id = R.id.plvideoview;
      VideoPlayer plvideoview = rootView.findViewById(id);
      if (plvideoview == null) {
        break missingId;
      }

      id = R.id.recyclerview_ask;
      RecyclerView recyclerviewAsk = rootView.findViewById(id);
      if (recyclerviewAsk == null) {
        break missingId;
      }

      id = R.id.recyclerview_chat;
      RecyclerView recyclerviewChat = rootView.findViewById(id);
      if (recyclerviewChat == null) {
        break missingId;
      }

      id = R.id.recyclerview_history;
      RecyclerView recyclerviewHistory = rootView.findViewById(id);
      if (recyclerviewHistory == null) {
        break missingId;
      }

      id = R.id.rl_chat_container;
      LinearLayout rlChatContainer = rootView.findViewById(id);
      if (rlChatContainer == null) {
        break missingId;
      }

      id = R.id.tvVideoPlayLastTips;
      TextView tvVideoPlayLastTips = rootView.findViewById(id);
      if (tvVideoPlayLastTips == null) {
        break missingId;
      }

      return new ActivityLivePlaybackBinding((LinearLayout) rootView, ivAudienceBack, ivChatTitle,
          ivLiveAsk, ivLiveHistory, llChatTitle, llLiveAsk, llLiveHistory, plvideoview,
          recyclerviewAsk, recyclerviewChat, recyclerviewHistory, rlChatContainer,
          tvVideoPlayLastTips);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so if
    // iv_live_ask is absent after iv_audience_back and iv_chat_title were found, the message ends
    // in :id/iv_live_ask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
