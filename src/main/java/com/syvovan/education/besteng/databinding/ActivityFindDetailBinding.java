/*
 * Looks up the find detail screen's views by ID in an inflated layout and holds them in final
 * fields for direct access. Many of the layout's IDs use underscores, and bind maps each one to a
 * camelCase field, for example head_back to headBack. inflate creates the view tree and passes it
 * to bind. bind checks the views one at a time in a fixed order and throws on the first one it
 * cannot find. No other state is kept, and getRoot hands back the ConstraintLayout root.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

@SuppressWarnings("unused")
public final class ActivityFindDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.banner must be a Banner, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etInput;

  /**
   * Filled from R.id.head_back; the field name is the camelCase form of the underscored ID, and
   * bind is the only place this mapping is written.
   */
  @NonNull
  public final ImageView headBack;

  @NonNull
  public final RelativeLayout headBackground;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOpenFile;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutFile;

  @NonNull
  public final ListView lvComment;

  @NonNull
  public final ImageView rightIconBtn;

  @NonNull
  public final TextView rightTextTv;

  /**
   * Filled from R.id.smart_fresh_layout; the view found there must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private ActivityFindDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull EditText etInput, @NonNull ImageView headBack,
      @NonNull RelativeLayout headBackground, @NonNull TextView headTitle,
      @NonNull ImageView ivCover, @NonNull ImageView ivLike, @NonNull ImageView ivOpenFile,
      @NonNull ImageView ivSend, @NonNull ImageView ivShare, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutFile, @NonNull ListView lvComment,
      @NonNull ImageView rightIconBtn, @NonNull TextView rightTextTv,
      @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.etInput = etInput;
    this.headBack = headBack;
    this.headBackground = headBackground;
    this.headTitle = headTitle;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivOpenFile = ivOpenFile;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutFile = layoutFile;
    this.lvComment = lvComment;
    this.rightIconBtn = rightIconBtn;
    this.rightTextTv = rightTextTv;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added to the parent by hand afterwards.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_find_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the ID that was missing, and control
    // falls through to the throw below.
    missingId: {
      // The lookup order decides which missing view is reported: banner is checked first, and
      // smart_fresh_layout is checked last.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The ID is et_input while the field is etInput; renaming the ID in the layout means
      // changing this constant to match.
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.head_back;
      ImageView headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_background;
      RelativeLayout headBackground = rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_open_file;
      ImageView ivOpenFile = rootView.findViewById(id);
      if (ivOpenFile == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_file;
      RelativeLayout layoutFile = rootView.findViewById(id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.lv_comment;
      ListView lvComment = rootView.findViewById(id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.right_icon_btn;
      ImageView rightIconBtn = rootView.findViewById(id);
      if (rightIconBtn == null) {
        break missingId;
      }

      id = R.id.right_text_tv;
      TextView rightTextTv = rootView.findViewById(id);
      if (rightTextTv == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a ConstraintLayout
      // still throws ClassCastException here.
      return new ActivityFindDetailBinding((ConstraintLayout) rootView, banner, etInput, headBack,
          headBackground, headTitle, ivCover, ivLike, ivOpenFile, ivSend, ivShare, layoutBottom,
          layoutFile, lvComment, rightIconBtn, rightTextTv, smartFreshLayout);
    }
    // Example: if lv_comment is missing, id holds R.id.lv_comment and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
