/*
 * Binds layout_join_topic, whose root LinearLayout also serves as the llJoinTopics field, along
 * with one image view and one text view. inflate hands the inflated root to bind. bind finds the
 * image and the text by id and reuses the root itself as the container.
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

public final class LayoutJoinTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJoinTopics;

  @NonNull
  public final LinearLayout llJoinTopics;

  @NonNull
  public final TextView tvJoinTopics;

  private LayoutJoinTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJoinTopics,
      @NonNull LinearLayout llJoinTopics, @NonNull TextView tvJoinTopics) {
    this.rootView = rootView;
    this.ivJoinTopics = ivJoinTopics;
    this.llJoinTopics = llJoinTopics;
    this.tvJoinTopics = tvJoinTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is done below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_join_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinTopicBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_join_topics;
      ImageView ivJoinTopics = rootView.findViewById(id);
      if (ivJoinTopics == null) {
        break missingId;
      }

      // No lookup is done for llJoinTopics because the root itself is the container, so this field
      // and getRoot() return the same object. A root that is not a LinearLayout throws
      // ClassCastException here, before tv_join_topics is checked.
      LinearLayout llJoinTopics = (LinearLayout) rootView;

      id = R.id.tv_join_topics;
      TextView tvJoinTopics = rootView.findViewById(id);
      if (tvJoinTopics == null) {
        break missingId;
      }

      return new LayoutJoinTopicBinding((LinearLayout) rootView, ivJoinTopics, llJoinTopics,
          tvJoinTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
