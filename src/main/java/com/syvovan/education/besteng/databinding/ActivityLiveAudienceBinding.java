/*
 * Holds typed references to the views of the activity_live_audience layout, so callers read fields
 * instead of calling findViewById themselves. An instance comes from inflate, which creates the
 * view tree and can attach it to a parent, or from bind, when the tree already exists; both paths
 * end in bind. bind looks up each of the 42 child ids in a fixed order and calls the private
 * constructor only when every lookup has succeeded. Every public field is therefore non-null and
 * final for the life of the binding, and the root must be a LinearLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yc.video.player.VideoPlayer;

public final class ActivityLiveAudienceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same View object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and points at a view inside
   * rootView that bind found by its id, so it is never null.
   */
  @NonNull
  public final EditText etAudienceChat;

  @NonNull
  public final GridView gvChatEmoji;

  @NonNull
  public final ImageView ivAudienceBack;

  @NonNull
  public final ImageView ivAudienceEmoji;

  @NonNull
  public final ImageView ivAudienceSend;

  @NonNull
  public final ImageView ivChatEmojiDel;

  @NonNull
  public final ImageView ivGiftList;

  @NonNull
  public final ImageView ivLiveEmpty;

  @NonNull
  public final QMUILinearLayout llAskTips;

  @NonNull
  public final LinearLayout llChatFooter;

  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final LinearLayout llLiveEmpty;

  @NonNull
  public final ConstraintLayout mConstraintLayoutGift;

  @NonNull
  public final ConstraintLayout mConstraintLayoutGiftTop;

  /**
   * A ConstraintLayout Group is a view found by id like the others, but it has no children of its
   * own; it applies its visibility to the views it references.
   */
  @NonNull
  public final Group mGroupGiftsList;

  @NonNull
  public final ImageView mImageViewClose;

  @NonNull
  public final ImageView mImageViewCredit;

  @NonNull
  public final ImageView mImageViewGiftAvatar;

  @NonNull
  public final ImageView mImageViewGiftGif;

  @NonNull
  public final ImageView mImageViewRule;

  @NonNull
  public final LinearLayout mLinearLayoutGiftRule;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonGiftFreeNum;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonGiftSend;

  @NonNull
  public final RecyclerView mRecyclerViewGift;

  @NonNull
  public final TextView mTextViewCredit;

  @NonNull
  public final TextView mTextViewGiftName;

  @NonNull
  public final TextView mTextViewGiftRuleIKnow;

  @NonNull
  public final TextView mTextViewGiftRuleTips;

  @NonNull
  public final TextView mTextViewGiftSwitch;

  @NonNull
  public final TextView mTextViewGiftUsername;

  @NonNull
  public final VideoPlayer plvideoview;

  @NonNull
  public final RecyclerView recyclerviewLiveQuestion;

  @NonNull
  public final RelativeLayout rlAudienceVideoView;

  @NonNull
  public final RelativeLayout rlChatContainer;

  @NonNull
  public final RelativeLayout rlChatEmoji;

  @NonNull
  public final RelativeLayout rlChatFooter;

  @NonNull
  public final TabLayout tabLiveAudience;

  @NonNull
  public final TextView tvAudienceMember;

  @NonNull
  public final TextView tvLiveAudienceMarquee;

  @NonNull
  public final TextView tvLiveEmpty;

  /**
   * Typed as a plain View, so only View methods are available without a cast, and bind accepts any
   * widget class under this id.
   */
  @NonNull
  public final View vSplit1;

  @NonNull
  public final ViewPager vpLiveAudienceChat;

  /**
   * Private, so instances come only from bind after all lookups have passed; the constructor
   * stores the references without checking them and relies on bind to have rejected nulls.
   */
  private ActivityLiveAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAudienceChat, @NonNull GridView gvChatEmoji,
      @NonNull ImageView ivAudienceBack, @NonNull ImageView ivAudienceEmoji,
      @NonNull ImageView ivAudienceSend, @NonNull ImageView ivChatEmojiDel,
      @NonNull ImageView ivGiftList, @NonNull ImageView ivLiveEmpty,
      @NonNull QMUILinearLayout llAskTips, @NonNull LinearLayout llChatFooter,
      @NonNull LinearLayout llGiftContainer, @NonNull LinearLayout llLiveEmpty,
      @NonNull ConstraintLayout mConstraintLayoutGift,
      @NonNull ConstraintLayout mConstraintLayoutGiftTop, @NonNull Group mGroupGiftsList,
      @NonNull ImageView mImageViewClose, @NonNull ImageView mImageViewCredit,
      @NonNull ImageView mImageViewGiftAvatar, @NonNull ImageView mImageViewGiftGif,
      @NonNull ImageView mImageViewRule, @NonNull LinearLayout mLinearLayoutGiftRule,
      @NonNull QMUIRoundButton mQMUIRoundButtonGiftFreeNum,
      @NonNull QMUIRoundButton mQMUIRoundButtonGiftSend,
      @NonNull RecyclerView mRecyclerViewGift, @NonNull TextView mTextViewCredit,
      @NonNull TextView mTextViewGiftName, @NonNull TextView mTextViewGiftRuleIKnow,
      @NonNull TextView mTextViewGiftRuleTips, @NonNull TextView mTextViewGiftSwitch,
      @NonNull TextView mTextViewGiftUsername, @NonNull VideoPlayer plvideoview,
      @NonNull RecyclerView recyclerviewLiveQuestion, @NonNull RelativeLayout rlAudienceVideoView,
      @NonNull RelativeLayout rlChatContainer, @NonNull RelativeLayout rlChatEmoji,
      @NonNull RelativeLayout rlChatFooter, @NonNull TabLayout tabLiveAudience,
      @NonNull TextView tvAudienceMember, @NonNull TextView tvLiveAudienceMarquee,
      @NonNull TextView tvLiveEmpty, @NonNull View vSplit1, @NonNull ViewPager vpLiveAudienceChat) {
    // The assignments follow the parameter order, and bind's call must match that order exactly;
    // swapping two arguments of the same type, such as two ImageViews, would still compile but
    // would wire fields to the wrong views.
    this.rootView = rootView;
    this.etAudienceChat = etAudienceChat;
    this.gvChatEmoji = gvChatEmoji;
    this.ivAudienceBack = ivAudienceBack;
    this.ivAudienceEmoji = ivAudienceEmoji;
    this.ivAudienceSend = ivAudienceSend;
    this.ivChatEmojiDel = ivChatEmojiDel;
    this.ivGiftList = ivGiftList;
    this.ivLiveEmpty = ivLiveEmpty;
    this.llAskTips = llAskTips;
    this.llChatFooter = llChatFooter;
    this.llGiftContainer = llGiftContainer;
    this.llLiveEmpty = llLiveEmpty;
    this.mConstraintLayoutGift = mConstraintLayoutGift;
    this.mConstraintLayoutGiftTop = mConstraintLayoutGiftTop;
    this.mGroupGiftsList = mGroupGiftsList;
    this.mImageViewClose = mImageViewClose;
    this.mImageViewCredit = mImageViewCredit;
    this.mImageViewGiftAvatar = mImageViewGiftAvatar;
    this.mImageViewGiftGif = mImageViewGiftGif;
    this.mImageViewRule = mImageViewRule;
    this.mLinearLayoutGiftRule = mLinearLayoutGiftRule;
    this.mQMUIRoundButtonGiftFreeNum = mQMUIRoundButtonGiftFreeNum;
    this.mQMUIRoundButtonGiftSend = mQMUIRoundButtonGiftSend;
    this.mRecyclerViewGift = mRecyclerViewGift;
    this.mTextViewCredit = mTextViewCredit;
    this.mTextViewGiftName = mTextViewGiftName;
    this.mTextViewGiftRuleIKnow = mTextViewGiftRuleIKnow;
    this.mTextViewGiftRuleTips = mTextViewGiftRuleTips;
    this.mTextViewGiftSwitch = mTextViewGiftSwitch;
    this.mTextViewGiftUsername = mTextViewGiftUsername;
    this.plvideoview = plvideoview;
    this.recyclerviewLiveQuestion = recyclerviewLiveQuestion;
    this.rlAudienceVideoView = rlAudienceVideoView;
    this.rlChatContainer = rlChatContainer;
    this.rlChatEmoji = rlChatEmoji;
    this.rlChatFooter = rlChatFooter;
    this.tabLiveAudience = tabLiveAudience;
    this.tvAudienceMember = tvAudienceMember;
    this.tvLiveAudienceMarquee = tvLiveAudienceMarquee;
    this.tvLiveEmpty = tvLiveEmpty;
    this.vSplit1 = vSplit1;
    this.vpLiveAudienceChat = vpLiveAudienceChat;
  }

  /**
   * Returns the LinearLayout handed to bind, which is the layout's own root when the binding came
   * from inflate, ready to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the root is not attached, and the inflater gets no parent from
   * which to build its layout params, so the caller must place it.
   */
  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params
    // suited to parent's type while leaving insertion to the next step.
    View root = inflater.inflate(R.layout.activity_live_audience, parent, false);
    // Attaching here with addView, rather than through the inflater, means root is always the
    // layout's own root and never the parent, so bind receives the view it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the new tree through the same lookups, so a layout that lacks any required id fails
    // here with the same exception.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout holding all 42 ids.
   * findViewById searches the root and its whole subtree, so the views may sit at any depth, and
   * each call returns a new binding rather than a cached one.
   */
  @NonNull
  public static ActivityLiveAudienceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block lets each failed lookup skip the constructor call and reach the shared
    // error path with a single break, instead of needing its own throw.
    missingId: {
      // id is set before each lookup so that after a break it holds the id that was not found; for
      // example, if iv_audience_send is absent, the first four lookups pass, the fifth breaks, and
      // the exception names iv_audience_send.
      id = R.id.et_audience_chat;
      // findViewById is generic, so the result is assigned to the declared type with an implicit
      // cast; a view of an incompatible class under this id throws ClassCastException here rather
      // than the missing-view error.
      EditText etAudienceChat = rootView.findViewById(id);
      if (etAudienceChat == null) {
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

      id = R.id.iv_audience_emoji;
      ImageView ivAudienceEmoji = rootView.findViewById(id);
      if (ivAudienceEmoji == null) {
        break missingId;
      }

      id = R.id.iv_audience_send;
      ImageView ivAudienceSend = rootView.findViewById(id);
      if (ivAudienceSend == null) {
        break missingId;
      }

      id = R.id.iv_chat_emoji_del;
      ImageView ivChatEmojiDel = rootView.findViewById(id);
      if (ivChatEmojiDel == null) {
        break missingId;
      }

      id = R.id.iv_gift_list;
      ImageView ivGiftList = rootView.findViewById(id);
      if (ivGiftList == null) {
        break missingId;
      }

      id = R.id.iv_live_empty;
      ImageView ivLiveEmpty = rootView.findViewById(id);
      if (ivLiveEmpty == null) {
        break missingId;
      }

      // The declared type is QMUILinearLayout, so the view under ll_ask_tips must be that class or
      // a subclass; a plain LinearLayout would fail the implicit cast.
      id = R.id.ll_ask_tips;
      QMUILinearLayout llAskTips = rootView.findViewById(id);
      if (llAskTips == null) {
        break missingId;
      }

      id = R.id.ll_chat_footer;
      LinearLayout llChatFooter = rootView.findViewById(id);
      if (llChatFooter == null) {
        break missingId;
      }

      id = R.id.ll_gift_container;
      LinearLayout llGiftContainer = rootView.findViewById(id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_live_empty;
      LinearLayout llLiveEmpty = rootView.findViewById(id);
      if (llLiveEmpty == null) {
        break missingId;
      }

      id = R.id.mConstraintLayoutGift;
      ConstraintLayout mConstraintLayoutGift = rootView.findViewById(id);
      if (mConstraintLayoutGift == null) {
        break missingId;
      }

      id = R.id.mConstraintLayoutGiftTop;
      ConstraintLayout mConstraintLayoutGiftTop = rootView.findViewById(id);
      if (mConstraintLayoutGiftTop == null) {
        break missingId;
      }

      // The lookup treats the Group like any other view; if it is absent, binding fails even
      // though the views it references may be present.
      id = R.id.mGroupGiftsList;
      Group mGroupGiftsList = rootView.findViewById(id);
      if (mGroupGiftsList == null) {
        break missingId;
      }

      id = R.id.mImageViewClose;
      ImageView mImageViewClose = rootView.findViewById(id);
      if (mImageViewClose == null) {
        break missingId;
      }

      id = R.id.mImageViewCredit;
      ImageView mImageViewCredit = rootView.findViewById(id);
      if (mImageViewCredit == null) {
        break missingId;
      }

      id = R.id.mImageViewGiftAvatar;
      ImageView mImageViewGiftAvatar = rootView.findViewById(id);
      if (mImageViewGiftAvatar == null) {
        break missingId;
      }

      id = R.id.mImageViewGiftGif;
      ImageView mImageViewGiftGif = rootView.findViewById(id);
      if (mImageViewGiftGif == null) {
        break missingId;
      }

      id = R.id.mImageViewRule;
      ImageView mImageViewRule = rootView.findViewById(id);
      if (mImageViewRule == null) {
        break missingId;
      }

      id = R.id.mLinearLayoutGiftRule;
      LinearLayout mLinearLayoutGiftRule = rootView.findViewById(id);
      if (mLinearLayoutGiftRule == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonGiftFreeNum;
      QMUIRoundButton mQMUIRoundButtonGiftFreeNum = rootView.findViewById(id);
      if (mQMUIRoundButtonGiftFreeNum == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonGiftSend;
      QMUIRoundButton mQMUIRoundButtonGiftSend = rootView.findViewById(id);
      if (mQMUIRoundButtonGiftSend == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewGift;
      RecyclerView mRecyclerViewGift = rootView.findViewById(id);
      if (mRecyclerViewGift == null) {
        break missingId;
      }

      id = R.id.mTextViewCredit;
      TextView mTextViewCredit = rootView.findViewById(id);
      if (mTextViewCredit == null) {
        break missingId;
      }

      id = R.id.mTextViewGiftName;
      TextView mTextViewGiftName = rootView.findViewById(id);
      if (mTextViewGiftName == null) {
        break missingId;
      }

      id = R.id.mTextViewGiftRuleIKnow;
      TextView mTextViewGiftRuleIKnow = rootView.findViewById(id);
      if (mTextViewGiftRuleIKnow == null) {
        break missingId;
      }

      id = R.id.mTextViewGiftRuleTips;
      TextView mTextViewGiftRuleTips = rootView.findViewById(id);
      if (mTextViewGiftRuleTips == null) {
        break missingId;
      }

      id = R.id.mTextViewGiftSwitch;
      TextView mTextViewGiftSwitch = rootView.findViewById(id);
      if (mTextViewGiftSwitch == null) {
        break missingId;
      }

      id = R.id.mTextViewGiftUsername;
      TextView mTextViewGiftUsername = rootView.findViewById(id);
      if (mTextViewGiftUsername == null) {
        break missingId;
      }

      // The declared type is the player class from the com.yc.video library, so a different player
      // view under this id would fail the implicit cast instead of being reported as missing.
      id = R.id.plvideoview;
      VideoPlayer plvideoview = rootView.findViewById(id);
      if (plvideoview == null) {
        break missingId;
      }

      id = R.id.recyclerview_live_question;
      RecyclerView recyclerviewLiveQuestion = rootView.findViewById(id);
      if (recyclerviewLiveQuestion == null) {
        break missingId;
      }

      id = R.id.rl_audience_video_view;
      RelativeLayout rlAudienceVideoView = rootView.findViewById(id);
      if (rlAudienceVideoView == null) {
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

      id = R.id.rl_chat_footer;
      RelativeLayout rlChatFooter = rootView.findViewById(id);
      if (rlChatFooter == null) {
        break missingId;
      }

      id = R.id.tab_live_audience;
      TabLayout tabLiveAudience = rootView.findViewById(id);
      if (tabLiveAudience == null) {
        break missingId;
      }

      id = R.id.tv_audience_member;
      TextView tvAudienceMember = rootView.findViewById(id);
      if (tvAudienceMember == null) {
        break missingId;
      }

      id = R.id.tv_live_audience_marquee;
      TextView tvLiveAudienceMarquee = rootView.findViewById(id);
      if (tvLiveAudienceMarquee == null) {
        break missingId;
      }

      id = R.id.tv_live_empty;
      TextView tvLiveEmpty = rootView.findViewById(id);
      if (tvLiveEmpty == null) {
        break missingId;
      }

      // Only View is required here, so any widget class under vSplit1 satisfies the lookup.
      id = R.id.vSplit1;
      View vSplit1 = rootView.findViewById(id);
      if (vSplit1 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 42 references are non-null.
      id = R.id.vp_live_audience_chat;
      ViewPager vpLiveAudienceChat = rootView.findViewById(id);
      if (vpLiveAudienceChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of any other type throws
      // ClassCastException even when every child id is present.
      return new ActivityLiveAudienceBinding((LinearLayout) rootView, etAudienceChat, gvChatEmoji,
          ivAudienceBack, ivAudienceEmoji, ivAudienceSend, ivChatEmojiDel, ivGiftList, ivLiveEmpty,
          llAskTips, llChatFooter, llGiftContainer, llLiveEmpty, mConstraintLayoutGift,
          mConstraintLayoutGiftTop, mGroupGiftsList, mImageViewClose, mImageViewCredit,
          mImageViewGiftAvatar, mImageViewGiftGif, mImageViewRule, mLinearLayoutGiftRule,
          mQMUIRoundButtonGiftFreeNum, mQMUIRoundButtonGiftSend, mRecyclerViewGift,
          mTextViewCredit, mTextViewGiftName, mTextViewGiftRuleIKnow, mTextViewGiftRuleTips,
          mTextViewGiftSwitch, mTextViewGiftUsername, plvideoview, recyclerviewLiveQuestion,
          rlAudienceVideoView, rlChatContainer, rlChatEmoji, rlChatFooter, tabLiveAudience,
          tvAudienceMember, tvLiveAudienceMarquee, tvLiveEmpty, vSplit1, vpLiveAudienceChat);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view, and it throws if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never holds a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
