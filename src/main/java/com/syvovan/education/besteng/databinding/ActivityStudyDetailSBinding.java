/*
 * Binds the views of the activity_study_detail_s layout to typed, final fields so callers can
 * reach them without doing their own lookups. Callers get an instance from an inflate method,
 * which builds the view tree and passes its root to bind, or by calling bind directly on a tree
 * that already exists. bind looks up each required child by id in a fixed order. It either builds
 * the binding or throws on the first id it cannot find, so a successful instance holds a view in
 * every field.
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
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityStudyDetailSBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind stores the same object in bgLogo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills this with the root view itself, so it and getRoot name the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bgLogo;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * changing this one changes its whole set.
   */
  @NonNull
  public final Group mGroupSpeak;

  @NonNull
  public final Group mGroupTask;

  @NonNull
  public final ImageView mImageViewClose;

  @NonNull
  public final ImageView mImageViewLogo;

  @NonNull
  public final ImageView mImageViewSpeak;

  @NonNull
  public final ImageView mImageViewTask;

  @NonNull
  public final ImageView mImageViewText1;

  @NonNull
  public final QMUIRadiusImageView mQMUIRadiusImageViewAvatar;

  @NonNull
  public final TextView mTextView1;

  @NonNull
  public final TextView mTextView2;

  @NonNull
  public final TextView mTextViewLoginDays;

  @NonNull
  public final TextView mTextViewName;

  @NonNull
  public final TextView mTextViewSpeakStatus;

  @NonNull
  public final TextView mTextViewSpeakTitle;

  @NonNull
  public final TextView mTextViewStudyCourseHours;

  @NonNull
  public final TextView mTextViewTaskMonth;

  @NonNull
  public final TextView mTextViewTaskStatus;

  @NonNull
  public final View mViewSpeakSplit;

  @NonNull
  public final View mViewTaskSplit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityStudyDetailSBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLogo, @NonNull Group mGroupSpeak, @NonNull Group mGroupTask,
      @NonNull ImageView mImageViewClose, @NonNull ImageView mImageViewLogo,
      @NonNull ImageView mImageViewSpeak, @NonNull ImageView mImageViewTask,
      @NonNull ImageView mImageViewText1,
      @NonNull QMUIRadiusImageView mQMUIRadiusImageViewAvatar, @NonNull TextView mTextView1,
      @NonNull TextView mTextView2, @NonNull TextView mTextViewLoginDays,
      @NonNull TextView mTextViewName, @NonNull TextView mTextViewSpeakStatus,
      @NonNull TextView mTextViewSpeakTitle, @NonNull TextView mTextViewStudyCourseHours,
      @NonNull TextView mTextViewTaskMonth, @NonNull TextView mTextViewTaskStatus,
      @NonNull View mViewSpeakSplit, @NonNull View mViewTaskSplit) {
    this.rootView = rootView;
    this.bgLogo = bgLogo;
    this.mGroupSpeak = mGroupSpeak;
    this.mGroupTask = mGroupTask;
    this.mImageViewClose = mImageViewClose;
    this.mImageViewLogo = mImageViewLogo;
    this.mImageViewSpeak = mImageViewSpeak;
    this.mImageViewTask = mImageViewTask;
    this.mImageViewText1 = mImageViewText1;
    this.mQMUIRadiusImageViewAvatar = mQMUIRadiusImageViewAvatar;
    this.mTextView1 = mTextView1;
    this.mTextView2 = mTextView2;
    this.mTextViewLoginDays = mTextViewLoginDays;
    this.mTextViewName = mTextViewName;
    this.mTextViewSpeakStatus = mTextViewSpeakStatus;
    this.mTextViewSpeakTitle = mTextViewSpeakTitle;
    this.mTextViewStudyCourseHours = mTextViewStudyCourseHours;
    this.mTextViewTaskMonth = mTextViewTaskMonth;
    this.mTextViewTaskStatus = mTextViewTaskStatus;
    this.mViewSpeakSplit = mViewSpeakSplit;
    this.mViewTaskSplit = mViewTaskSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyDetailSBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyDetailSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching turned off so the inflater can build layout params that
    // fit it; the view is added in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_study_detail_s, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and null checks run in bind, whether the tree was just inflated or came from
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityStudyDetailSBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which skips the return; the code after the block runs only on failure.
    missingId: {
      // Casts the root; if the root is not a ConstraintLayout, this throws ClassCastException
      // before any id is checked.
      ConstraintLayout bgLogo = (ConstraintLayout) rootView;

      // Ids are checked in this order, so when several are missing the message names the earliest
      // one. For example, if only mGroupTask and mTextViewName were absent, the error would name
      // mGroupTask.
      id = R.id.mGroupSpeak;
      Group mGroupSpeak = rootView.findViewById(id);
      if (mGroupSpeak == null) {
        break missingId;
      }

      id = R.id.mGroupTask;
      Group mGroupTask = rootView.findViewById(id);
      if (mGroupTask == null) {
        break missingId;
      }

      id = R.id.mImageViewClose;
      ImageView mImageViewClose = rootView.findViewById(id);
      if (mImageViewClose == null) {
        break missingId;
      }

      id = R.id.mImageViewLogo;
      ImageView mImageViewLogo = rootView.findViewById(id);
      if (mImageViewLogo == null) {
        break missingId;
      }

      id = R.id.mImageViewSpeak;
      ImageView mImageViewSpeak = rootView.findViewById(id);
      if (mImageViewSpeak == null) {
        break missingId;
      }

      id = R.id.mImageViewTask;
      ImageView mImageViewTask = rootView.findViewById(id);
      if (mImageViewTask == null) {
        break missingId;
      }

      id = R.id.mImageViewText1;
      ImageView mImageViewText1 = rootView.findViewById(id);
      if (mImageViewText1 == null) {
        break missingId;
      }

      id = R.id.mQMUIRadiusImageViewAvatar;
      QMUIRadiusImageView mQMUIRadiusImageViewAvatar = rootView.findViewById(id);
      if (mQMUIRadiusImageViewAvatar == null) {
        break missingId;
      }

      id = R.id.mTextView1;
      TextView mTextView1 = rootView.findViewById(id);
      if (mTextView1 == null) {
        break missingId;
      }

      id = R.id.mTextView2;
      TextView mTextView2 = rootView.findViewById(id);
      if (mTextView2 == null) {
        break missingId;
      }

      id = R.id.mTextViewLoginDays;
      TextView mTextViewLoginDays = rootView.findViewById(id);
      if (mTextViewLoginDays == null) {
        break missingId;
      }

      id = R.id.mTextViewName;
      TextView mTextViewName = rootView.findViewById(id);
      if (mTextViewName == null) {
        break missingId;
      }

      id = R.id.mTextViewSpeakStatus;
      TextView mTextViewSpeakStatus = rootView.findViewById(id);
      if (mTextViewSpeakStatus == null) {
        break missingId;
      }

      id = R.id.mTextViewSpeakTitle;
      TextView mTextViewSpeakTitle = rootView.findViewById(id);
      if (mTextViewSpeakTitle == null) {
        break missingId;
      }

      id = R.id.mTextViewStudyCourseHours;
      TextView mTextViewStudyCourseHours = rootView.findViewById(id);
      if (mTextViewStudyCourseHours == null) {
        break missingId;
      }

      id = R.id.mTextViewTaskMonth;
      TextView mTextViewTaskMonth = rootView.findViewById(id);
      if (mTextViewTaskMonth == null) {
        break missingId;
      }

      id = R.id.mTextViewTaskStatus;
      TextView mTextViewTaskStatus = rootView.findViewById(id);
      if (mTextViewTaskStatus == null) {
        break missingId;
      }

      id = R.id.mViewSpeakSplit;
      View mViewSpeakSplit = rootView.findViewById(id);
      if (mViewSpeakSplit == null) {
        break missingId;
      }

      id = R.id.mViewTaskSplit;
      View mViewTaskSplit = rootView.findViewById(id);
      if (mViewTaskSplit == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups have returned non-null views.
      return new ActivityStudyDetailSBinding((ConstraintLayout) rootView, bgLogo, mGroupSpeak,
          mGroupTask, mImageViewClose, mImageViewLogo, mImageViewSpeak, mImageViewTask,
          mImageViewText1, mQMUIRadiusImageViewAvatar, mTextView1, mTextView2, mTextViewLoginDays,
          mTextViewName, mTextViewSpeakStatus, mTextViewSpeakTitle, mTextViewStudyCourseHours,
          mTextViewTaskMonth, mTextViewTaskStatus, mViewSpeakSplit, mViewTaskSplit);
    }
    // getResourceName turns the numeric id back into its package, type and entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException at bind time instead of as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
