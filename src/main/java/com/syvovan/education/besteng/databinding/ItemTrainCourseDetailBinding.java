/*
 * Gives typed access to the item_train_course_detail layout, which has a FrameLayout root and nine
 * required descendants: an ImageButton, two ImageViews, a LinearLayoutCompat, a LinearLayout and
 * four TextViews. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * child by id in a fixed sequence and stops at the first absent one, so one NullPointerException
 * names one id. On success it returns a holder whose final fields hand callers the views directly.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemTrainCourseDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibPrepareItemButton;

  @NonNull
  public final ImageView ivPrepareItemType;

  @NonNull
  public final ImageView mImageViewDownload;

  /**
   * The type is the AppCompat LinearLayoutCompat, so the view with id mLinearLayoutCompatContainer
   * has to be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat mLinearLayoutCompatContainer;

  @NonNull
  public final LinearLayout mLinearLayoutDownload;

  @NonNull
  public final TextView mTextViewDownload;

  @NonNull
  public final TextView tvPrepareItemComplete;

  @NonNull
  public final TextView tvPrepareItemContent;

  @NonNull
  public final TextView tvPrepareItemTitle;

  /**
   * The constructor is private and only stores the references. Every instance therefore comes from
   * bind, after all nine lookups have succeeded.
   */
  private ItemTrainCourseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibPrepareItemButton, @NonNull ImageView ivPrepareItemType,
      @NonNull ImageView mImageViewDownload,
      @NonNull LinearLayoutCompat mLinearLayoutCompatContainer,
      @NonNull LinearLayout mLinearLayoutDownload, @NonNull TextView mTextViewDownload,
      @NonNull TextView tvPrepareItemComplete, @NonNull TextView tvPrepareItemContent,
      @NonNull TextView tvPrepareItemTitle) {
    this.rootView = rootView;
    this.ibPrepareItemButton = ibPrepareItemButton;
    this.ivPrepareItemType = ivPrepareItemType;
    this.mImageViewDownload = mImageViewDownload;
    this.mLinearLayoutCompatContainer = mLinearLayoutCompatContainer;
    this.mLinearLayoutDownload = mLinearLayoutDownload;
    this.mTextViewDownload = mTextViewDownload;
    this.tvPrepareItemComplete = tvPrepareItemComplete;
    this.tvPrepareItemContent = tvPrepareItemContent;
    this.tvPrepareItemTitle = tvPrepareItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater only uses parent for layout parameters. Attaching is left
    // to the addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCourseDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The nine lookups run top to bottom, from ib_prepareItem_button to tv_prepareItem_title, and
    // id always holds the one just tried. If, say, mImageViewDownload and tv_prepareItem_title are
    // both missing, the message names mImageViewDownload.
    missingId: {
      id = R.id.ib_prepareItem_button;
      ImageButton ibPrepareItemButton = rootView.findViewById(id);
      if (ibPrepareItemButton == null) {
        break missingId;
      }

      id = R.id.iv_prepareItem_type;
      ImageView ivPrepareItemType = rootView.findViewById(id);
      if (ivPrepareItemType == null) {
        break missingId;
      }

      id = R.id.mImageViewDownload;
      ImageView mImageViewDownload = rootView.findViewById(id);
      if (mImageViewDownload == null) {
        break missingId;
      }

      id = R.id.mLinearLayoutCompatContainer;
      // findViewById is generic, so the result is cast to the variable's type. A view with this id
      // but another class throws ClassCastException here instead of taking the missing-view exit.
      LinearLayoutCompat mLinearLayoutCompatContainer = rootView.findViewById(id);
      if (mLinearLayoutCompatContainer == null) {
        break missingId;
      }

      id = R.id.mLinearLayoutDownload;
      LinearLayout mLinearLayoutDownload = rootView.findViewById(id);
      if (mLinearLayoutDownload == null) {
        break missingId;
      }

      id = R.id.mTextViewDownload;
      TextView mTextViewDownload = rootView.findViewById(id);
      if (mTextViewDownload == null) {
        break missingId;
      }

      id = R.id.tv_prepareItem_complete;
      TextView tvPrepareItemComplete = rootView.findViewById(id);
      if (tvPrepareItemComplete == null) {
        break missingId;
      }

      id = R.id.tv_prepareItem_content;
      TextView tvPrepareItemContent = rootView.findViewById(id);
      if (tvPrepareItemContent == null) {
        break missingId;
      }

      id = R.id.tv_prepareItem_title;
      TextView tvPrepareItemTitle = rootView.findViewById(id);
      if (tvPrepareItemTitle == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only once all children are found, so a missing child
      // takes precedence over a wrong root class.
      return new ItemTrainCourseDetailBinding((FrameLayout) rootView, ibPrepareItemButton,
          ivPrepareItemType, mImageViewDownload, mLinearLayoutCompatContainer,
          mLinearLayoutDownload, mTextViewDownload, tvPrepareItemComplete, tvPrepareItemContent,
          tvPrepareItemTitle);
    }
    // getResourceName maps the saved id back to its name in the form package:type/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
