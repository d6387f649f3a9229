/*
 * Binds item_my_download, a ConstraintLayout row with a Barrier, three ImageButtons, an ImageView
 * and three TextViews, to eight final fields. inflate produces the view tree and passes it to
 * bind. bind resolves the eight ids in field order and builds the binding only after all of them
 * are found; otherwise it throws with the resource name of the first id that returned null.
 * Callers then read the public fields directly and use getRoot for the row view itself.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemMyDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than visible content; it is held here so code can reach it
   * like any other child.
   */
  @NonNull
  public final Barrier barrierMyDownloadItemBtn;

  @NonNull
  public final ImageButton ibMyDownloadItemDel;

  @NonNull
  public final ImageButton ibMyDownloadItemDownload;

  @NonNull
  public final ImageButton ibMyDownloadItemShare;

  @NonNull
  public final ImageView icMyDownloadItemFieType;

  @NonNull
  public final TextView tvMyDownloadItemDate;

  @NonNull
  public final TextView tvMyDownloadItemFileStatus;

  @NonNull
  public final TextView tvMyDownloadItemTitle;

  private ItemMyDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierMyDownloadItemBtn, @NonNull ImageButton ibMyDownloadItemDel,
      @NonNull ImageButton ibMyDownloadItemDownload, @NonNull ImageButton ibMyDownloadItemShare,
      @NonNull ImageView icMyDownloadItemFieType, @NonNull TextView tvMyDownloadItemDate,
      @NonNull TextView tvMyDownloadItemFileStatus, @NonNull TextView tvMyDownloadItemTitle) {
    this.rootView = rootView;
    this.barrierMyDownloadItemBtn = barrierMyDownloadItemBtn;
    this.ibMyDownloadItemDel = ibMyDownloadItemDel;
    this.ibMyDownloadItemDownload = ibMyDownloadItemDownload;
    this.ibMyDownloadItemShare = ibMyDownloadItemShare;
    this.icMyDownloadItemFieType = icMyDownloadItemFieType;
    this.tvMyDownloadItemDate = tvMyDownloadItemDate;
    this.tvMyDownloadItemFileStatus = tvMyDownloadItemFileStatus;
    this.tvMyDownloadItemTitle = tvMyDownloadItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container from which to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups follow, each reassigning id before findViewById so that a break leaves the
    // failing id behind; a layout with all eight ids present never reaches the code after the
    // block.
    missingId: {
      id = R.id.barrier_myDownloadItem_btn;
      // The declaration of this local casts the generic findViewById result to Barrier; a view of
      // another class at this id throws ClassCastException rather than breaking out.
      Barrier barrierMyDownloadItemBtn = rootView.findViewById(id);
      if (barrierMyDownloadItemBtn == null) {
        break missingId;
      }

      id = R.id.ib_myDownloadItem_del;
      ImageButton ibMyDownloadItemDel = rootView.findViewById(id);
      if (ibMyDownloadItemDel == null) {
        break missingId;
      }

      id = R.id.ib_myDownloadItem_download;
      ImageButton ibMyDownloadItemDownload = rootView.findViewById(id);
      if (ibMyDownloadItemDownload == null) {
        break missingId;
      }

      id = R.id.ib_myDownloadItem_share;
      ImageButton ibMyDownloadItemShare = rootView.findViewById(id);
      if (ibMyDownloadItemShare == null) {
        break missingId;
      }

      id = R.id.ic_myDownloadItem_fieType;
      ImageView icMyDownloadItemFieType = rootView.findViewById(id);
      if (icMyDownloadItemFieType == null) {
        break missingId;
      }

      id = R.id.tv_myDownloadItem_date;
      TextView tvMyDownloadItemDate = rootView.findViewById(id);
      if (tvMyDownloadItemDate == null) {
        break missingId;
      }

      id = R.id.tv_myDownloadItem_fileStatus;
      TextView tvMyDownloadItemFileStatus = rootView.findViewById(id);
      if (tvMyDownloadItemFileStatus == null) {
        break missingId;
      }

      id = R.id.tv_myDownloadItem_title;
      TextView tvMyDownloadItemTitle = rootView.findViewById(id);
      if (tvMyDownloadItemTitle == null) {
        break missingId;
      }

      // This point is reached only once all eight locals are non-null, which is what lets every
      // field keep its NonNull annotation.
      return new ItemMyDownloadBinding((ConstraintLayout) rootView, barrierMyDownloadItemBtn,
          ibMyDownloadItemDel, ibMyDownloadItemDownload, ibMyDownloadItemShare,
          icMyDownloadItemFieType, tvMyDownloadItemDate, tvMyDownloadItemFileStatus,
          tvMyDownloadItemTitle);
    }
    // The message joins a fixed prefix with the resource name; for example, a missing date view
    // yields the prefix followed by the name of tv_myDownloadItem_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
