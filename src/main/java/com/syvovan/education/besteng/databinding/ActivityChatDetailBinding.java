/*
 * Holds typed references to the views of the activity_chat_detail layout: a LinearLayout root, a
 * MyGridView, an ImageView, three LinearLayouts, two SwitchButtons, and a nested HeadBinding for
 * an included sub-layout. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each view by id in a fixed order and throws on the first one that is missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.MyGridView;
import com.syvovan.education.besteng.R;
import com.suke.widget.SwitchButton;

public final class ActivityChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvUsers;

  /**
   * Holds a binding object for the included view rather than the view itself, so the sub-layout's
   * views are reached through it.
   */
  @NonNull
  public final HeadBinding head;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final LinearLayout llFaceBack;

  @NonNull
  public final LinearLayout llLess;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final SwitchButton sbMdr;

  @NonNull
  public final SwitchButton sbZd;

  private ActivityChatDetailBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvUsers,
      @NonNull HeadBinding head, @NonNull ImageView ivFeedback, @NonNull LinearLayout llFaceBack,
      @NonNull LinearLayout llLess, @NonNull LinearLayout llMore, @NonNull SwitchButton sbMdr,
      @NonNull SwitchButton sbZd) {
    this.rootView = rootView;
    this.gvUsers = gvUsers;
    this.head = head;
    this.ivFeedback = ivFeedback;
    this.llFaceBack = llFaceBack;
    this.llLess = llLess;
    this.llMore = llMore;
    this.sbMdr = sbMdr;
    this.sbZd = sbZd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent. The parent
    // still supplies LayoutParams, and attaching happens manually below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first absent view.
    missingId: {
      id = R.id.gv_users;
      MyGridView gvUsers = rootView.findViewById(id);
      if (gvUsers == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The null check above runs first, so a missing include is reported under R.id.head here.
      // Any failure for views inside the include can only come from HeadBinding.bind.
      HeadBinding headBinding = HeadBinding.bind(head);

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ll_face_back;
      LinearLayout llFaceBack = rootView.findViewById(id);
      if (llFaceBack == null) {
        break missingId;
      }

      id = R.id.ll_less;
      LinearLayout llLess = rootView.findViewById(id);
      if (llLess == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.sb_mdr;
      SwitchButton sbMdr = rootView.findViewById(id);
      if (sbMdr == null) {
        break missingId;
      }

      id = R.id.sb_zd;
      SwitchButton sbZd = rootView.findViewById(id);
      if (sbZd == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws a ClassCastException.
      return new ActivityChatDetailBinding((LinearLayout) rootView, gvUsers, headBinding,
          ivFeedback, llFaceBack, llLess, llMore, sbMdr, sbZd);
    }
    // Example: with iv_feedback and sb_zd both absent, the break happens at iv_feedback, and the
    // message carries that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
