/*
 * Holds the inflated cloud disk search result item: a LinearLayout root with twelve required child
 * views. These are four image views, a ConstraintLayout, a nested LinearLayout, five text views
 * and a DisableTextView. Both inflate overloads funnel into one that inflates without attaching,
 * optionally adds the root to the parent, and calls bind. bind resolves the children one by one in
 * the order of the constructor's parameters, and the first id whose lookup returns null becomes a
 * NullPointerException naming that resource. The binding is built only when all twelve are found,
 * so a returned instance never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.tabs.tab_home.download_center.DisableTextView;
import com.syvovan.education.besteng.R;

/**
 * Each public field is final and set once from bind, so a binding stays tied to the single view
 * tree it was created from.
 */
public final class AdapterInternalTrainCloudDiskSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivITSCloudDiskSearchItemCheck;

  @NonNull
  public final ImageView ivITSCloudDiskSearchItemDownload;

  @NonNull
  public final ImageView ivITSCloudDiskSearchItemShare;

  @NonNull
  public final ImageView ivITSCloudDiskSearchItemType;

  @NonNull
  public final ConstraintLayout mConstraintLayoutFile;

  @NonNull
  public final LinearLayout mLinearLayoutFolder;

  @NonNull
  public final TextView tvITSCloudDiskSearchItemBrowseNum;

  @NonNull
  public final TextView tvITSCloudDiskSearchItemDownloadNum;

  @NonNull
  public final TextView tvITSCloudDiskSearchItemName;

  @NonNull
  public final TextView tvITSCloudDiskSearchItemTime;

  @NonNull
  public final TextView tvITSCloudDiskSearchItemTitle;

  /**
   * Typed as DisableTextView, so the view under this id in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final DisableTextView tvKnowledgeItemFolderName;

  private AdapterInternalTrainCloudDiskSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivITSCloudDiskSearchItemCheck,
      @NonNull ImageView ivITSCloudDiskSearchItemDownload,
      @NonNull ImageView ivITSCloudDiskSearchItemShare,
      @NonNull ImageView ivITSCloudDiskSearchItemType,
      @NonNull ConstraintLayout mConstraintLayoutFile,
      @NonNull LinearLayout mLinearLayoutFolder, @NonNull TextView tvITSCloudDiskSearchItemBrowseNum,
      @NonNull TextView tvITSCloudDiskSearchItemDownloadNum,
      @NonNull TextView tvITSCloudDiskSearchItemName,
      @NonNull TextView tvITSCloudDiskSearchItemTime,
      @NonNull TextView tvITSCloudDiskSearchItemTitle,
      @NonNull DisableTextView tvKnowledgeItemFolderName) {
    this.rootView = rootView;
    this.ivITSCloudDiskSearchItemCheck = ivITSCloudDiskSearchItemCheck;
    this.ivITSCloudDiskSearchItemDownload = ivITSCloudDiskSearchItemDownload;
    this.ivITSCloudDiskSearchItemShare = ivITSCloudDiskSearchItemShare;
    this.ivITSCloudDiskSearchItemType = ivITSCloudDiskSearchItemType;
    this.mConstraintLayoutFile = mConstraintLayoutFile;
    this.mLinearLayoutFolder = mLinearLayoutFolder;
    this.tvITSCloudDiskSearchItemBrowseNum = tvITSCloudDiskSearchItemBrowseNum;
    this.tvITSCloudDiskSearchItemDownloadNum = tvITSCloudDiskSearchItemDownloadNum;
    this.tvITSCloudDiskSearchItemName = tvITSCloudDiskSearchItemName;
    this.tvITSCloudDiskSearchItemTime = tvITSCloudDiskSearchItemTime;
    this.tvITSCloudDiskSearchItemTitle = tvITSCloudDiskSearchItemTitle;
    this.tvKnowledgeItemFolderName = tvKnowledgeItemFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInternalTrainCloudDiskSearchItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's XML layout params are dropped and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInternalTrainCloudDiskSearchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, so bind
    // always receives the new item root and never the parent.
    View root = inflater.inflate(R.layout.adapter_internal_train_cloud_disk_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInternalTrainCloudDiskSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these children may sit at any
      // depth, including inside the two container layouts.
      id = R.id.ivITSCloudDiskSearchItemCheck;
      ImageView ivITSCloudDiskSearchItemCheck = rootView.findViewById(id);
      if (ivITSCloudDiskSearchItemCheck == null) {
        break missingId;
      }

      id = R.id.ivITSCloudDiskSearchItemDownload;
      ImageView ivITSCloudDiskSearchItemDownload = rootView.findViewById(id);
      if (ivITSCloudDiskSearchItemDownload == null) {
        break missingId;
      }

      id = R.id.ivITSCloudDiskSearchItemShare;
      ImageView ivITSCloudDiskSearchItemShare = rootView.findViewById(id);
      if (ivITSCloudDiskSearchItemShare == null) {
        break missingId;
      }

      id = R.id.ivITSCloudDiskSearchItemType;
      ImageView ivITSCloudDiskSearchItemType = rootView.findViewById(id);
      if (ivITSCloudDiskSearchItemType == null) {
        break missingId;
      }

      // Container views are looked up like the leaf views and are just as required: an item layout
      // without them cannot be bound.
      id = R.id.mConstraintLayoutFile;
      ConstraintLayout mConstraintLayoutFile = rootView.findViewById(id);
      if (mConstraintLayoutFile == null) {
        break missingId;
      }

      id = R.id.mLinearLayoutFolder;
      LinearLayout mLinearLayoutFolder = rootView.findViewById(id);
      if (mLinearLayoutFolder == null) {
        break missingId;
      }

      id = R.id.tvITSCloudDiskSearchItemBrowseNum;
      TextView tvITSCloudDiskSearchItemBrowseNum = rootView.findViewById(id);
      if (tvITSCloudDiskSearchItemBrowseNum == null) {
        break missingId;
      }

      id = R.id.tvITSCloudDiskSearchItemDownloadNum;
      TextView tvITSCloudDiskSearchItemDownloadNum = rootView.findViewById(id);
      if (tvITSCloudDiskSearchItemDownloadNum == null) {
        break missingId;
      }

      id = R.id.tvITSCloudDiskSearchItemName;
      TextView tvITSCloudDiskSearchItemName = rootView.findViewById(id);
      if (tvITSCloudDiskSearchItemName == null) {
        break missingId;
      }

      id = R.id.tvITSCloudDiskSearchItemTime;
      TextView tvITSCloudDiskSearchItemTime = rootView.findViewById(id);
      if (tvITSCloudDiskSearchItemTime == null) {
        break missingId;
      }

      id = R.id.tvITSCloudDiskSearchItemTitle;
      TextView tvITSCloudDiskSearchItemTitle = rootView.findViewById(id);
      if (tvITSCloudDiskSearchItemTitle == null) {
        break missingId;
      }

      // The resource name tv_knowledgeItem_folderName differs in style from the other ids, so a
      // search by field name will not find it in the layout.
      id = R.id.tv_knowledgeItem_folderName;
      DisableTextView tvKnowledgeItemFolderName = rootView.findViewById(id);
      if (tvKnowledgeItemFolderName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the view passed to bind must be this layout's root,
      // not one of its children.
      return new AdapterInternalTrainCloudDiskSearchItemBinding((LinearLayout) rootView,
          ivITSCloudDiskSearchItemCheck, ivITSCloudDiskSearchItemDownload,
          ivITSCloudDiskSearchItemShare, ivITSCloudDiskSearchItemType, mConstraintLayoutFile,
          mLinearLayoutFolder, tvITSCloudDiskSearchItemBrowseNum,
          tvITSCloudDiskSearchItemDownloadNum, tvITSCloudDiskSearchItemName,
          tvITSCloudDiskSearchItemTime, tvITSCloudDiskSearchItemTitle, tvKnowledgeItemFolderName);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing view is
    // therefore reported as, for example, …:id/tvITSCloudDiskSearchItemTime rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
