/*
 * Binds the item_information_list layout's QMUIRadiusImageView and two text views to fields over a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which searches
 * iv_pic, tv_content and tv_notice_title in that order. It throws on the first one that is absent.
 * The created instance only keeps references and does not touch the views' content.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemInformationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoticeTitle;

  private ItemInformationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivPic, @NonNull TextView tvContent,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The root joins parent through addView
    // below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      QMUIRadiusImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new ItemInformationListBinding((ConstraintLayout) rootView, ivPic, tvContent,
          tvNoticeTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, which gives a
    // readable message for the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
