/*
 * Gives typed access to the views of the activity_knowledge layout, so callers do not repeat id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required view by id and calls the private constructor only when every one is present, which
 * stores them in final fields. If a view is missing, a NullPointerException naming its id stops
 * the process, so a caller never receives a partly filled binding.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKnowledgeBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgKnowledgeBottom;

  @NonNull
  public final EmptyView emptyViewKnowledge;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides every view it references in
   * one call.
   */
  @NonNull
  public final Group groupKnowledgeMore;

  @NonNull
  public final ImageView ivKnowledgeLeft;

  /**
   * One of two RecyclerViews; listKnowledgeFilterTab is the other. Each shows no rows until the
   * caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView listKnowledgeContent;

  @NonNull
  public final RecyclerView listKnowledgeFilterTab;

  /**
   * A SmartRefreshLayout from the scwang library. The binding only holds the reference, so any
   * refresh or load-more listener has to be set by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshKnowledgeContent;

  @NonNull
  public final View shadowKnowledgePop;

  @NonNull
  public final TextView tvKnowledgeChoose;

  @NonNull
  public final TextView tvKnowledgeDownload;

  @NonNull
  public final TextView tvKnowledgeExitChoose;

  @NonNull
  public final TextView tvKnowledgeSearch;

  @NonNull
  public final TextView tvKnowledgeSelectAll;

  @NonNull
  public final TextView tvKnowledgeShareWechat;

  @NonNull
  public final TextView tvKnowledgeSort;

  @NonNull
  public final TextView tvKnowledgeTitle;

  @NonNull
  public final TextView tvKnowledgeTypeFilter;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgKnowledgeBottom, @NonNull EmptyView emptyViewKnowledge,
      @NonNull Group groupKnowledgeMore, @NonNull ImageView ivKnowledgeLeft,
      @NonNull RecyclerView listKnowledgeContent, @NonNull RecyclerView listKnowledgeFilterTab,
      @NonNull SmartRefreshLayout refreshKnowledgeContent, @NonNull View shadowKnowledgePop,
      @NonNull TextView tvKnowledgeChoose, @NonNull TextView tvKnowledgeDownload,
      @NonNull TextView tvKnowledgeExitChoose, @NonNull TextView tvKnowledgeSearch,
      @NonNull TextView tvKnowledgeSelectAll, @NonNull TextView tvKnowledgeShareWechat,
      @NonNull TextView tvKnowledgeSort, @NonNull TextView tvKnowledgeTitle,
      @NonNull TextView tvKnowledgeTypeFilter) {
    this.rootView = rootView;
    this.bgKnowledgeBottom = bgKnowledgeBottom;
    this.emptyViewKnowledge = emptyViewKnowledge;
    this.groupKnowledgeMore = groupKnowledgeMore;
    this.ivKnowledgeLeft = ivKnowledgeLeft;
    this.listKnowledgeContent = listKnowledgeContent;
    this.listKnowledgeFilterTab = listKnowledgeFilterTab;
    this.refreshKnowledgeContent = refreshKnowledgeContent;
    this.shadowKnowledgePop = shadowKnowledgePop;
    this.tvKnowledgeChoose = tvKnowledgeChoose;
    this.tvKnowledgeDownload = tvKnowledgeDownload;
    this.tvKnowledgeExitChoose = tvKnowledgeExitChoose;
    this.tvKnowledgeSearch = tvKnowledgeSearch;
    this.tvKnowledgeSelectAll = tvKnowledgeSelectAll;
    this.tvKnowledgeShareWechat = tvKnowledgeShareWechat;
    this.tvKnowledgeSort = tvKnowledgeSort;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
    this.tvKnowledgeTypeFilter = tvKnowledgeTypeFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With a null parent the inflater has nothing to build LayoutParams
    // from, so the root's layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create LayoutParams suited to
    // that parent, while the next lines decide whether to attach.
    View root = inflater.inflate(R.layout.activity_knowledge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block while id still holds the id just tried.
    // Only the return at the end of the block leaves the method normally, so reaching the code
    // after the block always means a view was missing.
    missingId: {
      id = R.id.bg_knowledge_bottom;
      // findViewById searches rootView and its descendants. Because its return type is generic, a
      // view of another class under this id causes a ClassCastException at the assignment instead
      // of returning null.
      View bgKnowledgeBottom = rootView.findViewById(id);
      if (bgKnowledgeBottom == null) {
        break missingId;
      }

      id = R.id.emptyView_knowledge;
      EmptyView emptyViewKnowledge = rootView.findViewById(id);
      if (emptyViewKnowledge == null) {
        break missingId;
      }

      id = R.id.group_knowledge_more;
      Group groupKnowledgeMore = rootView.findViewById(id);
      if (groupKnowledgeMore == null) {
        break missingId;
      }

      id = R.id.iv_knowledge_left;
      ImageView ivKnowledgeLeft = rootView.findViewById(id);
      if (ivKnowledgeLeft == null) {
        break missingId;
      }

      id = R.id.list_knowledge_content;
      RecyclerView listKnowledgeContent = rootView.findViewById(id);
      if (listKnowledgeContent == null) {
        break missingId;
      }

      id = R.id.list_knowledge_filterTab;
      RecyclerView listKnowledgeFilterTab = rootView.findViewById(id);
      if (listKnowledgeFilterTab == null) {
        break missingId;
      }

      id = R.id.refresh_knowledge_content;
      SmartRefreshLayout refreshKnowledgeContent = rootView.findViewById(id);
      if (refreshKnowledgeContent == null) {
        break missingId;
      }

      id = R.id.shadow_knowledge_pop;
      View shadowKnowledgePop = rootView.findViewById(id);
      if (shadowKnowledgePop == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_choose;
      TextView tvKnowledgeChoose = rootView.findViewById(id);
      if (tvKnowledgeChoose == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_download;
      TextView tvKnowledgeDownload = rootView.findViewById(id);
      if (tvKnowledgeDownload == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_exitChoose;
      TextView tvKnowledgeExitChoose = rootView.findViewById(id);
      if (tvKnowledgeExitChoose == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_search;
      TextView tvKnowledgeSearch = rootView.findViewById(id);
      if (tvKnowledgeSearch == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_selectAll;
      TextView tvKnowledgeSelectAll = rootView.findViewById(id);
      if (tvKnowledgeSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_shareWechat;
      TextView tvKnowledgeShareWechat = rootView.findViewById(id);
      if (tvKnowledgeShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_sort;
      TextView tvKnowledgeSort = rootView.findViewById(id);
      if (tvKnowledgeSort == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_title;
      TextView tvKnowledgeTitle = rootView.findViewById(id);
      if (tvKnowledgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_typeFilter;
      TextView tvKnowledgeTypeFilter = rootView.findViewById(id);
      if (tvKnowledgeTypeFilter == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found a view.
      return new ActivityKnowledgeBinding((ConstraintLayout) rootView, bgKnowledgeBottom,
          emptyViewKnowledge, groupKnowledgeMore, ivKnowledgeLeft, listKnowledgeContent,
          listKnowledgeFilterTab, refreshKnowledgeContent, shadowKnowledgePop, tvKnowledgeChoose,
          tvKnowledgeDownload, tvKnowledgeExitChoose, tvKnowledgeSearch, tvKnowledgeSelectAll,
          tvKnowledgeShareWechat, tvKnowledgeSort, tvKnowledgeTitle, tvKnowledgeTypeFilter);
    }
    // getResourceName turns the numeric id into the package:type/entry form; for example, a
    // missing tv_knowledge_sort gives a message ending in ":id/tv_knowledge_sort". The checks run
    // in the order written, so when several views are missing only the first one checked is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
