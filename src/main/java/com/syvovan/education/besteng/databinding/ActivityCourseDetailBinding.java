/*
 * Binds activity_course_detail to seventeen typed fields. It is a ConstraintLayout screen that
 * combines a video player, image views, a tab bar with a ViewPager, a horizontal package strip and
 * a text input row. The inflate overloads create the tree and pass it to bind. bind resolves all
 * seventeen IDs in a fixed order and stops at the first absent one, throwing with its name;
 * otherwise it hands every view to the private constructor. Callers then reach the views only
 * through these final fields, all of which point into the single tree returned by getRoot.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yc.video.player.VideoPlayer;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The layout's outer view as passed to bind. mConstraintLayoutHeader is a separate field filled
   * by its own ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintLayoutHeader;

  @NonNull
  public final EditText mEditTextInput;

  /**
   * A ConstraintLayout Group refers to other views by ID instead of holding them as children.
   * Changing its visibility changes every view it lists.
   */
  @NonNull
  public final Group mGroupPackageLevel;

  @NonNull
  public final HorizontalScrollView mHorizontalScrollViewPackage;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ImageView mImageViewCover;

  @NonNull
  public final ImageView mImageViewLike;

  @NonNull
  public final ImageView mImageViewMore;

  /**
   * Despite the ImageView in its name, this field is declared as the round-button type, so only
   * that type's members can be used through it.
   */
  @NonNull
  public final QMUIRoundButton mImageViewPublish;

  @NonNull
  public final LinearLayout mLinearLayoutInput;

  @NonNull
  public final LinearLayout mLinearLayoutPackage;

  @NonNull
  public final TabLayout mTabLayoutCourse;

  @NonNull
  public final TextView mTextView3;

  @NonNull
  public final TextView mTextViewPackageLevels;

  @NonNull
  public final TextView mTvVideoPlayLastTips;

  /**
   * The binding only stores the player. It never starts, pauses or releases it, so the player's
   * lifecycle belongs to the caller.
   */
  @NonNull
  public final VideoPlayer mVideoPlayer;

  @NonNull
  public final ViewPager mViewPagerCourse;

  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintLayoutHeader, @NonNull EditText mEditTextInput,
      @NonNull Group mGroupPackageLevel, @NonNull HorizontalScrollView mHorizontalScrollViewPackage,
      @NonNull ImageView mImageViewBack, @NonNull ImageView mImageViewCover,
      @NonNull ImageView mImageViewLike, @NonNull ImageView mImageViewMore,
      @NonNull QMUIRoundButton mImageViewPublish, @NonNull LinearLayout mLinearLayoutInput,
      @NonNull LinearLayout mLinearLayoutPackage, @NonNull TabLayout mTabLayoutCourse,
      @NonNull TextView mTextView3, @NonNull TextView mTextViewPackageLevels,
      @NonNull TextView mTvVideoPlayLastTips, @NonNull VideoPlayer mVideoPlayer,
      @NonNull ViewPager mViewPagerCourse) {
    this.rootView = rootView;
    this.mConstraintLayoutHeader = mConstraintLayoutHeader;
    this.mEditTextInput = mEditTextInput;
    this.mGroupPackageLevel = mGroupPackageLevel;
    this.mHorizontalScrollViewPackage = mHorizontalScrollViewPackage;
    this.mImageViewBack = mImageViewBack;
    this.mImageViewCover = mImageViewCover;
    this.mImageViewLike = mImageViewLike;
    this.mImageViewMore = mImageViewMore;
    this.mImageViewPublish = mImageViewPublish;
    this.mLinearLayoutInput = mLinearLayoutInput;
    this.mLinearLayoutPackage = mLinearLayoutPackage;
    this.mTabLayoutCourse = mTabLayoutCourse;
    this.mTextView3 = mTextView3;
    this.mTextViewPackageLevels = mTextViewPackageLevels;
    this.mTvVideoPlayLastTips = mTvVideoPlayLastTips;
    this.mVideoPlayer = mVideoPlayer;
    this.mViewPagerCourse = mViewPagerCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false, and attaching is done afterwards with addView. A null
   * parent combined with attachToParent true throws NullPointerException there.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the error path reads it after a break.
    int id;
    // Lookups run in field order. If, for example, mImageViewLike is missing, the block exits
    // there and mImageViewMore through mViewPagerCourse are never searched.
    missingId: {
      id = R.id.mConstraintLayoutHeader;
      ConstraintLayout mConstraintLayoutHeader = rootView.findViewById(id);
      if (mConstraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.mEditTextInput;
      EditText mEditTextInput = rootView.findViewById(id);
      if (mEditTextInput == null) {
        break missingId;
      }

      id = R.id.mGroupPackageLevel;
      Group mGroupPackageLevel = rootView.findViewById(id);
      if (mGroupPackageLevel == null) {
        break missingId;
      }

      id = R.id.mHorizontalScrollViewPackage;
      HorizontalScrollView mHorizontalScrollViewPackage = rootView.findViewById(id);
      if (mHorizontalScrollViewPackage == null) {
        break missingId;
      }

      id = R.id.mImageViewBack;
      ImageView mImageViewBack = rootView.findViewById(id);
      if (mImageViewBack == null) {
        break missingId;
      }

      id = R.id.mImageViewCover;
      ImageView mImageViewCover = rootView.findViewById(id);
      if (mImageViewCover == null) {
        break missingId;
      }

      id = R.id.mImageViewLike;
      ImageView mImageViewLike = rootView.findViewById(id);
      if (mImageViewLike == null) {
        break missingId;
      }

      id = R.id.mImageViewMore;
      ImageView mImageViewMore = rootView.findViewById(id);
      if (mImageViewMore == null) {
        break missingId;
      }

      id = R.id.mImageViewPublish;
      // findViewById is generic, so a view with this ID but an incompatible class throws
      // ClassCastException at this assignment instead of yielding null.
      QMUIRoundButton mImageViewPublish = rootView.findViewById(id);
      if (mImageViewPublish == null) {
        break missingId;
      }

      id = R.id.mLinearLayoutInput;
      LinearLayout mLinearLayoutInput = rootView.findViewById(id);
      if (mLinearLayoutInput == null) {
        break missingId;
      }

      id = R.id.mLinearLayoutPackage;
      LinearLayout mLinearLayoutPackage = rootView.findViewById(id);
      if (mLinearLayoutPackage == null) {
        break missingId;
      }

      id = R.id.mTabLayoutCourse;
      TabLayout mTabLayoutCourse = rootView.findViewById(id);
      if (mTabLayoutCourse == null) {
        break missingId;
      }

      id = R.id.mTextView3;
      TextView mTextView3 = rootView.findViewById(id);
      if (mTextView3 == null) {
        break missingId;
      }

      id = R.id.mTextViewPackageLevels;
      TextView mTextViewPackageLevels = rootView.findViewById(id);
      if (mTextViewPackageLevels == null) {
        break missingId;
      }

      id = R.id.mTvVideoPlayLastTips;
      TextView mTvVideoPlayLastTips = rootView.findViewById(id);
      if (mTvVideoPlayLastTips == null) {
        break missingId;
      }

      id = R.id.mVideoPlayer;
      VideoPlayer mVideoPlayer = rootView.findViewById(id);
      if (mVideoPlayer == null) {
        break missingId;
      }

      id = R.id.mViewPagerCourse;
      ViewPager mViewPagerCourse = rootView.findViewById(id);
      if (mViewPagerCourse == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Swapping two ImageView or two
      // TextView arguments would still compile but bind the wrong views.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, mConstraintLayoutHeader,
          mEditTextInput, mGroupPackageLevel, mHorizontalScrollViewPackage, mImageViewBack,
          mImageViewCover, mImageViewLike, mImageViewMore, mImageViewPublish, mLinearLayoutInput,
          mLinearLayoutPackage, mTabLayoutCourse, mTextView3, mTextViewPackageLevels,
          mTvVideoPlayLastTips, mVideoPlayer, mViewPagerCourse);
    }
    // Reached only through a break. It resolves the last assigned id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID is reported as a NullPointerException whose message is the
    // fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
