/*
 * Gives typed access to the views of the activity_join_topics layout, whose root is a
 * LinearLayout: a search field, a header background, a clear icon, two RecyclerViews, a
 * SmartRefreshLayout and a cancel label. Both inflate overloads end in bind, which looks up each
 * id in a fixed order and builds the binding only when all seven are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJoinTopicsBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is cast to LinearLayout in bind only after all child
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJoinTopicsSearch;

  @NonNull
  public final LinearLayout headBackground;

  @NonNull
  public final ImageView ivJoinTopicsClear;

  /**
   * Both this and recyclerviewTopicsItem are RecyclerViews, so only the constructor's argument
   * order keeps them apart. Swapping them in bind would compile and silently exchange the two
   * lists.
   */
  @NonNull
  public final RecyclerView recyclerviewTopics;

  @NonNull
  public final RecyclerView recyclerviewTopicsItem;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvJoinTopicsCancel;

  private ActivityJoinTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJoinTopicsSearch, @NonNull LinearLayout headBackground,
      @NonNull ImageView ivJoinTopicsClear, @NonNull RecyclerView recyclerviewTopics,
      @NonNull RecyclerView recyclerviewTopicsItem, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TextView tvJoinTopicsCancel) {
    this.rootView = rootView;
    this.etJoinTopicsSearch = etJoinTopicsSearch;
    this.headBackground = headBackground;
    this.ivJoinTopicsClear = ivJoinTopicsClear;
    this.recyclerviewTopics = recyclerviewTopics;
    this.recyclerviewTopicsItem = recyclerviewTopicsItem;
    this.smartrefresh = smartrefresh;
    this.tvJoinTopicsCancel = tvJoinTopicsCancel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root for bind instead of the
    // parent. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_join_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinTopicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, if the lookup fails, the exception below
      // names the view that was actually missing.
      id = R.id.et_join_topics_search;
      EditText etJoinTopicsSearch = (EditText) rootView.findViewById(id);
      if (etJoinTopicsSearch == null) {
        break missingId;
      }

      id = R.id.head_background;
      LinearLayout headBackground = (LinearLayout) rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.iv_join_topics_clear;
      ImageView ivJoinTopicsClear = (ImageView) rootView.findViewById(id);
      if (ivJoinTopicsClear == null) {
        break missingId;
      }

      id = R.id.recyclerview_topics;
      RecyclerView recyclerviewTopics = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewTopics == null) {
        break missingId;
      }

      id = R.id.recyclerview_topics_item;
      RecyclerView recyclerviewTopicsItem = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewTopicsItem == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      // The cast requires a SmartRefreshLayout under this id; a different view type throws
      // ClassCastException instead of reaching the missing-view path.
      SmartRefreshLayout smartrefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_join_topics_cancel;
      TextView tvJoinTopicsCancel = (TextView) rootView.findViewById(id);
      if (tvJoinTopicsCancel == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups pass, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityJoinTopicsBinding((LinearLayout) rootView, etJoinTopicsSearch,
          headBackground, ivJoinTopicsClear, recyclerviewTopics, recyclerviewTopicsItem, smartrefresh,
          tvJoinTopicsCancel);
    }
    // For example, a layout without tv_join_topics_cancel passes the six earlier lookups, reaches
    // this point with that id, and the message ends in id/tv_join_topics_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
