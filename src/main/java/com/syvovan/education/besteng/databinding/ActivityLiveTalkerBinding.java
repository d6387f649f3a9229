/*
 * Gives typed, non-null references to the twenty-five views of the live talker layout, among them
 * an EditText, an emoji GridView, a chat RecyclerView, a VideoView and several ImageViews. The
 * inflate overloads build the tree from R.layout.activity_live_talker and hand its root to bind.
 * bind looks the views up by ID in a fixed order and throws a NullPointerException naming the
 * first missing one. The root must be a LinearLayout, and getRoot returns that same object.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityLiveTalkerBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to LinearLayout, so getRoot returns
   * the very object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to EditText on assignment in bind, so the element with
   * et_talker_chat must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etTalkerChat;

  @NonNull
  public final GridView gvChatEmoji;

  @NonNull
  public final ImageView ivAudienceBack;

  @NonNull
  public final ImageView ivAudienceMemberAvatar;

  @NonNull
  public final ImageView ivAudienceMemberCalldown;

  @NonNull
  public final ImageView ivChatEmojiDel;

  @NonNull
  public final ImageView ivLiveStopClass;

  @NonNull
  public final ImageView ivTalkerCamera;

  @NonNull
  public final ImageView ivTalkerEmoji;

  @NonNull
  public final ImageView ivTalkerScreen;

  @NonNull
  public final ImageView ivTalkerVideo;

  @NonNull
  public final ImageView ivTalkerVoice;

  @NonNull
  public final LinearLayout llAudienceMemberInfo;

  @NonNull
  public final LinearLayout llChatFooter;

  @NonNull
  public final LinearLayout llTalkerFunction;

  @NonNull
  public final RecyclerView recyclerviewChat;

  /**
   * A RelativeLayout here, while the live playback binding types the same rl_chat_container ID as
   * a LinearLayout; R.id values are shared across layouts, so each binding's types follow its own
   * layout file and must change with it.
   */
  @NonNull
  public final RelativeLayout rlChatContainer;

  @NonNull
  public final RelativeLayout rlChatEmoji;

  /**
   * Typed as android.widget.VideoView; a view of another class under surface_view_group makes the
   * assignment in bind throw ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final VideoView surfaceViewGroup;

  @NonNull
  public final TextView tvAudienceMemberName;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvLiveStartClass;

  @NonNull
  public final TextView tvTalkerNanage;

  @NonNull
  public final TextView tvTalkerSend;

  @NonNull
  public final TextView tvTalkerStudyTime;

  /**
   * Private; bind is the only caller and passes the views in field order after checking each for
   * null, so the parameter order here must match the call at the end of bind.
   */
  private ActivityLiveTalkerBinding(@NonNull LinearLayout rootView, @NonNull EditText etTalkerChat,
      @NonNull GridView gvChatEmoji, @NonNull ImageView ivAudienceBack,
      @NonNull ImageView ivAudienceMemberAvatar, @NonNull ImageView ivAudienceMemberCalldown,
      @NonNull ImageView ivChatEmojiDel, @NonNull ImageView ivLiveStopClass,
      @NonNull ImageView ivTalkerCamera, @NonNull ImageView ivTalkerEmoji,
      @NonNull ImageView ivTalkerScreen, @NonNull ImageView ivTalkerVideo,
      @NonNull ImageView ivTalkerVoice, @NonNull LinearLayout llAudienceMemberInfo,
      @NonNull LinearLayout llChatFooter, @NonNull LinearLayout llTalkerFunction,
      @NonNull RecyclerView recyclerviewChat, @NonNull RelativeLayout rlChatContainer,
      @NonNull RelativeLayout rlChatEmoji, @NonNull VideoView surfaceViewGroup,
      @NonNull TextView tvAudienceMemberName, @NonNull TextView tvChatTitle,
      @NonNull TextView tvLiveStartClass, @NonNull TextView tvTalkerNanage,
      @NonNull TextView tvTalkerSend, @NonNull TextView tvTalkerStudyTime) {
    this.rootView = rootView;
    this.etTalkerChat = etTalkerChat;
    this.gvChatEmoji = gvChatEmoji;
    this.ivAudienceBack = ivAudienceBack;
    this.ivAudienceMemberAvatar = ivAudienceMemberAvatar;
    this.ivAudienceMemberCalldown = ivAudienceMemberCalldown;
    this.ivChatEmojiDel = ivChatEmojiDel;
    this.ivLiveStopClass = ivLiveStopClass;
    this.ivTalkerCamera = ivTalkerCamera;
    this.ivTalkerEmoji = ivTalkerEmoji;
    this.ivTalkerScreen = ivTalkerScreen;
    this.ivTalkerVideo = ivTalkerVideo;
    this.ivTalkerVoice = ivTalkerVoice;
    this.llAudienceMemberInfo = llAudienceMemberInfo;
    this.llChatFooter = llChatFooter;
    this.llTalkerFunction = llTalkerFunction;
    this.recyclerviewChat = recyclerviewChat;
    this.rlChatContainer = rlChatContainer;
    this.rlChatEmoji = rlChatEmoji;
    this.surfaceViewGroup = surfaceViewGroup;
    this.tvAudienceMemberName = tvAudienceMemberName;
    this.tvChatTitle = tvChatTitle;
    this.tvLiveStartClass = tvLiveStartClass;
    this.tvTalkerNanage = tvTalkerNanage;
    this.tvTalkerSend = tvTalkerSend;
    this.tvTalkerStudyTime = tvTalkerStudyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityLiveTalkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater only takes layout params from parent;
   * attaching, when asked, is done separately with addView, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityLiveTalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_talker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the twenty-five IDs in alphabetical order of field name, setting id before each
   * findViewById so that a break out of missingId leaves id naming the view that was not found.
   * Nothing is built unless all lookups succeed, so no partly bound object is returned. For
   * example, if every view exists but tv_talker_send, the first twenty-three lookups pass and id
   * holds R.id.tv_talker_send at the break.
   */
  @NonNull
  public static ActivityLiveTalkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_talker_chat;
      EditText etTalkerChat = rootView.findViewById(id);
      if (etTalkerChat == null) {
        break missingId;
      }

      id = R.id.gv_chat_emoji;
      GridView gvChatEmoji = rootView.findViewById(id);
      if (gvChatEmoji == null) {
        break missingId;
      }

      id = R.id.iv_audience_back;
      ImageView ivAudienceBack = rootView.findViewById(id);
      if (ivAudienceBack == null) {
        break missingId;
      }

      id = R.id.iv_audience_member_avatar;
      ImageView ivAudienceMemberAvatar = rootView.findViewById(id);
      if (ivAudienceMemberAvatar == null) {
        break missingId;
      }

      id = R.id.iv_audience_member_calldown;
      ImageView ivAudienceMemberCalldown = rootView.findViewById(id);
      if (ivAudienceMemberCalldown == null) {
        break missingId;
      }

      id = R.id.iv_chat_emoji_del;
      ImageView ivChatEmojiDel = rootView.findViewById(id);
      if (ivChatEmojiDel == null) {
        break missingId;
      }

      id = R.id.iv_live_stop_class;
      ImageView ivLiveStopClass = rootView.findViewById(id);
      if (ivLiveStopClass == null) {
        break missingId;
      }

      id = R.id.iv_talker_camera;
      ImageView ivTalkerCamera = rootView.findViewById(id);
      if (ivTalkerCamera == null) {
        break missingId;
      }

      id = R.id.iv_talker_emoji;
      ImageView ivTalkerEmoji = rootView.findViewById(id);
      if (ivTalkerEmoji == null) {
        break missingId;
      }

      id = R.id.iv_talker_screen;
      ImageView ivTalkerScreen = rootView.findViewById(id);
      if (ivTalkerScreen == null) {
        break missingId;
      }

      id = R.id.iv_talker_video;
      ImageView ivTalkerVideo = rootView.findViewById(id);
      if (ivTalkerVideo == null) {
        break missingId;
      }

      id = R.id.iv_talker_voice;
      ImageView ivTalkerVoice = rootView.findViewById(id);
      if (ivTalkerVoice == null) {
        break missingId;
      }

      id = R.id.ll_audience_member_info;
      LinearLayout llAudienceMemberInfo = rootView.findViewById(id);
      if (llAudienceMemberInfo == null) {
        break missingId;
      }

      id = R.id.ll_chat_footer;
      LinearLayout llChatFooter = rootView.findViewById(id);
      if (llChatFooter == null) {
        break missingId;
      }

      id = R.id.ll_talker_function;
      LinearLayout llTalkerFunction = rootView.findViewById(id);
      if (llTalkerFunction == null) {
        break missingId;
      }

      id = R.id.recyclerview_chat;
      RecyclerView recyclerviewChat = rootView.findViewById(id);
      if (recyclerviewChat == null) {
        break missingId;
      }

      id = R.id.rl_chat_container;
      RelativeLayout rlChatContainer = rootView.findViewById(id);
      if (rlChatContainer == null) {
        break missingId;
      }

      id = R.id.rl_chat_emoji;
      RelativeLayout rlChatEmoji = rootView.findViewById(id);
      if (rlChatEmoji == null) {
        break missingId;
      }

      id = R.id.surface_view_group;
      VideoView surfaceViewGroup = rootView.findViewById(id);
      if (surfaceViewGroup == null) {
        break missingId;
      }

      id = R.id.tv_audience_member_name;
      TextView tvAudienceMemberName = rootView.findViewById(id);
      if (tvAudienceMemberName == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = rootView.findViewById(id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_start_class;
      TextView tvLiveStartClass = rootView.findViewById(id);
      if (tvLiveStartClass == null) {
        break missingId;
      }

      id = R.id.tv_talker_nanage;
      TextView tvTalkerNanage = rootView.findViewById(id);
      if (tvTalkerNanage == null) {
        break missingId;
      }

      id = R.id.tv_talker_send;
      TextView tvTalkerSend = rootView.findViewById(id);
      if (tvTalkerSend == null) {
        break missingId;
      }

      id = R.id.tv_talker_study_time;
      TextView tvTalkerStudyTime = rootView.findViewById(id);
      if (tvTalkerStudyTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout shows
      // up as ClassCastException only when every child view was found.
      return new ActivityLiveTalkerBinding((LinearLayout) rootView, etTalkerChat, gvChatEmoji,
          ivAudienceBack, ivAudienceMemberAvatar, ivAudienceMemberCalldown, ivChatEmojiDel,
          ivLiveStopClass, ivTalkerCamera, ivTalkerEmoji, ivTalkerScreen, ivTalkerVideo,
          ivTalkerVoice, llAudienceMemberInfo, llChatFooter, llTalkerFunction, recyclerviewChat,
          rlChatContainer, rlChatEmoji, surfaceViewGroup, tvAudienceMemberName, tvChatTitle,
          tvLiveStartClass, tvTalkerNanage, tvTalkerSend, tvTalkerStudyTime);
    }
    // getResourceName yields package:type/entry, so the tv_talker_send case above produces a
    // message ending in :id/tv_talker_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
