/*
 * Holds typed references to the views of the activity_chan_detail layout: a LinearLayout root and
 * nine required descendants, among them two RecyclerViews, a SwitchButton, an ImageView and two
 * TextViews. Callers create an instance through either inflate overload, which inflates the layout
 * and then calls bind, or through bind alone when they already have the inflated root. bind looks
 * up every view by id and fails as soon as one is absent, so callers never receive a partly filled
 * object.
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
import com.suke.widget.SwitchButton;

/**
 * Only bind calls the private constructor, so every field of an existing instance is non-null and
 * refers to a view inside getRoot().
 */
public final class ActivityChanDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatSingleAvatar;

  @NonNull
  public final LinearLayout llChatSingleFeedback;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final RecyclerView recyclerViewPosition;

  @NonNull
  public final RecyclerView recyclerviewGroup;

  @NonNull
  public final SwitchButton sbChatSingleMessage;

  @NonNull
  public final TextView tvChatSingleAddress;

  @NonNull
  public final TextView tvChatSingleNickname;

  private ActivityChanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChatSingleAvatar, @NonNull LinearLayout llChatSingleFeedback,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llSingle,
      @NonNull RecyclerView recyclerViewPosition, @NonNull RecyclerView recyclerviewGroup,
      @NonNull SwitchButton sbChatSingleMessage, @NonNull TextView tvChatSingleAddress,
      @NonNull TextView tvChatSingleNickname) {
    this.rootView = rootView;
    this.ivChatSingleAvatar = ivChatSingleAvatar;
    this.llChatSingleFeedback = llChatSingleFeedback;
    this.llGroup = llGroup;
    this.llSingle = llSingle;
    this.recyclerViewPosition = recyclerViewPosition;
    this.recyclerviewGroup = recyclerviewGroup;
    this.sbChatSingleMessage = sbChatSingleMessage;
    this.tvChatSingleAddress = tvChatSingleAddress;
    this.tvChatSingleNickname = tvChatSingleNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, so the
    // caller must supply layout params when it attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams for the root. attachToRoot stays
    // false because a true value would make inflate return the parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_chan_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChanDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.iv_chat_single_avatar;
      ImageView ivChatSingleAvatar = rootView.findViewById(id);
      if (ivChatSingleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_chat_single_feedback;
      LinearLayout llChatSingleFeedback = rootView.findViewById(id);
      if (llChatSingleFeedback == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = rootView.findViewById(id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.recycler_view_position;
      RecyclerView recyclerViewPosition = rootView.findViewById(id);
      if (recyclerViewPosition == null) {
        break missingId;
      }

      id = R.id.recyclerview_group;
      RecyclerView recyclerviewGroup = rootView.findViewById(id);
      if (recyclerviewGroup == null) {
        break missingId;
      }

      id = R.id.sb_chat_single_message;
      SwitchButton sbChatSingleMessage = rootView.findViewById(id);
      if (sbChatSingleMessage == null) {
        break missingId;
      }

      id = R.id.tv_chat_single_address;
      TextView tvChatSingleAddress = rootView.findViewById(id);
      if (tvChatSingleAddress == null) {
        break missingId;
      }

      id = R.id.tv_chat_single_nickname;
      TextView tvChatSingleNickname = rootView.findViewById(id);
      if (tvChatSingleNickname == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws. The arguments are positional and must
      // follow the constructor's parameter order.
      return new ActivityChanDetailBinding((LinearLayout) rootView, ivChatSingleAvatar,
          llChatSingleFeedback, llGroup, llSingle, recyclerViewPosition, recyclerviewGroup,
          sbChatSingleMessage, tvChatSingleAddress, tvChatSingleNickname);
    }
    // getResourceName turns the int id into its package:type/name form for the message. Example:
    // if both ll_group and sb_chat_single_message are missing, the loop stops at ll_group, so only
    // that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
