/*
 * Wraps the simple_chat_item_layout tree: avatar image plus text views for content, identity, name
 * and time, under a LinearLayout root. inflate creates the tree and defers to bind. bind resolves
 * the five children by ID in a fixed order and constructs the binding only when all are present.
 * Otherwise it turns the first missing ID into a resource name and throws NullPointerException, so
 * callers never get a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class SimpleChatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView identity;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private SimpleChatItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView identity, @NonNull ImageView ivAvatar, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.identity = identity;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. The tree joins the parent below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_chat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleChatItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the error: with identity and time both missing, the block stops
    // at identity, so time is never reported.
    missingId: {
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      TextView identity = rootView.findViewById(R.id.identity);
      if (identity == null) {
        id = R.id.identity;
        break missingId;
      }

      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }

      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      // The root must be a LinearLayout; anything else throws ClassCastException here.
      return new SimpleChatItemLayoutBinding((LinearLayout) rootView, content, identity, ivAvatar,
          name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
