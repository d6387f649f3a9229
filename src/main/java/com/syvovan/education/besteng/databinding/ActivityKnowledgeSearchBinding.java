/*
 * Gives typed access to the views of the activity_knowledge_search layout: an EditText, two
 * Groups, two RecyclerViews, a SmartRefreshLayout, a TagFlowLayout and three TextViews. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up the views one by one
 * and builds the binding through the private constructor only if all ten are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityKnowledgeSearchBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so callers can read and change the entered text directly. A view of any
   * other class under this id makes bind fail.
   */
  @NonNull
  public final EditText etKnowledgeSearch;

  /**
   * Like groupSearchFileLabel below, this is a ConstraintLayout Group: setting its visibility
   * applies to every view it references at once.
   */
  @NonNull
  public final Group groupSearchFileHistory;

  @NonNull
  public final Group groupSearchFileLabel;

  @NonNull
  public final RecyclerView listKnowledgeSearchContent;

  @NonNull
  public final RecyclerView listKnowledgeSearchFilterTab;

  @NonNull
  public final SmartRefreshLayout refreshKnowledgeSearchContent;

  /**
   * A TagFlowLayout from the zhy flowlayout library, which wraps tag views onto a new row when the
   * current row runs out of width. The tags come from an adapter the caller supplies.
   */
  @NonNull
  public final TagFlowLayout tagLayoutKnowledgeSearchHistory;

  @NonNull
  public final TextView tvKnowledgeSearchCancel;

  @NonNull
  public final TextView tvKnowledgeSearchClearHistory;

  @NonNull
  public final TextView tvKnowledgeSearchHistoryTitle;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded.
   */
  private ActivityKnowledgeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etKnowledgeSearch, @NonNull Group groupSearchFileHistory,
      @NonNull Group groupSearchFileLabel, @NonNull RecyclerView listKnowledgeSearchContent,
      @NonNull RecyclerView listKnowledgeSearchFilterTab,
      @NonNull SmartRefreshLayout refreshKnowledgeSearchContent,
      @NonNull TagFlowLayout tagLayoutKnowledgeSearchHistory,
      @NonNull TextView tvKnowledgeSearchCancel, @NonNull TextView tvKnowledgeSearchClearHistory,
      @NonNull TextView tvKnowledgeSearchHistoryTitle) {
    this.rootView = rootView;
    this.etKnowledgeSearch = etKnowledgeSearch;
    this.groupSearchFileHistory = groupSearchFileHistory;
    this.groupSearchFileLabel = groupSearchFileLabel;
    this.listKnowledgeSearchContent = listKnowledgeSearchContent;
    this.listKnowledgeSearchFilterTab = listKnowledgeSearchFilterTab;
    this.refreshKnowledgeSearchContent = refreshKnowledgeSearchContent;
    this.tagLayoutKnowledgeSearchHistory = tagLayoutKnowledgeSearchHistory;
    this.tvKnowledgeSearchCancel = tvKnowledgeSearchCancel;
    this.tvKnowledgeSearchClearHistory = tvKnowledgeSearchClearHistory;
    this.tvKnowledgeSearchHistoryTitle = tvKnowledgeSearchHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_knowledge_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the code
    // after the block always knows which view was missing.
    missingId: {
      id = R.id.et_knowledge_search;
      EditText etKnowledgeSearch = rootView.findViewById(id);
      if (etKnowledgeSearch == null) {
        break missingId;
      }

      id = R.id.group_searchFile_history;
      Group groupSearchFileHistory = rootView.findViewById(id);
      if (groupSearchFileHistory == null) {
        break missingId;
      }

      id = R.id.group_searchFile_label;
      Group groupSearchFileLabel = rootView.findViewById(id);
      if (groupSearchFileLabel == null) {
        break missingId;
      }

      id = R.id.list_knowledgeSearch_content;
      RecyclerView listKnowledgeSearchContent = rootView.findViewById(id);
      if (listKnowledgeSearchContent == null) {
        break missingId;
      }

      id = R.id.list_knowledgeSearch_filterTab;
      RecyclerView listKnowledgeSearchFilterTab = rootView.findViewById(id);
      if (listKnowledgeSearchFilterTab == null) {
        break missingId;
      }

      id = R.id.refresh_knowledgeSearch_content;
      SmartRefreshLayout refreshKnowledgeSearchContent = rootView.findViewById(id);
      if (refreshKnowledgeSearchContent == null) {
        break missingId;
      }

      id = R.id.tagLayout_knowledgeSearch_history;
      // TagFlowLayout is not a platform class, so this lookup also needs the view under this id to
      // be a TagFlowLayout. Any other class causes a ClassCastException instead of a null result.
      TagFlowLayout tagLayoutKnowledgeSearchHistory = rootView.findViewById(id);
      if (tagLayoutKnowledgeSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_knowledgeSearch_cancel;
      TextView tvKnowledgeSearchCancel = rootView.findViewById(id);
      if (tvKnowledgeSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_knowledgeSearch_clearHistory;
      TextView tvKnowledgeSearchClearHistory = rootView.findViewById(id);
      if (tvKnowledgeSearchClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_knowledgeSearch_historyTitle;
      TextView tvKnowledgeSearchHistoryTitle = rootView.findViewById(id);
      if (tvKnowledgeSearchHistoryTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new ActivityKnowledgeSearchBinding((ConstraintLayout) rootView, etKnowledgeSearch,
          groupSearchFileHistory, groupSearchFileLabel, listKnowledgeSearchContent,
          listKnowledgeSearchFilterTab, refreshKnowledgeSearchContent,
          tagLayoutKnowledgeSearchHistory, tvKnowledgeSearchCancel, tvKnowledgeSearchClearHistory,
          tvKnowledgeSearchHistoryTitle);
    }
    // Turns the id into its package:type/entry name for the message; for example, a missing cancel
    // view gives a message ending in ":id/tv_knowledgeSearch_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
