/*
 * Binds the nine children of the item_knowledge_list layout, four ImageViews and five
 * DisableTextViews, under a ConstraintLayout root. Each instance is made by bind, either directly
 * on an existing view or through an inflate overload. The private constructor only stores what
 * bind found. bind walks the IDs in a fixed order from btn_knowledgeItem_download to
 * tv_knowledgeItem_owner and throws on the first one whose lookup returns null, so a partly
 * matching layout never yields a binding.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.tabs.tab_home.download_center.DisableTextView;
import com.syvovan.education.besteng.R;

public final class ItemKnowledgeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKnowledgeItemDownload;

  @NonNull
  public final ImageView btnKnowledgeItemShare;

  @NonNull
  public final ImageView ivKnowledgeItemCheck;

  @NonNull
  public final ImageView ivKnowledgeItemType;

  @NonNull
  public final DisableTextView tvKnowledgeItemDate;

  @NonNull
  public final DisableTextView tvKnowledgeItemDownloadNum;

  @NonNull
  public final DisableTextView tvKnowledgeItemLookNum;

  @NonNull
  public final DisableTextView tvKnowledgeItemName;

  @NonNull
  public final DisableTextView tvKnowledgeItemOwner;

  /**
   * Every parameter has been null-checked by bind before this is called, and nothing here checks
   * again.
   */
  private ItemKnowledgeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnKnowledgeItemDownload, @NonNull ImageView btnKnowledgeItemShare,
      @NonNull ImageView ivKnowledgeItemCheck, @NonNull ImageView ivKnowledgeItemType,
      @NonNull DisableTextView tvKnowledgeItemDate,
      @NonNull DisableTextView tvKnowledgeItemDownloadNum,
      @NonNull DisableTextView tvKnowledgeItemLookNum,
      @NonNull DisableTextView tvKnowledgeItemName,
      @NonNull DisableTextView tvKnowledgeItemOwner) {
    this.rootView = rootView;
    this.btnKnowledgeItemDownload = btnKnowledgeItemDownload;
    this.btnKnowledgeItemShare = btnKnowledgeItemShare;
    this.ivKnowledgeItemCheck = ivKnowledgeItemCheck;
    this.ivKnowledgeItemType = ivKnowledgeItemType;
    this.tvKnowledgeItemDate = tvKnowledgeItemDate;
    this.tvKnowledgeItemDownloadNum = tvKnowledgeItemDownloadNum;
    this.tvKnowledgeItemLookNum = tvKnowledgeItemLookNum;
    this.tvKnowledgeItemName = tvKnowledgeItemName;
    this.tvKnowledgeItemOwner = tvKnowledgeItemOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added to parent
    // below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_knowledge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is reassigned before every lookup so that, at a break, it holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.btn_knowledgeItem_download;
      ImageView btnKnowledgeItemDownload = rootView.findViewById(id);
      if (btnKnowledgeItemDownload == null) {
        break missingId;
      }

      id = R.id.btn_knowledgeItem_share;
      ImageView btnKnowledgeItemShare = rootView.findViewById(id);
      if (btnKnowledgeItemShare == null) {
        break missingId;
      }

      id = R.id.iv_knowledgeItem_check;
      ImageView ivKnowledgeItemCheck = rootView.findViewById(id);
      if (ivKnowledgeItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_knowledgeItem_type;
      ImageView ivKnowledgeItemType = rootView.findViewById(id);
      if (ivKnowledgeItemType == null) {
        break missingId;
      }

      id = R.id.tv_knowledgeItem_date;
      // findViewById searches rootView and its descendants. Assigning the result to
      // DisableTextView casts it, so a different view class under this ID throws
      // ClassCastException rather than the missing-view error.
      DisableTextView tvKnowledgeItemDate = rootView.findViewById(id);
      if (tvKnowledgeItemDate == null) {
        break missingId;
      }

      id = R.id.tv_knowledgeItem_downloadNum;
      DisableTextView tvKnowledgeItemDownloadNum = rootView.findViewById(id);
      if (tvKnowledgeItemDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_knowledgeItem_lookNum;
      DisableTextView tvKnowledgeItemLookNum = rootView.findViewById(id);
      if (tvKnowledgeItemLookNum == null) {
        break missingId;
      }

      id = R.id.tv_knowledgeItem_name;
      DisableTextView tvKnowledgeItemName = rootView.findViewById(id);
      if (tvKnowledgeItemName == null) {
        break missingId;
      }

      id = R.id.tv_knowledgeItem_owner;
      DisableTextView tvKnowledgeItemOwner = rootView.findViewById(id);
      if (tvKnowledgeItemOwner == null) {
        break missingId;
      }

      return new ItemKnowledgeListBinding((ConstraintLayout) rootView, btnKnowledgeItemDownload,
          btnKnowledgeItemShare, ivKnowledgeItemCheck, ivKnowledgeItemType, tvKnowledgeItemDate,
          tvKnowledgeItemDownloadNum, tvKnowledgeItemLookNum, tvKnowledgeItemName,
          tvKnowledgeItemOwner);
    }
    // Worked case: if the first four images resolve but tv_knowledgeItem_date does not, id equals
    // R.id.tv_knowledgeItem_date here. The message names that entry, and the four text views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
