/*
 * Maps the activity_news_center layout onto nine typed views under a LinearLayout root: four
 * ImageViews, four LinearLayouts and one ListView. inflate creates the tree and delegates to bind.
 * bind looks each view up in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first view it could not find. Callers reach the screen's views
 * through the public final fields and attach the tree through getRoot.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityNewsCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGonggaoNew;

  @NonNull
  public final ImageView ivKechengNew;

  @NonNull
  public final ImageView ivPeixunNew;

  @NonNull
  public final ImageView ivRenwuNew;

  @NonNull
  public final LinearLayout llGonggao;

  @NonNull
  public final LinearLayout llKecheng;

  @NonNull
  public final LinearLayout llPeixun;

  @NonNull
  public final LinearLayout llRenwu;

  @NonNull
  public final ListView lvNewsList;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private ActivityNewsCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGonggaoNew, @NonNull ImageView ivKechengNew,
      @NonNull ImageView ivPeixunNew, @NonNull ImageView ivRenwuNew,
      @NonNull LinearLayout llGonggao, @NonNull LinearLayout llKecheng,
      @NonNull LinearLayout llPeixun, @NonNull LinearLayout llRenwu, @NonNull ListView lvNewsList) {
    this.rootView = rootView;
    this.ivGonggaoNew = ivGonggaoNew;
    this.ivKechengNew = ivKechengNew;
    this.ivPeixunNew = ivPeixunNew;
    this.ivRenwuNew = ivRenwuNew;
    this.llGonggao = llGonggao;
    this.llKecheng = llKecheng;
    this.llPeixun = llPeixun;
    this.llRenwu = llRenwu;
    this.lvNewsList = lvNewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not the parent.
    // Attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The lookups run in this order and the first failure ends the block. For example, if
      // iv_gonggao_new is present but iv_kecheng_new is missing, id still holds
      // R.id.iv_kecheng_new at the break, and that is the name reported.
      id = R.id.iv_gonggao_new;
      ImageView ivGonggaoNew = rootView.findViewById(id);
      if (ivGonggaoNew == null) {
        break missingId;
      }

      id = R.id.iv_kecheng_new;
      ImageView ivKechengNew = rootView.findViewById(id);
      if (ivKechengNew == null) {
        break missingId;
      }

      id = R.id.iv_peixun_new;
      ImageView ivPeixunNew = rootView.findViewById(id);
      if (ivPeixunNew == null) {
        break missingId;
      }

      id = R.id.iv_renwu_new;
      ImageView ivRenwuNew = rootView.findViewById(id);
      if (ivRenwuNew == null) {
        break missingId;
      }

      id = R.id.ll_gonggao;
      LinearLayout llGonggao = rootView.findViewById(id);
      if (llGonggao == null) {
        break missingId;
      }

      id = R.id.ll_kecheng;
      LinearLayout llKecheng = rootView.findViewById(id);
      if (llKecheng == null) {
        break missingId;
      }

      id = R.id.ll_peixun;
      LinearLayout llPeixun = rootView.findViewById(id);
      if (llPeixun == null) {
        break missingId;
      }

      id = R.id.ll_renwu;
      LinearLayout llRenwu = rootView.findViewById(id);
      if (llRenwu == null) {
        break missingId;
      }

      id = R.id.lv_news_list;
      ListView lvNewsList = rootView.findViewById(id);
      if (lvNewsList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type raises
      // ClassCastException here.
      return new ActivityNewsCenterBinding((LinearLayout) rootView, ivGonggaoNew, ivKechengNew,
          ivPeixunNew, ivRenwuNew, llGonggao, llKecheng, llPeixun, llRenwu, lvNewsList);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
