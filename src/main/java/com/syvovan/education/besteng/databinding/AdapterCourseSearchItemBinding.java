/*
 * Holds direct references to the views of one course-search list item so callers can reach them
 * without repeated lookups. A caller either inflates the item layout through an inflate method,
 * which always ends in bind, or passes an already inflated root straight to bind. bind looks up
 * each of the 25 child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name; otherwise it builds the holder. All fields are final and
 * set once in the private constructor, so a binding never changes which views it points at, though
 * callers still change the views' contents through them.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Instances come only from bind, because the constructor is private; the views are exposed as
 * public final fields for direct access.
 */
public final class AdapterCourseSearchItemBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to this type, so the layout root
   * must be a QMUIConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintLayoutCourse;

  @NonNull
  public final ConstraintLayout mConstraintLayoutPackage;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group mGroupScore;

  /**
   * A HorizontalScrollView, which the framework allows only one direct child.
   */
  @NonNull
  public final HorizontalScrollView mHorizontalScrollViewPackage;

  @NonNull
  public final ImageView mImageViewCoursePlay;

  @NonNull
  public final ImageView mImageViewPackagePlay;

  @NonNull
  public final LinearLayout mLinearLayoutPackage;

  @NonNull
  public final QMUIRadiusImageView mQMUIRadiusImageViewCourseCover;

  @NonNull
  public final QMUIRadiusImageView mQMUIRadiusImageViewPackageCover;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonCourseRank;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonCourseState;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonPackageOpen;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonPackageRank;

  @NonNull
  public final TextView mTextView1;

  @NonNull
  public final TextView mTextViewCourseComment;

  @NonNull
  public final TextView mTextViewCourseLike;

  @NonNull
  public final TextView mTextViewCourseRead;

  @NonNull
  public final TextView mTextViewCourseScore;

  @NonNull
  public final TextView mTextViewCourseTime;

  @NonNull
  public final TextView mTextViewCourseTitle;

  @NonNull
  public final TextView mTextViewPackageDetail;

  @NonNull
  public final TextView mTextViewPackageGood;

  @NonNull
  public final TextView mTextViewPackageLevel;

  @NonNull
  public final TextView mTextViewPackagePost;

  @NonNull
  public final TextView mTextViewPackageTitle;

  /**
   * Only stores the arguments; bind is the sole caller and has already checked each of them for
   * null.
   */
  private AdapterCourseSearchItemBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintLayoutCourse,
      @NonNull ConstraintLayout mConstraintLayoutPackage, @NonNull Group mGroupScore,
      @NonNull HorizontalScrollView mHorizontalScrollViewPackage,
      @NonNull ImageView mImageViewCoursePlay, @NonNull ImageView mImageViewPackagePlay,
      @NonNull LinearLayout mLinearLayoutPackage,
      @NonNull QMUIRadiusImageView mQMUIRadiusImageViewCourseCover,
      @NonNull QMUIRadiusImageView mQMUIRadiusImageViewPackageCover,
      @NonNull QMUIRoundButton mQMUIRoundButtonCourseRank,
      @NonNull QMUIRoundButton mQMUIRoundButtonCourseState,
      @NonNull QMUIRoundButton mQMUIRoundButtonPackageOpen,
      @NonNull QMUIRoundButton mQMUIRoundButtonPackageRank, @NonNull TextView mTextView1,
      @NonNull TextView mTextViewCourseComment, @NonNull TextView mTextViewCourseLike,
      @NonNull TextView mTextViewCourseRead, @NonNull TextView mTextViewCourseScore,
      @NonNull TextView mTextViewCourseTime, @NonNull TextView mTextViewCourseTitle,
      @NonNull TextView mTextViewPackageDetail, @NonNull TextView mTextViewPackageGood,
      @NonNull TextView mTextViewPackageLevel, @NonNull TextView mTextViewPackagePost,
      @NonNull TextView mTextViewPackageTitle) {
    this.rootView = rootView;
    this.mConstraintLayoutCourse = mConstraintLayoutCourse;
    this.mConstraintLayoutPackage = mConstraintLayoutPackage;
    this.mGroupScore = mGroupScore;
    this.mHorizontalScrollViewPackage = mHorizontalScrollViewPackage;
    this.mImageViewCoursePlay = mImageViewCoursePlay;
    this.mImageViewPackagePlay = mImageViewPackagePlay;
    this.mLinearLayoutPackage = mLinearLayoutPackage;
    this.mQMUIRadiusImageViewCourseCover = mQMUIRadiusImageViewCourseCover;
    this.mQMUIRadiusImageViewPackageCover = mQMUIRadiusImageViewPackageCover;
    this.mQMUIRoundButtonCourseRank = mQMUIRoundButtonCourseRank;
    this.mQMUIRoundButtonCourseState = mQMUIRoundButtonCourseState;
    this.mQMUIRoundButtonPackageOpen = mQMUIRoundButtonPackageOpen;
    this.mQMUIRoundButtonPackageRank = mQMUIRoundButtonPackageRank;
    this.mTextView1 = mTextView1;
    this.mTextViewCourseComment = mTextViewCourseComment;
    this.mTextViewCourseLike = mTextViewCourseLike;
    this.mTextViewCourseRead = mTextViewCourseRead;
    this.mTextViewCourseScore = mTextViewCourseScore;
    this.mTextViewCourseTime = mTextViewCourseTime;
    this.mTextViewCourseTitle = mTextViewCourseTitle;
    this.mTextViewPackageDetail = mTextViewPackageDetail;
    this.mTextViewPackageGood = mTextViewPackageGood;
    this.mTextViewPackageLevel = mTextViewPackageLevel;
    this.mTextViewPackagePost = mTextViewPackagePost;
    this.mTextViewPackageTitle = mTextViewPackageTitle;
  }

  /**
   * Returns the same root that bind received, meeting the ViewBinding contract so generic code can
   * attach or show the item without knowing this type.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static AdapterCourseSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent; with attachToParent true and parent null, parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static AdapterCourseSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout parameters for
    // the root from the parent's type but returns the item root itself; with true it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.adapter_course_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and the missing-view check live in bind, so a layout lacking any expected id
    // throws there rather than here.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 25 ids, including one inflated elsewhere;
   * findViewById searches the given view and its descendants.
   */
  @NonNull
  public static AdapterCourseSearchItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; because each step assigns it before searching, after
    // a break it names the first view that was not found.
    int id;
    // The labeled block is an early exit: any failed lookup breaks to the error path below, while
    // full success returns from inside the block and never reaches it.
    missingId: {
      // Ids are checked in field order; reordering these steps changes only which id is reported
      // when several are missing.
      id = R.id.mConstraintLayoutCourse;
      ConstraintLayout mConstraintLayoutCourse = rootView.findViewById(id);
      if (mConstraintLayoutCourse == null) {
        break missingId;
      }

      id = R.id.mConstraintLayoutPackage;
      ConstraintLayout mConstraintLayoutPackage = rootView.findViewById(id);
      if (mConstraintLayoutPackage == null) {
        break missingId;
      }

      id = R.id.mGroupScore;
      Group mGroupScore = rootView.findViewById(id);
      if (mGroupScore == null) {
        break missingId;
      }

      id = R.id.mHorizontalScrollViewPackage;
      HorizontalScrollView mHorizontalScrollViewPackage = rootView.findViewById(id);
      if (mHorizontalScrollViewPackage == null) {
        break missingId;
      }

      id = R.id.mImageViewCoursePlay;
      ImageView mImageViewCoursePlay = rootView.findViewById(id);
      if (mImageViewCoursePlay == null) {
        break missingId;
      }

      id = R.id.mImageViewPackagePlay;
      ImageView mImageViewPackagePlay = rootView.findViewById(id);
      if (mImageViewPackagePlay == null) {
        break missingId;
      }

      id = R.id.mLinearLayoutPackage;
      LinearLayout mLinearLayoutPackage = rootView.findViewById(id);
      if (mLinearLayoutPackage == null) {
        break missingId;
      }

      id = R.id.mQMUIRadiusImageViewCourseCover;
      QMUIRadiusImageView mQMUIRadiusImageViewCourseCover = rootView.findViewById(id);
      if (mQMUIRadiusImageViewCourseCover == null) {
        break missingId;
      }

      id = R.id.mQMUIRadiusImageViewPackageCover;
      QMUIRadiusImageView mQMUIRadiusImageViewPackageCover = rootView.findViewById(id);
      if (mQMUIRadiusImageViewPackageCover == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonCourseRank;
      QMUIRoundButton mQMUIRoundButtonCourseRank = rootView.findViewById(id);
      if (mQMUIRoundButtonCourseRank == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonCourseState;
      QMUIRoundButton mQMUIRoundButtonCourseState = rootView.findViewById(id);
      if (mQMUIRoundButtonCourseState == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonPackageOpen;
      QMUIRoundButton mQMUIRoundButtonPackageOpen = rootView.findViewById(id);
      if (mQMUIRoundButtonPackageOpen == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonPackageRank;
      QMUIRoundButton mQMUIRoundButtonPackageRank = rootView.findViewById(id);
      if (mQMUIRoundButtonPackageRank == null) {
        break missingId;
      }

      id = R.id.mTextView1;
      TextView mTextView1 = rootView.findViewById(id);
      if (mTextView1 == null) {
        break missingId;
      }

      id = R.id.mTextViewCourseComment;
      TextView mTextViewCourseComment = rootView.findViewById(id);
      if (mTextViewCourseComment == null) {
        break missingId;
      }

      id = R.id.mTextViewCourseLike;
      TextView mTextViewCourseLike = rootView.findViewById(id);
      if (mTextViewCourseLike == null) {
        break missingId;
      }

      id = R.id.mTextViewCourseRead;
      TextView mTextViewCourseRead = rootView.findViewById(id);
      if (mTextViewCourseRead == null) {
        break missingId;
      }

      id = R.id.mTextViewCourseScore;
      TextView mTextViewCourseScore = rootView.findViewById(id);
      if (mTextViewCourseScore == null) {
        break missingId;
      }

      id = R.id.mTextViewCourseTime;
      TextView mTextViewCourseTime = rootView.findViewById(id);
      if (mTextViewCourseTime == null) {
        break missingId;
      }

      id = R.id.mTextViewCourseTitle;
      TextView mTextViewCourseTitle = rootView.findViewById(id);
      if (mTextViewCourseTitle == null) {
        break missingId;
      }

      id = R.id.mTextViewPackageDetail;
      TextView mTextViewPackageDetail = rootView.findViewById(id);
      if (mTextViewPackageDetail == null) {
        break missingId;
      }

      id = R.id.mTextViewPackageGood;
      TextView mTextViewPackageGood = rootView.findViewById(id);
      if (mTextViewPackageGood == null) {
        break missingId;
      }

      id = R.id.mTextViewPackageLevel;
      TextView mTextViewPackageLevel = rootView.findViewById(id);
      if (mTextViewPackageLevel == null) {
        break missingId;
      }

      id = R.id.mTextViewPackagePost;
      TextView mTextViewPackagePost = rootView.findViewById(id);
      if (mTextViewPackagePost == null) {
        break missingId;
      }

      id = R.id.mTextViewPackageTitle;
      TextView mTextViewPackageTitle = rootView.findViewById(id);
      if (mTextViewPackageTitle == null) {
        break missingId;
      }

      // Every lookup succeeded, so all arguments are non-null; the cast of the root can still
      // throw if the layout's top-level element is of another type.
      return new AdapterCourseSearchItemBinding((QMUIConstraintLayout) rootView,
          mConstraintLayoutCourse, mConstraintLayoutPackage, mGroupScore,
          mHorizontalScrollViewPackage, mImageViewCoursePlay, mImageViewPackagePlay,
          mLinearLayoutPackage, mQMUIRadiusImageViewCourseCover, mQMUIRadiusImageViewPackageCover,
          mQMUIRoundButtonCourseRank, mQMUIRoundButtonCourseState, mQMUIRoundButtonPackageOpen,
          mQMUIRoundButtonPackageRank, mTextView1, mTextViewCourseComment, mTextViewCourseLike,
          mTextViewCourseRead, mTextViewCourseScore, mTextViewCourseTime, mTextViewCourseTitle,
          mTextViewPackageDetail, mTextViewPackageGood, mTextViewPackageLevel, mTextViewPackagePost,
          mTextViewPackageTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entryName, so the
    // message names the absent view; the local String may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers always get a complete binding or an exception;
    // for example, with mGroupScore absent the first two lookups pass, the third breaks, and the
    // message ends in id/mGroupScore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
