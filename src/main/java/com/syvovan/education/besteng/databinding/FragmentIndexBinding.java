/*
 * Binds the index layout through AndroidX view binding. The layout is a ConstraintLayout root
 * carrying a banner, a search button, four Groups, grid and list views, a function RecyclerView, a
 * NestedScrollView, a SmartRefreshLayout, text labels and an UpView. Both inflate overloads
 * inflate fragment_index and pass the root to bind. bind resolves the 33 child views one by one
 * and hands them, with the root, to the private constructor. If any lookup returns null it throws
 * a NullPointerException naming that id, so a caller gets either every field filled or no binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.syvovan.benteng.views.MyGridView;
import com.syvovan.benteng.views.MyListView;
import com.syvovan.benteng.views.ThroughTrainFloatButton;
import com.syvovan.benteng.views.UpView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIRoundButton btSearch;

  /**
   * This and the three Group fields below are ConstraintLayout Groups. Setting a Group's
   * visibility applies it to every view the Group references, so one call can show or hide a whole
   * section without touching each view.
   */
  @NonNull
  public final Group groupGonggao;

  @NonNull
  public final Group groupKecheng;

  @NonNull
  public final Group groupTask;

  @NonNull
  public final Group groupZixun;

  @NonNull
  public final MyGridView gvRecommendCourses;

  @NonNull
  public final ImageView ivBgAnn;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivLivingGif;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreCourses;

  @NonNull
  public final ImageView ivMorenews;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivSq;

  @NonNull
  public final ThroughTrainFloatButton ivThroughTrain;

  @NonNull
  public final RoundLinearLayout layoutBanner;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final MyListView lvConsultation;

  @NonNull
  public final MyListView lvIndexLive;

  @NonNull
  public final MyListView lvIndexTraining;

  @NonNull
  public final MyListView lvTaskTraining;

  @NonNull
  public final MyListView mListViewActivities;

  @NonNull
  public final RecyclerView recyclerViewFunction;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The id name smart_fresh_layout also appears in the follow and groups layouts. bind only
   * searches under its own root, so the bindings do not pick up each other's views.
   */
  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvConsultation;

  @NonNull
  public final TextView tvGonggao;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvRecommendCourses;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final UpView vf;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type: nine
   * ImageViews, five MyListViews, five TextViews and four Groups. Because of that, reordering this
   * list without changing the call in bind would still compile but store the wrong view in a
   * field.
   */
  private FragmentIndexBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull QMUIRoundButton btSearch, @NonNull Group groupGonggao,
      @NonNull Group groupKecheng, @NonNull Group groupTask, @NonNull Group groupZixun,
      @NonNull MyGridView gvRecommendCourses, @NonNull ImageView ivBgAnn,
      @NonNull ImageView ivEnter, @NonNull ImageView ivFont, @NonNull ImageView ivLivingGif,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoreCourses, @NonNull ImageView ivMorenews,
      @NonNull ImageView ivNews, @NonNull ImageView ivSq,
      @NonNull ThroughTrainFloatButton ivThroughTrain, @NonNull RoundLinearLayout layoutBanner,
      @NonNull LinearLayout llLiving, @NonNull MyListView lvConsultation,
      @NonNull MyListView lvIndexLive, @NonNull MyListView lvIndexTraining,
      @NonNull MyListView lvTaskTraining, @NonNull MyListView mListViewActivities,
      @NonNull RecyclerView recyclerViewFunction, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartFreshLayout, @NonNull TextView tvConsultation,
      @NonNull TextView tvGonggao, @NonNull TextView tvLiving,
      @NonNull TextView tvRecommendCourses, @NonNull TextView tvTask, @NonNull UpView vf) {
    this.rootView = rootView;
    this.banner = banner;
    this.btSearch = btSearch;
    this.groupGonggao = groupGonggao;
    this.groupKecheng = groupKecheng;
    this.groupTask = groupTask;
    this.groupZixun = groupZixun;
    this.gvRecommendCourses = gvRecommendCourses;
    this.ivBgAnn = ivBgAnn;
    this.ivEnter = ivEnter;
    this.ivFont = ivFont;
    this.ivLivingGif = ivLivingGif;
    this.ivMore = ivMore;
    this.ivMoreCourses = ivMoreCourses;
    this.ivMorenews = ivMorenews;
    this.ivNews = ivNews;
    this.ivSq = ivSq;
    this.ivThroughTrain = ivThroughTrain;
    this.layoutBanner = layoutBanner;
    this.llLiving = llLiving;
    this.lvConsultation = lvConsultation;
    this.lvIndexLive = lvIndexLive;
    this.lvIndexTraining = lvIndexTraining;
    this.lvTaskTraining = lvTaskTraining;
    this.mListViewActivities = mListViewActivities;
    this.recyclerViewFunction = recyclerViewFunction;
    this.scrollView = scrollView;
    this.smartFreshLayout = smartFreshLayout;
    this.tvConsultation = tvConsultation;
    this.tvGonggao = tvGonggao;
    this.tvLiving = tvLiving;
    this.tvRecommendCourses = tvRecommendCourses;
    this.tvTask = tvTask;
    this.vf = vf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no layout params from a parent at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens through addView below. parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of their id names, from banner to vf. The first missing id
    // ends the block, so a later missing view is only reported once the earlier one exists.
    missingId: {
      id = R.id.banner;
      // findViewById searches the whole subtree under rootView, so the banner may sit at any
      // depth. The generic result is cast to Banner on assignment, so a view with this id but a
      // different type throws ClassCastException rather than reaching the null check.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_search;
      QMUIRoundButton btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.group_gonggao;
      // A Group is itself a View in the hierarchy, so it is found by id like any other child.
      Group groupGonggao = rootView.findViewById(id);
      if (groupGonggao == null) {
        break missingId;
      }

      id = R.id.group_kecheng;
      Group groupKecheng = rootView.findViewById(id);
      if (groupKecheng == null) {
        break missingId;
      }

      id = R.id.group_task;
      Group groupTask = rootView.findViewById(id);
      if (groupTask == null) {
        break missingId;
      }

      id = R.id.group_zixun;
      Group groupZixun = rootView.findViewById(id);
      if (groupZixun == null) {
        break missingId;
      }

      id = R.id.gv_recommend_courses;
      MyGridView gvRecommendCourses = rootView.findViewById(id);
      if (gvRecommendCourses == null) {
        break missingId;
      }

      id = R.id.iv_bg_ann;
      ImageView ivBgAnn = rootView.findViewById(id);
      if (ivBgAnn == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = rootView.findViewById(id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_living_gif;
      ImageView ivLivingGif = rootView.findViewById(id);
      if (ivLivingGif == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_courses;
      ImageView ivMoreCourses = rootView.findViewById(id);
      if (ivMoreCourses == null) {
        break missingId;
      }

      id = R.id.iv_morenews;
      ImageView ivMorenews = rootView.findViewById(id);
      if (ivMorenews == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_sq;
      ImageView ivSq = rootView.findViewById(id);
      if (ivSq == null) {
        break missingId;
      }

      id = R.id.iv_through_train;
      // The declared type is ThroughTrainFloatButton, so the view with id iv_through_train must be
      // that class or a subclass for this assignment to succeed.
      ThroughTrainFloatButton ivThroughTrain = rootView.findViewById(id);
      if (ivThroughTrain == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      RoundLinearLayout layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = rootView.findViewById(id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.lv_consultation;
      MyListView lvConsultation = rootView.findViewById(id);
      if (lvConsultation == null) {
        break missingId;
      }

      id = R.id.lv_index_live;
      MyListView lvIndexLive = rootView.findViewById(id);
      if (lvIndexLive == null) {
        break missingId;
      }

      id = R.id.lv_index_training;
      MyListView lvIndexTraining = rootView.findViewById(id);
      if (lvIndexTraining == null) {
        break missingId;
      }

      id = R.id.lv_task_training;
      MyListView lvTaskTraining = rootView.findViewById(id);
      if (lvTaskTraining == null) {
        break missingId;
      }

      id = R.id.mListViewActivities;
      // This id and the next two use camel-case names, unlike the snake-case ids around them, but
      // the lookup works the same way.
      MyListView mListViewActivities = rootView.findViewById(id);
      if (mListViewActivities == null) {
        break missingId;
      }

      id = R.id.recyclerViewFunction;
      RecyclerView recyclerViewFunction = rootView.findViewById(id);
      if (recyclerViewFunction == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_consultation;
      TextView tvConsultation = rootView.findViewById(id);
      if (tvConsultation == null) {
        break missingId;
      }

      id = R.id.tv_gonggao;
      TextView tvGonggao = rootView.findViewById(id);
      if (tvGonggao == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_recommend_courses;
      TextView tvRecommendCourses = rootView.findViewById(id);
      if (tvRecommendCourses == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.vf;
      UpView vf = rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The root is cast to ConstraintLayout, so
      // fragment_index must have one at its top.
      return new FragmentIndexBinding((ConstraintLayout) rootView, banner, btSearch, groupGonggao,
          groupKecheng, groupTask, groupZixun, gvRecommendCourses, ivBgAnn, ivEnter, ivFont,
          ivLivingGif, ivMore, ivMoreCourses, ivMorenews, ivNews, ivSq, ivThroughTrain,
          layoutBanner, llLiving, lvConsultation, lvIndexLive, lvIndexTraining, lvTaskTraining,
          mListViewActivities, recyclerViewFunction, scrollView, smartFreshLayout, tvConsultation,
          tvGonggao, tvLiving, tvRecommendCourses, tvTask, vf);
    }
    // For example, if tv_task is absent, id is R.id.tv_task here and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
